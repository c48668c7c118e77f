/*
 * Listener for the last PIN digit that checks the entered password and takes one of two parallel
 * paths. Each path passes a resource chosen by the boolean at id 936 through id 556. It then
 * builds an object from this listener and two 100L values, and calls into it.
 */
package mobi.ixtevan.securecheckout.fragment;

import mobi.ixtevan.securecheckout.LibApplication;
import mobi.ixtevan.securecheckout.listener.OnLastPinEnteredListener;

class VerifyWalletPinFragmentClosure3 implements OnLastPinEnteredListener {
    final VerifyWalletPinFragment fragment;
    final boolean lightTheme;

    VerifyWalletPinFragmentClosure3(VerifyWalletPinFragment fragment, boolean lightTheme) {
        this.fragment = fragment;
        this.lightTheme = lightTheme;
    }

    @Override
    public void onLastPinEntered(String password) {
        // The three tests short-circuit in order, so the comparison at id 821 runs only on a
        // non-null value for which id 218 returned false. Any failed test takes the else path.
        if (LibApplication.ii_14(LibApplication.ii_14(this, 149), 326) != null
                && !LibApplication.ii_48(LibApplication.ii_14(LibApplication.ii_14(this, 149), 326), 218)
                && LibApplication.ii_51(LibApplication.ii_14(LibApplication.ii_14(this, 149), 326), password, 821)) {
            LibApplication.ii_27(LibApplication.ii_14(this, 149),
                    LibApplication.i_4(LibApplication.ii_48(this, 936) ? 5032 : 5838), 556);
            LibApplication.ii_14(LibApplication.ii(this, 100L, 100L, 2199), 2443);
        } else {
            LibApplication.ii_27(LibApplication.ii_14(this, 149),
                    LibApplication.i_4(LibApplication.ii_48(this, 936) ? 2989 : 4716), 556);
            LibApplication.ii_14(LibApplication.ii(this, 100L, 100L, 2752), 5623);
        }
    }
}
