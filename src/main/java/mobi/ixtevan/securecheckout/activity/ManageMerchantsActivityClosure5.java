/*
 * A click listener that flips a boolean state on a value reached through the activity. It then
 * sets a label according to the new state and makes the same refresh call Closure4 makes.
 */
package mobi.ixtevan.securecheckout.activity;

import android.view.View;

import mobi.ixtevan.securecheckout.LibApplication;

class ManageMerchantsActivityClosure5 implements View.OnClickListener {
    final ManageMerchantsActivity activity;


    ManageMerchantsActivityClosure5(ManageMerchantsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Reads the state with code 801 and writes back its negation, so each click flips it once.
        LibApplication.ii_44(LibApplication.ii_14(LibApplication.ii_14(this, 82), 257), LibApplication.ii_48(LibApplication.ii_14(LibApplication.ii_14(this, 82), 257), 801) ? false : true, 2698);
        // The state is read again after the flip, so the label follows the new value. For example,
        // if it was false before the click, it is now true and the value from i_4(5326) is used.
        // Otherwise the value from 6228 is used.
        LibApplication.ii_32(LibApplication.ii_14(LibApplication.ii_14(this, 82), 2434), LibApplication.ii_48(LibApplication.ii_14(LibApplication.ii_14(this, 82), 257), 801) ? LibApplication.ii_15(LibApplication.ii_14(this, 82), LibApplication.i_4(5326), 790) : LibApplication.ii_15(LibApplication.ii_14(this, 82), LibApplication.i_4(6228), 790), 133);
        LibApplication.ii_25(LibApplication.ii_14(LibApplication.ii_14(this, 82), 257), 6169);
    }
}
