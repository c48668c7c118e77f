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
            closure.button.preCheckoutListener.onCheckoutError(0);
        } else {
            int errorCode = WalletCheckoutInternal.getInstance().getValidationError();
            if (errorCode != -1) {
                closure.button.preCheckoutListener.onCheckoutError(errorCode);
            } else {
                WalletCheckoutInternal.getInstance().startCheckout();
            }
        }
    }

    @Override
    public void performPayment(String merchantId) {
        if (WalletCheckoutInternal.getInstance() == null) {
            closure.button.preCheckoutListener.onCheckoutError(0);
        } else {
            int errorCode = WalletCheckoutInternal.getInstance().getValidationError();
            if (errorCode != -1) {
                closure.button.preCheckoutListener.onCheckoutError(errorCode);
            } else {
                WalletCheckoutInternal.getInstance().performPayment(merchantId);
            }
        }
    }
}
