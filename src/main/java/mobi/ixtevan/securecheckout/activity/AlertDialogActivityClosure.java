/*
 * An alert-button listener. It first calls 43 with a decrypted string. It calls 719 on the object
 * at 328 only when the 2315 test on that object is true. It then always finishes with 4252 on that
 * same object.
 */
package mobi.ixtevan.securecheckout.activity;

import mobi.ixtevan.securecheckout.Application;
import mobi.ixtevan.securecheckout.LibApplication;
import mobi.ixtevan.securecheckout.listener.OnAlertButtonClickListener;

class AlertDialogActivityClosure implements OnAlertButtonClickListener
{

    final AlertDialogActivity activity;

    AlertDialogActivityClosure(AlertDialogActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick()
    {
        LibApplication.invokeNativeVoid(Application.decrypt(""),43);

        // This is the same 2315 test that onCreate applies to the activity, so the extra step
        // depends on the same check.
        if (LibApplication.invokeNativeIsSet(LibApplication.invokeNativeObject(this, 328) ,2315))
        {
            LibApplication.invokeNativeVoid(LibApplication.invokeNativeObject(this, 328), 719);
        }
        LibApplication.invokeNativeVoid(LibApplication.invokeNativeObject(this, 328), 4252);
    }
}
