/*
 * Dismiss listener with the same two-way choice as the click listener beside it, reached through
 * 594 instead of 999. It calls id 4547 on the object at the end of the chain when non-null, and
 * otherwise calls id 2452 on the dialog.
 */
package mobi.ixtevan.securecheckout.fragment;

import android.content.DialogInterface;

import mobi.ixtevan.securecheckout.LibApplication;

class VerifyWalletPinFragmentClosure3x2x2 implements DialogInterface.OnDismissListener {
    final VerifyWalletPinFragmentClosure3x2 timer;

    VerifyWalletPinFragmentClosure3x2x2(VerifyWalletPinFragmentClosure3x2 timer) {
        this.timer = timer;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        // If the chain yields null, the dialog itself receives id 2452, so each dismiss triggers
        // exactly one call.
        if (LibApplication.ii_14(LibApplication.ii_14(LibApplication.ii_14(LibApplication.ii_14(this, 594), 141), 149),
                38) != null) {
            LibApplication.ii_25(LibApplication.ii_14(LibApplication.ii_14(LibApplication.ii_14(LibApplication.ii_14(this,
                    594), 141), 149), 38), 4547);
        } else {
            LibApplication.ii_25(dialogInterface, 2452);
        }
    }
}
