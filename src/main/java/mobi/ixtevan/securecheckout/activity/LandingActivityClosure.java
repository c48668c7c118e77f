/*
 * Click listener for a LandingActivity that makes a single dispatch, 4085, on the object this
 * listener yields at index 5485.
 */
package mobi.ixtevan.securecheckout.activity;

import android.view.View;

import mobi.ixtevan.securecheckout.LibApplication;

class LandingActivityClosure implements View.OnClickListener {
    final LandingActivity activity;

    LandingActivityClosure(LandingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        LibApplication.invoke(LibApplication.getObject(this, 5485), 4085);
    }
}
