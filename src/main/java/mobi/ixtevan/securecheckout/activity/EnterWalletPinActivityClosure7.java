/*
 * Dialog button handler that passes the dialog itself to selector 2452, whichever button was
 * pressed.
 */
package mobi.ixtevan.securecheckout.activity;

import android.content.DialogInterface;

import mobi.ixtevan.securecheckout.LibApplication;

class EnterWalletPinActivityClosure7
    implements DialogInterface.OnClickListener
{

    final EnterWalletPinActivity this$0;

    EnterWalletPinActivityClosure7(EnterWalletPinActivity enterwalletpinactivity)
    {
        this$0 = enterwalletpinactivity;
    }

    @Override
    public void onClick(DialogInterface dialoginterface, int which)
    {
        LibApplication.ii_25(dialoginterface, 2452);
    }
}
