/*
 * Reacts to the outcome of a fingerprint check by making one LibApplication dispatch call on an
 * object fetched from this listener. A missing permission and a non-enrolled result both end in
 * the same call (selector 1290), so only an enrolled device takes the other path (4233).
 */
package mobi.ixtevan.securecheckout;

import mobi.ixtevan.securecheckout.listener.FingerprintCheckListener;

/**
 * Listener for Fingerprint check result.
 */
class WalletCheckoutInternalClosure
implements FingerprintCheckListener {
    final WalletCheckoutInternal walletCheckoutInternal;

    WalletCheckoutInternalClosure(WalletCheckoutInternal walletCheckoutInternal) {
        this.walletCheckoutInternal = walletCheckoutInternal;
    }

    @Override
    public void noFingerprintPermissionGranted() {
        LibApplication.invokeVoid(LibApplication.invokeObject(this, 805), 1290);
    }

    @Override
    public void hasFingerprintEnrolled(boolean enrolled) {
        // Returning early keeps the fallback call below from also running after the enrolled path.
        if (enrolled) {
            LibApplication.invokeVoid(LibApplication.invokeObject(this, 805), 4233);
            return;
        }
        LibApplication.invokeVoid(LibApplication.invokeObject(this, 805), 1290);
    }
}
