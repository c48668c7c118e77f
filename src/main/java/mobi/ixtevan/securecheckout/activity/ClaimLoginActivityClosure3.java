/*
 * Click listener holding one ClaimLoginActivity; any click runs id 1739 on the object read through
 * id 4994, whichever view was clicked.
 */
package mobi.ixtevan.securecheckout.activity;

import android.view.View;

import mobi.ixtevan.securecheckout.LibApplication;

class ClaimLoginActivityClosure3 implements View.OnClickListener {
    final ClaimLoginActivity activity;

    ClaimLoginActivityClosure3(ClaimLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        LibApplication.ii_25(LibApplication.ii_14(this, 4994), 1739);
    }
}
