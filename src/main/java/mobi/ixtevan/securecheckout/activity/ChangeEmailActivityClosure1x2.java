/*
 * Mirrors the other email network handler but reaches the activity through id 358, uses constant
 * 5311 for the dialog's first value and id 6080 for the paired object. On success the dialog is
 * built, given its two values and shown; on failure the message goes to the activity through id
 * 3286.
 */
package mobi.ixtevan.securecheckout.activity;

import mobi.ixtevan.securecheckout.LibApplication;
import mobi.ixtevan.securecheckout.com.NetworkListener;

import org.json.JSONObject;

class ChangeEmailActivityClosure1x2 implements NetworkListener {
    final ChangeEmailActivityClosure outerListener;

    ChangeEmailActivityClosure1x2(ChangeEmailActivityClosure outerListener) {
        super();
        this.outerListener = outerListener;
    }

    @Override
    public void onSuccess(JSONObject jsonObject, String message) {
        Object serviceConfirmDialogFragment = LibApplication.invokeObject(LibApplication.invokeObject(LibApplication.invokeObject(this, 358), 35), 1669);

        LibApplication.invokeObjectWithArg(serviceConfirmDialogFragment,
                LibApplication.invokeObjectWithInt(LibApplication.invokeObject(LibApplication.invokeObject(this, 358), 35),
                LibApplication.intConstant(5311), 588), 5895);
        // Constant 5326 is shared with the sibling handler, so both dialogs receive its value
        // here; only the paired object differs.
        LibApplication.invokeObjectWithTwoArgs(serviceConfirmDialogFragment,
                LibApplication.invokeObjectWithInt(LibApplication.invokeObject(LibApplication.invokeObject(this, 358), 35),
                LibApplication.intConstant(5326), 588), LibApplication.invokeObject(this, 6080), 3288);
        LibApplication.invokeVoid(LibApplication.invokeObject(serviceConfirmDialogFragment, 1641), 2636);
    }

    @Override
    public void onFailure(JSONObject jsonObject, String message, boolean status) {
        LibApplication.invokeObjectWithArg(LibApplication.invokeObject(LibApplication.invokeObject(this, 358), 35), message, 3286);
    }
}
