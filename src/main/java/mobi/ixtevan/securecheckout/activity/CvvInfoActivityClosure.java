/*
 * A click listener for a CvvInfoActivity. Any click, whatever the view, runs entry 1675 on the
 * value read from slot 1734.
 */
package mobi.ixtevan.securecheckout.activity;

import android.view.View;

import mobi.ixtevan.securecheckout.LibApplication;

class CvvInfoActivityClosure implements View.OnClickListener {
    final CvvInfoActivity activity;

    CvvInfoActivityClosure(CvvInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        LibApplication.invokeVoid(LibApplication.getValue(this, 1734), 1675);
    }
}
