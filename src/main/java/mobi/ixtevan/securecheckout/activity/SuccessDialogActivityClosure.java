/*
 * Handles clicks on the success dialog. It reads the value at selector 251 from the object
 * returned by ii_14(this, 23) and tests it against decrypted strings in a fixed order. The first
 * match decides between four outcomes: set RESULT_OK and finish with 707, start LandingActivity
 * and finish with 707, call 719 only, or start LandingActivity and call 5711.
 */
package mobi.ixtevan.securecheckout.activity;

import android.app.Activity;
import android.view.View;

import mobi.ixtevan.securecheckout.Application;
import mobi.ixtevan.securecheckout.LibApplication;

/**
 * Click listener of the success dialog.
 */
class SuccessDialogActivityClosure implements View.OnClickListener {
    final SuccessDialogActivity owner;

    SuccessDialogActivityClosure(SuccessDialogActivity ownr) {
        owner = ownr;
    }

    @Override
    public void onClick(View view) {
        // Each test fetches the value afresh through two ii_14 calls rather than caching it. The
        // order of the tests matters, because only the first matching branch runs.
        if (LibApplication.ii_51(Application.decrypt(""), LibApplication.ii_14(LibApplication.ii_14(this, 23), 251), 24)) {
            // Activity.RESULT_OK is -1, so the caller receives a success result before the 707
            // call is made.
            LibApplication.ii_27(LibApplication.ii_14(this, 23), Activity.RESULT_OK, 5565);
            LibApplication.ii_25(LibApplication.ii_14(this, 23), 707);
        } else if (LibApplication.ii_51(Application.decrypt(""), LibApplication.ii_14(LibApplication.ii_14(this, 23), 251), 24)) {
            LibApplication.ii_32(LibApplication.ii_14(this, 23), LibApplication.ii_18(LibApplication.ii_14(this, 23), LandingActivity.class, 139), 511);
            LibApplication.ii_25(LibApplication.ii_14(this, 23), 707);
        } else if (LibApplication.ii_51(Application.decrypt(""), LibApplication.ii_14(LibApplication.ii_14(this, 23), 251), 24)
                || LibApplication.ii_51(Application.decrypt(""), LibApplication.ii_14(LibApplication.ii_14(this, 23), 251), 24)) {

            LibApplication.ii_25(LibApplication.ii_14(this, 23), 719);
        } else {
            LibApplication.ii_32(LibApplication.ii_14(this, 23), LibApplication.ii_18(LibApplication.ii_14(this, 23), LandingActivity.class, 139), 511);
            LibApplication.ii_25(LibApplication.ii_14(this, 23), 5711);
        }
    }

}
