/*
 * Click listener that builds an object for ChangePhoneActivity with code 139 and adds a Hk key
 * paired with the value read with 1127. It then passes the object on with code 5726 and, after
 * that hand-off, calls 2276 with two zeros.
 */
package mobi.ixtevan.securecheckout.activity;

import android.view.View;

import mobi.ixtevan.securecheckout.Application;
import mobi.ixtevan.securecheckout.LibApplication;

class ProfileActivityClosure3 implements View.OnClickListener {
    final ProfileActivity activity;

    ProfileActivityClosure3(ProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Object intent = LibApplication.ii_18(LibApplication.ii_14(this, 210), ChangePhoneActivity.class, 139);
        LibApplication.ii(intent, Application.Hk(""),
                LibApplication.ii_14(LibApplication.ii_14(this, 210), 1127), 110);
        LibApplication.ii_32(LibApplication.ii_14(this, 210), intent, 5726);
        LibApplication.ii_28(LibApplication.ii_14(this, 210), 0, 0, 2276);
    }
}
