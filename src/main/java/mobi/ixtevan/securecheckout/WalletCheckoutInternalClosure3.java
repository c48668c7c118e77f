/*
 * Dialog button handler that passes the clicked dialog itself to one LibApplication dispatch call
 * (selector 2452) and ignores the button index.
 */
package mobi.ixtevan.securecheckout;

import android.content.DialogInterface;

class WalletCheckoutInternalClosure3 implements DialogInterface.OnClickListener {
    final WalletCheckoutInternal walletCheckoutInternal;

    WalletCheckoutInternalClosure3(WalletCheckoutInternal walletCheckoutInternal) {
        this.walletCheckoutInternal = walletCheckoutInternal;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        LibApplication.invokeVoid(dialogInterface, 2452);
    }
}
