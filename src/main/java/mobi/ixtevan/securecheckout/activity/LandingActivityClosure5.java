/*
 * Dialog button listener for a LandingActivity; whatever button is pressed, it makes dispatch 5430
 * on the object read at index 6141 and ignores both arguments.
 */
package mobi.ixtevan.securecheckout.activity;

import android.content.DialogInterface;

import mobi.ixtevan.securecheckout.LibApplication;

class LandingActivityClosure5 implements DialogInterface.OnClickListener {
    final LandingActivity activity;

    LandingActivityClosure5(LandingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        LibApplication.invoke(LibApplication.getObject(this, 6141), 5430);
    }
}
