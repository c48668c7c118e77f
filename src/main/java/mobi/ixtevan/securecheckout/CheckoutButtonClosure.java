/*
 * Click handler installed by CheckoutButton. When a PreCheckoutListener is set, it removes the
 * current WalletCheckoutInternal instance and asks the listener to create a new one, passing a
 * CheckoutButtonClosure1x1 so the listener can continue. Without a listener it only logs a
 * message.
 */
package mobi.ixtevan.securecheckout;

import android.view.View;

import mobi.ixtevan.securecheckout.exception.WalletCheckoutException;

class CheckoutButtonClosure implements View.OnClickListener {

    final CheckoutButton button;

    CheckoutButtonClosure(CheckoutButton button) {
        this.button = button;
    }

    @Override
    public void onClick(View view) {
        if (button.preCheckoutListener != null) {
            WalletCheckoutInternal.removeInstance();
            button.preCheckoutListener.createCheckoutInstance(new CheckoutButtonClosure1x1(this));
        } else {
            // The exception is thrown and caught at once just to log its message; nothing
            // propagates out of onClick.
            try {
                throw new WalletCheckoutException(Application.decrypt(""));
            } catch (WalletCheckoutException ex) {
                SCUtils.log(Application.decrypt("") + ex.getMessage());
            }
        }
    }
}
