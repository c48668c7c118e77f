/*
 * Runnable that, when run, calls ids 2962 and 3124 on the object read through 324 and 982, then
 * ends with the same id 3502 as the click listener in this package.
 */
package mobi.ixtevan.securecheckout.fragment;

import mobi.ixtevan.securecheckout.LibApplication;

class VerifyWalletPinFragmentClosure2 implements Runnable {
    final VerifyWalletPinFragment fragment;

    VerifyWalletPinFragmentClosure2(VerifyWalletPinFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        // The boolean from id 3124 is discarded, so only the call's effect is used.
        LibApplication.ii_25(LibApplication.ii_14(LibApplication.ii_14(this, 324), 982), 2962);
        LibApplication.ii_48(LibApplication.ii_14(LibApplication.ii_14(this, 324), 982), 3124);
        LibApplication.ii_25(LibApplication.ii_14(this, 324), 3502);
    }
}
