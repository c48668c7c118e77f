/*
 * Responds to a dialog button by walking ids 1983, 358 and 35 to reach the activity and running id
 * 5573 on it; the button and dialog arguments do not change what happens.
 */
package mobi.ixtevan.securecheckout.activity;

import android.content.DialogInterface;

import mobi.ixtevan.securecheckout.LibApplication;

class ChangeEmailActivityClosure1x2x1 implements DialogInterface.OnClickListener {
    final ChangeEmailActivityClosure1x2 outerListener;

    ChangeEmailActivityClosure1x2x1(ChangeEmailActivityClosure1x2 outerListener) {
        super();
        this.outerListener = outerListener;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        LibApplication.invokeVoid(LibApplication.invokeObject(LibApplication.invokeObject(LibApplication.invokeObject(this, 1983), 358), 35),
                5573);
    }
}
