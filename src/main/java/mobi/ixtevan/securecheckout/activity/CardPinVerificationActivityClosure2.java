/*
 * Click handler that makes a single no-argument call, id 2516, on the object reached with id 5689.
 */
package mobi.ixtevan.securecheckout.activity;

import android.view.View;

import mobi.ixtevan.securecheckout.LibApplication;

class CardPinVerificationActivityClosure2 implements View.OnClickListener {
    final CardPinVerificationActivity this$0;

    CardPinVerificationActivityClosure2(CardPinVerificationActivity cardPinVerificationActivity) {
        this.this$0 = cardPinVerificationActivity;
    }

    @Override
    public void onClick(View v) {
        LibApplication.invokeVoid(LibApplication.invokeObject(this, 5689), 2516);
    }
}
