/*
 * Lets the app's PreCheckoutListener resume after it has created a checkout instance, either by
 * starting checkout or by paying with a given merchant ID. Both paths report failure code 0 when
 * WalletCheckoutInternal has no instance. Otherwise they run checkPaymentParams, where -1 means
 * the parameters passed and any other value is forwarded to onCheckoutFailed.
 */
package mobi.ixtevan.securecheckout;

import mobi.ixtevan.securecheckout.listener.PreCheckoutListener;

class CheckoutButtonClosure1x1 implements PreCheckoutListener.PreCheckoutHandler {

    final CheckoutButtonClosure closure;

    CheckoutButtonClosure1x1(CheckoutButtonClosure closure) {
        this.closure = closure;
    }

    @Override
    public void continueCheckout() {
        if (WalletCheckoutInternal.getInstance() == null) {
            closure.button.preCheckoutListener.onCheckoutFailed(0);
        } else {
            int errorCode = WalletCheckoutInternal.getInstance().checkPaymentParams();
            // For example, if checkPaymentParams returns 3, onCheckoutFailed(3) is called and
            // checkout is not started.
            if (errorCode != -1) {
                closure.button.preCheckoutListener.onCheckoutFailed(errorCode);
            } else {
                WalletCheckoutInternal.getInstance().checkout();
            }
        }
    }

    @Override
    public void performPayment(String merchantId) {
        if (WalletCheckoutInternal.getInstance() == null) {
            closure.button.preCheckoutListener.onCheckoutFailed(0);
        } else {
            int errorCode = WalletCheckoutInternal.getInstance().checkPaymentParams();
            // Same validation as continueCheckout. Only the final call differs, and it passes
            // merchantId through unchanged.
            if (errorCode != -1) {
                closure.button.preCheckoutListener.onCheckoutFailed(errorCode);
            } else {
                WalletCheckoutInternal.getInstance().performPayment(merchantId);
            }
        }
    }
}
