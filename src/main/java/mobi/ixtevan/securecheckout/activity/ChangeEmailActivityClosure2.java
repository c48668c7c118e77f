/*
 * Forwards a view click: id 4839 yields the target object and id 2114 is run on it, whichever view
 * was clicked.
 */
package mobi.ixtevan.securecheckout.activity;

import android.view.View;

import mobi.ixtevan.securecheckout.LibApplication;

class ChangeEmailActivityClosure2 implements View.OnClickListener {
    final ChangeEmailActivity activity;

    ChangeEmailActivityClosure2(ChangeEmailActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        LibApplication.invokeVoid(LibApplication.invokeObject(this, 4839), 2114);
    }
}
