/*
 * Forwards a click: id 4341 yields the target and id 1286 runs on it, regardless of the clicked
 * view.
 */
package mobi.ixtevan.securecheckout.activity;

import android.view.View;

import mobi.ixtevan.securecheckout.LibApplication;

class ChangePhoneActivityClosure implements View.OnClickListener {
    final ChangePhoneActivity activity;

    ChangePhoneActivityClosure(ChangePhoneActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        LibApplication.invokeVoid(LibApplication.invokeObject(this, 4341), 1286);
    }
}
