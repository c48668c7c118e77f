/*
 * A click listener that keeps a reference to a ManageMerchantsActivity. Each click makes one ii_25
 * call on a value looked up from the listener itself, not from its activity field.
 */
package mobi.ixtevan.securecheckout.activity;

import android.view.View;

import mobi.ixtevan.securecheckout.LibApplication;

class ManageMerchantsActivityClosure implements View.OnClickListener {
    final ManageMerchantsActivity activity;


    ManageMerchantsActivityClosure(ManageMerchantsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        LibApplication.ii_25(LibApplication.ii_14(this, 4212), 3050);
    }
}
