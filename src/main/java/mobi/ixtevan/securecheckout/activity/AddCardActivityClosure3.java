/*
 * A click handler that checks whether the lookup chain 124 then 5079 on this listener yields an
 * object, and picks one of two paths. If it does, it builds an object named intent from
 * ScanCardOrNfcActivity.class, adds one extra and hands the intent on, then makes a closing call
 * with two zeros. If not, it makes a single call instead. Each step reads the object at 124 again
 * rather than keeping it in a local.
 */
package mobi.ixtevan.securecheckout.activity;

import android.view.View;

import mobi.ixtevan.securecheckout.Application;
import mobi.ixtevan.securecheckout.LibApplication;

class AddCardActivityClosure3 implements View.OnClickListener
{

    final AddCardActivity activity;

    AddCardActivityClosure3(AddCardActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        // The intent path runs only when this chain gives a non-null result. A null result sends
        // control to the one call in the else branch.
        if (LibApplication.invokeNativeObject(
                LibApplication.invokeNativeObject(this, 124),
                5079) != null)
        {
            Object intent = LibApplication.invokeNativeCall(
                    LibApplication.invokeNativeObject(this, 124),
                    ScanCardOrNfcActivity.class,
                    139);

            // The extra uses a key from Application.decrypt. Its value is read with 1266 from the
            // same object, and it is added before the 1515/4067 call hands the intent over.
            LibApplication.invokeNative(
                    intent,
                    Application.decrypt(""),
                    LibApplication.invokeNativeObject(
                            LibApplication.invokeNativeObject(this, 124),
                            1266),
                    110);

            LibApplication.invokeNativeSetWithFlags(
                    LibApplication.invokeNativeObject(this, 124),
                    intent,
                    1515,
                    4067);

            LibApplication.invokeNativeVoidInts(
                    LibApplication.invokeNativeObject(this, 124),
                    0, 0,
                    5073);
        }
        else
        {
            LibApplication.invokeNativeVoid(
                    LibApplication.invokeNativeObject(this, 124),
                    3411);
        }
    }
}
