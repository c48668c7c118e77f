/*
 * Click handler that turns the id 3949 result, reached through the id 92 object, into one of three
 * actions. A non-empty result is passed, together with the text for constant 4555 and three nulls,
 * to the id 2525 call. An empty result leads to id 2427 when the id 2249 check holds and to id
 * 4993 otherwise.
 */
package mobi.ixtevan.securecheckout.activity;

import android.view.View;

import mobi.ixtevan.securecheckout.LibApplication;

class CardPinVerificationActivityClosure implements View.OnClickListener {
    final CardPinVerificationActivity this$0;

    CardPinVerificationActivityClosure(CardPinVerificationActivity cardPinVerificationActivity) {
        this.this$0 = cardPinVerificationActivity;
    }

    @Override
    public void onClick(View v) {
        Object errorMessage = LibApplication.invokeObject(LibApplication.invokeObject(this, 92), 3949);
        // A non-empty result is treated as the message to show, so neither of the other two calls
        // runs in that case.
        if (!LibApplication.invokeBoolean(errorMessage, 260)) {
            LibApplication.invokeWithFiveObjects(LibApplication.invokeObject(this, 92), null, errorMessage,
                    LibApplication.invokeObjectWithInt(LibApplication.invokeObject(this, 92), LibApplication.intConstant(4555), 399), null, null,
                    2525);
        } else if (LibApplication.invokeBoolean(LibApplication.invokeObject(this, 92), 2249)) {
            LibApplication.invokeVoid(LibApplication.invokeObject(this, 92), 2427);
        } else {
            LibApplication.invokeVoid(LibApplication.invokeObject(this, 92), 4993);
        }
    }
}
