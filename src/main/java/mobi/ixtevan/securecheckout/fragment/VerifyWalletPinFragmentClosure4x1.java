/*
 * Dismiss listener holding a Closure4. If the object reached through 359, 291 and 38 exists, it
 * passes 0 through id 2137 and then calls id 6235, the same final step as Closure4's success path.
 */
package mobi.ixtevan.securecheckout.fragment;

import android.content.DialogInterface;

import mobi.ixtevan.securecheckout.LibApplication;

class VerifyWalletPinFragmentClosure4x1 implements DialogInterface.OnDismissListener {
    final VerifyWalletPinFragmentClosure4 networkListener;

    VerifyWalletPinFragmentClosure4x1(VerifyWalletPinFragmentClosure4 networkListener) {
        this.networkListener = networkListener;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (LibApplication.ii_14(LibApplication.ii_14(LibApplication.ii_14(this, 359), 291), 38) != null) {
            LibApplication.ii_27(LibApplication.ii_14(LibApplication.ii_14(LibApplication.ii_14(this, 359), 291), 38),
                    0, 2137);
            LibApplication.ii_25(LibApplication.ii_14(LibApplication.ii_14(LibApplication.ii_14(this, 359), 291), 38),
                    6235);
        }
    }
}
