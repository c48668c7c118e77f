/*
 * Makes one activity call each time the view is clicked.
 */
package mobi.ixtevan.securecheckout.activity;

import android.view.View;

import mobi.ixtevan.securecheckout.LibApplication;

class AddCardActivityClosure2 implements View.OnClickListener {
    final AddCardActivity activity;

    AddCardActivityClosure2(AddCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        LibApplication.ii_25(LibApplication.ii_14(this, 2797), 3823);
    }
}
