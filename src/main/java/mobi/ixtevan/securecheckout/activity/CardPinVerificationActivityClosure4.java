/*
 * Runnable that combines the object reached with id 1804 and the one with id 3433 through id 4920,
 * then calls the result with an empty argument array.
 */
package mobi.ixtevan.securecheckout.activity;

import mobi.ixtevan.securecheckout.LibApplication;

class CardPinVerificationActivityClosure4 implements Runnable {
    final CardPinVerificationActivity this$0;

    CardPinVerificationActivityClosure4(CardPinVerificationActivity cardPinVerificationActivity) {
        this.this$0 = cardPinVerificationActivity;
    }

    @Override
    public void run() {
        LibApplication.invokeObjectWithObject(LibApplication.invokeObjectWithObject(LibApplication.invokeObject(this, 1804), LibApplication.invokeObject(this, 3433),
                4920), new Object[0], 2998);
    }
}
