/*
 * Dialog button listener that ignores which button was pressed and applies dispatch 2452 straight
 * to the dialog passed in, not to the activity.
 */
package mobi.ixtevan.securecheckout.activity;

import android.content.DialogInterface;

import mobi.ixtevan.securecheckout.LibApplication;

class LandingActivityClosure6 implements DialogInterface.OnClickListener {
    final LandingActivity activity;

    LandingActivityClosure6(LandingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        LibApplication.invoke(dialog, 2452);
    }
}
