/*
 * An activity that shows an alert built from values passed by key. launchActivity packs a message,
 * a title, a close flag and two button labels under decrypted keys, then passes the intent to the
 * given context. onCreate reads values back by key through the object at 142 and stores them with
 * the same setter numbers the constructor used. It makes six 43 calls and then builds a dialog
 * from stored objects, setting one flag on it. onPause makes two calls, the second with zeros.
 */
package mobi.ixtevan.securecheckout.activity;

import android.content.Context;
import android.os.Bundle;

import mobi.ixtevan.securecheckout.Application;
import mobi.ixtevan.securecheckout.LibApplication;

public class AlertDialogActivity extends BaseActivity
{
    /**
     * All seven keys come from Application.decrypt when the class loads. launchActivity and
     * onCreate use them as a pair, so each value written by one is found by the other.
     */
    public static final String
            EXTRA_MESSAGE = Application.decrypt(""),
            EXTRA_TITLE = Application.decrypt(""),
            EXTRA_NEGATIVE_TEXT = Application.decrypt(""),
            EXTRA_TYPE = Application.decrypt(""),
            EXTRA_LISTENER = Application.decrypt(""),
            EXTRA_SHOULD_CLOSE_SDK = Application.decrypt(""),
            EXTRA_POSITIVE_TEXT = Application.decrypt("");

    String message;
    String negativeText;
    String positiveText;
    boolean shouldCloseSdk;
    String title;

    /**
     * Before onCreate runs, the constructor passes empty strings to setters 3194, 4009, 4340 and
     * 5013, and false to flag setter 4768.
     */
    public AlertDialogActivity()
    {
        LibApplication.invokeNativeSet(this, "", 3194);
        LibApplication.invokeNativeSet(this, "", 4009);
        LibApplication.invokeNativeSet(this, "", 4340);
        LibApplication.invokeNativeSet(this, "", 5013);
        LibApplication.invokeNativeSetFlag(this, false, 4768);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        LibApplication.invokeNativeSet(this,savedInstanceState, 2942);
        LibApplication.invokeNativeSetTitle(this, LibApplication.invokeNativeString(3850),4144);

        // Each of the four reads uses the object at 142, a decrypted key and 140. The result goes
        // to the same setter the constructor used, which replaces the empty string set there.
        LibApplication.invokeNativeSet(this, LibApplication.invokeNativeCall(LibApplication.invokeNativeObject(this, 142), Application.decrypt(""), 140), 3194);
        LibApplication.invokeNativeSet(this, LibApplication.invokeNativeCall(LibApplication.invokeNativeObject(this, 142), Application.decrypt(""), 140), 4009);

        LibApplication.invokeNativeSet(this, LibApplication.invokeNativeCall(LibApplication.invokeNativeObject(this, 142), Application.decrypt(""), 140), 4340);
        LibApplication.invokeNativeSet(this, LibApplication.invokeNativeCall(LibApplication.invokeNativeObject(this, 142), Application.decrypt(""), 140), 5013);

        // The flag read passes false next to the key, the same value the constructor gave setter
        // 4768.
        LibApplication.invokeNativeSetFlag(this, LibApplication.invokeNativeGetFlag(LibApplication.invokeNativeObject(this, 142), Application.decrypt(""), false, 693), 4768);

        // 43 is called six times. The first call takes a decrypted string. The next five take
        // strings built from lookup 45 with the objects at 661, 793, 757 and 1063 added, and
        // lastly the 2315 test result.
        LibApplication.invokeNativeVoid(Application.decrypt(""),43);
        LibApplication.invokeNativeVoid(LibApplication.invokeNativeObject(LibApplication.invokeNativeCall(LibApplication.invokeNativeCall(LibApplication.invokeNativeLookup(45), Application.decrypt(""), 5), LibApplication.invokeNativeObject(this, 661),5),46), 43);
        LibApplication.invokeNativeVoid(LibApplication.invokeNativeObject(LibApplication.invokeNativeCall(LibApplication.invokeNativeCall(LibApplication.invokeNativeLookup(45), Application.decrypt(""), 5), LibApplication.invokeNativeObject(this, 793),5),46), 43);
        LibApplication.invokeNativeVoid(LibApplication.invokeNativeObject(LibApplication.invokeNativeCall(LibApplication.invokeNativeCall(LibApplication.invokeNativeLookup(45), Application.decrypt(""), 5), LibApplication.invokeNativeObject(this, 757),5),46), 43);
        LibApplication.invokeNativeVoid(LibApplication.invokeNativeObject(LibApplication.invokeNativeCall(LibApplication.invokeNativeCall(LibApplication.invokeNativeLookup(45), Application.decrypt(""), 5), LibApplication.invokeNativeObject(this, 1063),5),46), 43);
        LibApplication.invokeNativeVoid(LibApplication.invokeNativeObject(LibApplication.invokeNative(LibApplication.invokeNativeCall(LibApplication.invokeNativeLookup(45), Application.decrypt(""), 5), LibApplication.invokeNativeIsSet(this, 2315), 810),46), 43);

        try
        {
            // Builds the dialog with 2525 from five objects on this activity (793, 661, 757, 1063,
            // 3010). Only this call and the flag call on its result are inside the try.
            Object dialog = LibApplication.invokeNative(this, LibApplication.invokeNativeObject(this, 793), LibApplication.invokeNativeObject(this, 661), LibApplication.invokeNativeObject(this, 757), LibApplication.invokeNativeObject(this, 1063), LibApplication.invokeNativeObject(this, 3010), 2525);

            LibApplication.invokeNativeSetFlag(dialog, false, 1867);
        }
        catch (Exception e)
        {
            // Any exception from building the dialog or setting its flag is passed to one call
            // (3104), and onCreate then returns normally.
            LibApplication.invokeNativeVoid(e,3104);
        }
    }

    /**
     * Writes the extras in the order message, title, flag, negative text and positive text.
     * Strings use 110 and the boolean uses 233, and the intent goes to ctx with 4402.
     */
    public static void launchActivity(Context ctx, String title, String msg,
                                      String negativeText, String positiveText, boolean shouldCloseSdk)
    {
        Object intent = LibApplication.invokeNativeCall(ctx, AlertDialogActivity.class,139);

        LibApplication.invokeNative(intent, Application.decrypt(""), msg, 110);
        LibApplication.invokeNative(intent, Application.decrypt(""), title, 110);
        LibApplication.invokeNative(intent , Application.decrypt(""), shouldCloseSdk, 233);
        LibApplication.invokeNative(intent , Application.decrypt(""), negativeText, 110);
        LibApplication.invokeNative(intent , Application.decrypt(""), positiveText, 110);

        LibApplication.invokeNativeSet(ctx, intent, 4402);
    }

    @Override
    protected void onPause()
    {
        // Two calls in order: one on the activity alone, then one with two zeros.
        LibApplication.invokeNativeVoid(this,2008);
        LibApplication.invokeNativeVoidInts(this, 0,0, 4031);
    }
}
