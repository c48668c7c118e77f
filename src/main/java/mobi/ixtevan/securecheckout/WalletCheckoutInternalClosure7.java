/*
 * Fingerprint-check listener bound to one card id. An enrolled result makes a dispatch call (5287)
 * that passes a value read from this listener. A missing permission and no enrollment both end in
 * the same argument-less call (1290).
 */
package mobi.ixtevan.securecheckout;

import mobi.ixtevan.securecheckout.listener.FingerprintCheckListener;

class WalletCheckoutInternalClosure7
implements FingerprintCheckListener {
    final WalletCheckoutInternal walletCheckoutInternal;
    final String cardId;

    WalletCheckoutInternalClosure7(WalletCheckoutInternal walletCheckoutInternal, String cardId) {
        this.walletCheckoutInternal = walletCheckoutInternal;
        this.cardId = cardId;
    }

    @Override
    public void noFingerprintPermissionGranted() {
        LibApplication.invokeVoid(LibApplication.invokeObject(this, 958), 1290);
    }

    @Override
    public void hasFingerprintEnrolled(boolean enrolled) {
        // The early return keeps the fallback call from also running after the enrolled path.
        if (enrolled) {
            LibApplication.invokeVoidWithArg(LibApplication.invokeObject(this, 958),
                    LibApplication.invokeObject(this, 4636), 5287);
            return;
        }
        LibApplication.invokeVoid(LibApplication.invokeObject(this, 958), 1290);
    }
}
