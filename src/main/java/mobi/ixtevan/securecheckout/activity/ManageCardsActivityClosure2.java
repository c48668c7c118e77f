/*
 * Click listener for one ManageCardsActivity that builds an object from AddCardActivity.class via
 * id 139 and passes it back under 3189. LoginActivityClosure5 uses id 139 the same way with
 * LandingActivity.class.
 */
package mobi.ixtevan.securecheckout.activity;

import android.view.View;

import mobi.ixtevan.securecheckout.LibApplication;

class ManageCardsActivityClosure2 implements View.OnClickListener {
    final ManageCardsActivity activity;

    ManageCardsActivityClosure2(ManageCardsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        LibApplication.ii_32(LibApplication.ii_14(this, 922),
                LibApplication.ii_18(LibApplication.ii_14(this, 922), AddCardActivity.class, 139), 3189);
    }
}
