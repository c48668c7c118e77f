/*
 * Click listener; each click ignores the view and calls code 3972 on the object read from this
 * listener with 1331.
 */
package mobi.ixtevan.securecheckout.activity;

import android.view.View;

import mobi.ixtevan.securecheckout.LibApplication;

class ProfileActivityClosure5 implements View.OnClickListener {
    final ProfileActivity activity;

    ProfileActivityClosure5(ProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        LibApplication.ii_25(LibApplication.ii_14(this, 1331), 3972);
    }
}
