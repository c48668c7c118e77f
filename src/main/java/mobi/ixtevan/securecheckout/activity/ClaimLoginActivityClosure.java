/*
 * Click listener bound to one ClaimLoginActivity; any click runs id 5778 on the object read
 * through id 1903, whichever view was clicked.
 */
package mobi.ixtevan.securecheckout.activity;

import android.view.View;

import mobi.ixtevan.securecheckout.LibApplication;

class ClaimLoginActivityClosure implements View.OnClickListener {
    final ClaimLoginActivity activity;

    ClaimLoginActivityClosure(ClaimLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        LibApplication.ii_25(LibApplication.ii_14(this, 1903), 5778);
    }
}
