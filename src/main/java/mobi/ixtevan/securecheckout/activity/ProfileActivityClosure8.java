/*
 * Focus listener that acts only when focus is gained. It derives an int from the 706 object's own
 * 311 value (via 185) and passes it back to that object with code 6232; losing focus does nothing.
 */
package mobi.ixtevan.securecheckout.activity;

import android.view.View;

import mobi.ixtevan.securecheckout.LibApplication;

class ProfileActivityClosure8 implements View.OnFocusChangeListener {
    final ProfileActivity activity;

    ProfileActivityClosure8(ProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus)
            LibApplication.ii_27(LibApplication.ii_14(LibApplication.ii_14(this, 1039), 706),
                    LibApplication.ii_5(LibApplication.ii_14(LibApplication.ii_14(LibApplication.ii_14(this, 1039), 706),
                    311), 185), 6232);
    }
}
