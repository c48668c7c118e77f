/*
 * Countdown timer whose only action is in onFinish. There it reads an object through 1669 and sets
 * it up with resources 2914 and 1199, a false flag and two values from this timer. Then, unless id
 * 5847 returns true, it passes 1 to a component of that object and calls id 2636 on it.
 */
package mobi.ixtevan.securecheckout.fragment;

import android.os.CountDownTimer;

import mobi.ixtevan.securecheckout.LibApplication;

class VerifyWalletPinFragmentClosure3x2 extends CountDownTimer {
    final VerifyWalletPinFragmentClosure3 pinEnteredListener;

    VerifyWalletPinFragmentClosure3x2(VerifyWalletPinFragmentClosure3 pinEnteredListener, long millisInFuture,
            long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.pinEnteredListener = pinEnteredListener;
    }

    @Override
    public void onFinish() {
        // When the chain through 141, 149 and 38 yields null, the timer finishes without any
        // effect.
        if (LibApplication.ii_14(LibApplication.ii_14(LibApplication.ii_14(this, 141), 149), 38) != null) {
            Object dialog = LibApplication.ii_14(LibApplication.ii_14(LibApplication.ii_14(LibApplication.ii_14(this, 141),
                    149), 38), 1669);
            LibApplication.ii_18(dialog,
                    LibApplication.ii_15(LibApplication.ii_14(LibApplication.ii_14(this, 141), 149),
                    LibApplication.i_4(2914), 515), 5895);
            LibApplication.ii(dialog, false, 4454);
            LibApplication.ii(dialog,
                    LibApplication.ii_15(LibApplication.ii_14(LibApplication.ii_14(this, 141), 149),
                    LibApplication.i_4(1199), 515), LibApplication.ii_14(this, 4370), 3288);
            LibApplication.ii_18(dialog, LibApplication.ii_14(this, 4813), 6055);
            // The component step runs only when id 5847 returns false; the setup calls above run
            // either way.
            if (!LibApplication.ii_48(LibApplication.ii_14(LibApplication.ii_14(LibApplication.ii_14(this, 141), 149),
                    38), 5847)) {
                Object dialogComponent = LibApplication.ii_14(dialog, 1641);
                LibApplication.ii_49(dialogComponent, 1, 3961);
                LibApplication.ii_25(dialogComponent, 2636);
            }
        }
    }

    @Override
    public void onTick(long millisUntilFinished) {}
}
