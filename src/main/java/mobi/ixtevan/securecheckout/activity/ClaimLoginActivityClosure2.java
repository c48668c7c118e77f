/*
 * Click listener that ignores the clicked view. It reads id 113 from itself, feeds the value at
 * 3673 through 4972 into 3824, then dispatches 4288 on the object at 3219 with an empty argument
 * array.
 */
package mobi.ixtevan.securecheckout.activity;

import android.view.View;

import mobi.ixtevan.securecheckout.LibApplication;

class ClaimLoginActivityClosure2 implements View.OnClickListener {
    final ClaimLoginActivity activity;

    ClaimLoginActivityClosure2(ClaimLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        LibApplication.ii_18(LibApplication.ii_14(this, 113),
                LibApplication.ii_18(LibApplication.ii_14(this, 113), LibApplication.ii_14(this, 3673), 4972), 3824);
        LibApplication.ii_18(LibApplication.ii_14(LibApplication.ii_14(this, 113), 3219), new Object[0], 4288);
    }
}
