/*
 * A network listener whose target is reached from this object through 334 and then 39. On success
 * it takes one object from there with 1669 and gives it two string fields read from the same
 * source, the second together with the value at 1553. It then makes a final call on an object read
 * from it with 1641. On failure it passes the message and the success flag to the target in one
 * call.
 */
package mobi.ixtevan.securecheckout.activity;

import mobi.ixtevan.securecheckout.LibApplication;
import mobi.ixtevan.securecheckout.com.NetworkListener;

import org.json.JSONObject;

class AddCardActivityClosure8x1 implements NetworkListener
{

    final AddCardActivityClosure8 clickListener;

    AddCardActivityClosure8x1(AddCardActivityClosure8 clickListener)
    {
        this.clickListener = clickListener;
    }

    @Override
    public void onSuccess(JSONObject json, String message)
    {

        // This object is fetched once and reused by the three calls that follow, so all of them
        // act on the same object.
        Object add = 
                LibApplication.invokeNativeObject(
                        LibApplication.invokeNativeObject(
                                LibApplication.invokeNativeObject(this, 334),
                                39),
                        1669);

        // The field named by lookup 3520 is passed on its own. The next call adds the field named
        // by 5326 together with the value at 1553.
        LibApplication.invokeNativeCall(
                add,
                LibApplication.invokeNativeGetField(
                        LibApplication.invokeNativeObject(
                                LibApplication.invokeNativeObject(this, 334),
                                39),
                        LibApplication.invokeNativeString(3520),
                        302),
                5895);

        LibApplication.invokeNative(
                add,
                LibApplication.invokeNativeGetField(
                        LibApplication.invokeNativeObject(
                                LibApplication.invokeNativeObject(this, 334),
                                39),
                        LibApplication.invokeNativeString(5326),
                        302),
                LibApplication.invokeNativeObject(this, 1553),
                3288);

                // Runs last, after both values have been handed to add, and acts on an object read
                // from add with 1641.
                LibApplication.invokeNativeVoid(
                        LibApplication.invokeNativeObject(
                                add,
                                1641
                        ),
                        2636
                );
    }

    @Override
    public void onFailure(JSONObject json, String message, boolean success)
    {
        // Failure reporting passes the message and the success flag straight to the object reached
        // by 334 then 39, with no other step.
        LibApplication.invokeNative(
                LibApplication.invokeNativeObject(
                        LibApplication.invokeNativeObject(this, 334),
                        39
                ),
                message,
                success,
                2850
        );
    }
}
