/*
 * Click listener that ignores the view and runs selector 4538 on the object fetched with 5254.
 */
package mobi.ixtevan.securecheckout.activity;

import android.view.View;

import mobi.ixtevan.securecheckout.LibApplication;

class EnterWalletPinActivityClosure5 implements View.OnClickListener
{

    final EnterWalletPinActivity this$0;

    EnterWalletPinActivityClosure5(EnterWalletPinActivity enterwalletpinactivity)
    {
        this$0 = enterwalletpinactivity;
    }

    @Override
    public void onClick(View view)
    {
        LibApplication.ii_25(LibApplication.ii_14(this, 5254), 4538);
    }
}
