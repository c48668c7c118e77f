/*
 * Dialog button handler that makes one LibApplication dispatch call (selector 6243) on an object
 * reached from this handler in two steps.
 */
package mobi.ixtevan.securecheckout;

import android.content.DialogInterface;

class WalletCheckoutInternalClosure2 implements DialogInterface.OnClickListener {
    final WalletCheckoutInternal walletCheckoutInternal;

    WalletCheckoutInternalClosure2(WalletCheckoutInternal walletCheckoutInternal) {
        this.walletCheckoutInternal = walletCheckoutInternal;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // The dialog and the button index are not used, so the same call runs for every button
        // this listener is attached to.
        LibApplication.invokeVoidWithArg(
                LibApplication.invokeObject(LibApplication.invokeObject(this, 1255), 88),
                LibApplication.invokeObject(Application.decrypt(""), 980), 6243);
    }
}
