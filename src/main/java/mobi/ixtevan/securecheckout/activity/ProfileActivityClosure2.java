/*
 * Click listener that builds an object for EnterWalletPinActivity with code 139, adds two Hk
 * values to it with code 110, then passes it to the object read with 660 under code 5726.
 * ProfileActivityClosure3 follows these same three steps.
 */
package mobi.ixtevan.securecheckout.activity;

import android.view.View;

import mobi.ixtevan.securecheckout.Application;
import mobi.ixtevan.securecheckout.LibApplication;

class ProfileActivityClosure2 implements View.OnClickListener {
    final ProfileActivity activity;

    ProfileActivityClosure2(ProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Object intent = LibApplication.ii_18(LibApplication.ii_14(this, 660), EnterWalletPinActivity.class, 139);
        LibApplication.ii(intent, Application.Hk(""),
                Application.Hk(""), 110);
        LibApplication.ii_32(LibApplication.ii_14(this, 660), intent, 5726);
    }
}
