/*
 * A click handler that takes an object named intent from lookup 3105. It adds one extra whose
 * value is read by key from the object reached via 469 and 5253. It sets that intent as the
 * result, with -1, on the object at 469, and then makes a last call on that object.
 */
package mobi.ixtevan.securecheckout.activity;

import android.view.View;

import mobi.ixtevan.securecheckout.Application;
import mobi.ixtevan.securecheckout.LibApplication;

class AddCardResultActivityClosure implements View.OnClickListener
{

    final AddCardResultActivity activity;

    AddCardResultActivityClosure(AddCardResultActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        Object intent = LibApplication.invokeNativeLookup(3105);

        // The extra's value is not computed here. It is read with 130 under a decrypted key.
        LibApplication.invokeNative(
                intent,
                Application.decrypt(""),
                LibApplication.invokeNativeCall(
                        LibApplication.invokeNativeObject(
                                LibApplication.invokeNativeObject(this, 469),
                                5253),
                        Application.decrypt(""),
                        130),
                327);

        // The result is set before the 2447 call, so it is already in place when that call runs.
        LibApplication.invokeNativeSetResult(
                LibApplication.invokeNativeObject(this, 469),
                -1,
                intent,
                4857);

        LibApplication.invokeNativeVoid(
                LibApplication.invokeNativeObject(this, 469),
                2447);
    }
}
