/*
 * Countdown timer tied to a PIN listener. onTick does nothing, so its only effect is the single
 * onFinish call, which invokes id 3806 on the object read through 4417 and 149.
 */
package mobi.ixtevan.securecheckout.fragment;

import android.os.CountDownTimer;

import mobi.ixtevan.securecheckout.LibApplication;

class VerifyWalletPinFragmentClosure3x1 extends CountDownTimer {
    final VerifyWalletPinFragmentClosure3 pinEnteredListener;

    VerifyWalletPinFragmentClosure3x1(VerifyWalletPinFragmentClosure3 pinEnteredListener, long millisInFuture,
            long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.pinEnteredListener = pinEnteredListener;
    }

    @Override
    public void onFinish() {
        LibApplication.ii_25(LibApplication.ii_14(LibApplication.ii_14(this, 4417), 149), 3806);
    }

    @Override
    public void onTick(long millisUntilFinished) {}
}
