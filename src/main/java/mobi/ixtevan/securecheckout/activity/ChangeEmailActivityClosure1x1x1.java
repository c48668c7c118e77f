/*
 * Handles a dialog button by building an intent aimed at LoginActivity, adding one extra whose
 * value comes from the activity's id 3620, running ids 628 and 5874 on the activity, and passing
 * the intent to id 1610 last.
 */
package mobi.ixtevan.securecheckout.activity;

import android.content.DialogInterface;

import mobi.ixtevan.securecheckout.Application;
import mobi.ixtevan.securecheckout.LibApplication;

class ChangeEmailActivityClosure1x1x1 implements DialogInterface.OnClickListener {
    final ChangeEmailActivityClosure1x1 outerListener;

    ChangeEmailActivityClosure1x1x1(ChangeEmailActivityClosure1x1 outerListener) {
        super();
        this.outerListener = outerListener;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        // Ids 165, 145 and 35 walk up to the enclosing listeners and the activity
        Object intent = LibApplication.invokeObjectWithArg(LibApplication.invokeObject(LibApplication.invokeObject(LibApplication.invokeObject(this, 165), 145),
                35), LoginActivity.class, 139);

        // The extra's value comes from the same id 3620 that ChangeEmailActivity reads when
        // building its background.
        LibApplication.invokeObjectWithTwoArgs(intent,
                Application.decrypt(""),
                LibApplication.invokeObject(LibApplication.invokeObject(LibApplication.invokeObject(LibApplication.invokeObject(this, 165), 145),
                35), 3620), 110);
        // The boolean result of id 628 is not read.
        LibApplication.invokeBoolean(LibApplication.invokeObject(LibApplication.invokeObject(LibApplication.invokeObject(this, 165), 145), 35), 628);
        LibApplication.invokeVoid(LibApplication.invokeObject(LibApplication.invokeObject(LibApplication.invokeObject(this, 165), 145), 35), 5874);
        // The intent is passed on after both calls above have run, and it already carries the
        // extra set earlier.
        LibApplication.invokeVoidWithArg(LibApplication.invokeObject(LibApplication.invokeObject(LibApplication.invokeObject(this, 165), 145), 35), intent,
                1610);
    }
}
