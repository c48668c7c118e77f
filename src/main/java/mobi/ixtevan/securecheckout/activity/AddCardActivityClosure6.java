/*
 * A global-layout listener. On each layout pass it receives, it hands itself to an object reached
 * through the chain 374, 5083, 1156. It then calls the object at 374 with a value read from that
 * same object via 2165.
 */
package mobi.ixtevan.securecheckout.activity;

import android.view.ViewTreeObserver;

import mobi.ixtevan.securecheckout.LibApplication;

class AddCardActivityClosure6 implements ViewTreeObserver.OnGlobalLayoutListener
{

    final AddCardActivity activity;

    AddCardActivityClosure6(AddCardActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onGlobalLayout()
    {
        Object observer = LibApplication.invokeNativeObject(
                LibApplication.invokeNativeObject(
                        LibApplication.invokeNativeObject(this, 374),
                        5083),
                1156);

        // The argument here is this listener itself, so the observer gets this exact instance.
        // This step always runs before the follow-up call below.
        LibApplication.invokeNativeSet(
                observer,
                this,
                2939);

        LibApplication.invokeNativeCall(
                LibApplication.invokeNativeObject(this, 374),
                LibApplication.invokeNativeObject(
                        LibApplication.invokeNativeObject(this, 374),
                        2165),
                1510);
    }
}
