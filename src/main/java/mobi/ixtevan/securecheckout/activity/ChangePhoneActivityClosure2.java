/*
 * Forwards a click: id 4900 yields the target and id 1714 runs on it; the clicked view is ignored.
 */
package mobi.ixtevan.securecheckout.activity;

import android.view.View;

import mobi.ixtevan.securecheckout.LibApplication;

class ChangePhoneActivityClosure2 implements View.OnClickListener {
    final ChangePhoneActivity activity;

    ChangePhoneActivityClosure2(ChangePhoneActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        LibApplication.invokeVoid(LibApplication.invokeObject(this, 4900), 1714);
    }
}
