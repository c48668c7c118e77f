/*
 * Dialog button handler built with a captured email. On any button it passes the object from 5997
 * to the one from 5084 through selector 1433.
 */
package mobi.ixtevan.securecheckout.activity;

import android.content.DialogInterface;

import mobi.ixtevan.securecheckout.LibApplication;

class EnterWalletPinActivityClosure6
    implements DialogInterface.OnClickListener
{

    final EnterWalletPinActivity this$0;
    final String val$finalEmail;

    EnterWalletPinActivityClosure6(EnterWalletPinActivity enterwalletpinactivity, String email)
    {
        this$0 = enterwalletpinactivity;
        val$finalEmail = email;
    }

    @Override
    public void onClick(DialogInterface dialoginterface, int which)
    {
        LibApplication.ii_32(LibApplication.ii_14(this, 5084), LibApplication.ii_14(this, 5997), 1433);
    }
}
