/*
 * Global-layout listener. On each layout pass it passes itself, with code 2939, to the object
 * reached through 317, 4934 and 1156. It then calls 3559 on 317 with that object's 2165 value and
 * discards the result.
 */
package mobi.ixtevan.securecheckout.activity;

import android.view.ViewTreeObserver;

import mobi.ixtevan.securecheckout.LibApplication;

class ProfileActivityClosure4 implements ViewTreeObserver.OnGlobalLayoutListener {
    final ProfileActivity activity;

    ProfileActivityClosure4(ProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGlobalLayout() {
        LibApplication.ii_32(LibApplication.ii_14(LibApplication.ii_14(LibApplication.ii_14(this, 317), 4934), 1156),
                this, 2939);
        LibApplication.ii_18(LibApplication.ii_14(this, 317),
                LibApplication.ii_14(LibApplication.ii_14(this, 317), 2165), 3559);
    }
}
