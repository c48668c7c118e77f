/*
 * A runnable that looks up an object by a decrypted string key through the object at 1175. Only
 * when that lookup returns non-null does it make one more call, passing 2 and 2.
 */
package mobi.ixtevan.securecheckout.activity;

import mobi.ixtevan.securecheckout.Application;
import mobi.ixtevan.securecheckout.LibApplication;

class AddCardActivityClosure5 implements Runnable
{

    final AddCardActivity activity;

    AddCardActivityClosure5(AddCardActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void run()
    {
        Object drawable = LibApplication.invokeNativeCall(
                LibApplication.invokeNativeObject(this, 1175),
                Application.decrypt(""),
                2561);

        // A null lookup result is skipped silently, so running this before the looked-up object
        // exists does nothing.
        if (drawable != null) {
            LibApplication.invokeNativeVoidInts(
                    drawable,
                    2, 2,
                    5540);
        }
    }
}
