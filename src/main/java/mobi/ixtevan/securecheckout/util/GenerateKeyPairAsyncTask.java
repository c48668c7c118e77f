/*
 * Runs a key-related step off the main thread and stores the outcome afterwards. Android calls
 * onPreExecute, then doInBackground on a worker thread, then onPostExecute back on the main thread
 * with doInBackground's return value. The constructor only stores its two arguments. The value
 * read through selector 386 is what connects the background phase to the post phase.
 */
package mobi.ixtevan.securecheckout.util;

import android.content.Context;
import android.os.AsyncTask;

import java.security.KeyPair;

import mobi.ixtevan.securecheckout.Application;
import mobi.ixtevan.securecheckout.LibApplication;
import mobi.ixtevan.securecheckout.listener.GenerateKeyPairListener;

public class GenerateKeyPairAsyncTask extends AsyncTask {
    private Context context;
    private KeyPair keyPair;
    private GenerateKeyPairListener generateKeyPairListener;
    private String publicKeyString;

    public GenerateKeyPairAsyncTask(Context context, GenerateKeyPairListener generateKeyPairListener) {
        LibApplication.invokeNativeSet(this, context, 4667);
        LibApplication.invokeNativeSet(this, generateKeyPairListener, 5393);
    }

    @Override
    protected void onPreExecute() {
        // The call through 1952 on the value at 1740 is paired with the call through 1093 at the
        // end of onPostExecute, bracketing the whole task.
        LibApplication.invokeNativeVoid(this, 3787);
        LibApplication.invokeNativeVoid(LibApplication.invokeNativeValue(this, 1740), 1952);
    }

    @Override
    protected Object doInBackground(Object[] params) {
        LibApplication.invokeNativeSet(this, LibApplication.invokeNativeStatic(2123), 3370);
        // An empty string is stored first, so this field is defined even when the checks below
        // skip the assignment.
        LibApplication.invokeNativeSet(this, "", 1076);
        if (LibApplication.invokeNativeValue(this, 386) != null) {

            if(LibApplication.invokeNativeValue(LibApplication.invokeNativeValue(this, 386), 851) != null)
            {
                LibApplication.invokeNativeSet(this, LibApplication.invokeNativeElement((byte[]) LibApplication.invokeNativeBytes(LibApplication.invokeNativeValue(LibApplication.invokeNativeValue(this, 386), 851), 5224), 0, 247), 1076);
            }

        }
        // Always null, so onPostExecute always receives null as o.
        return null;
    }

    @Override
    protected void onPostExecute(Object o) {
        LibApplication.invokeNativeSet(this, o, 1936);
        LibApplication.invokeNativeStaticVoid(4082);

        if (LibApplication.invokeNativeValue(this, 386) != null) {

            try {

                // The values read through 851 and 5423 are stored under 1786 and 2011. This is the
                // same pairing KeyUtil.savePrivateKeyAndGetPublicKey uses when storing a new pair
                // on an Activity.
                LibApplication.invokeNativeSet(LibApplication.invokeNativeValue(this, 906), LibApplication.invokeNativeValue(LibApplication.invokeNativeValue(this, 386), 851), 1786);
                LibApplication.invokeNativeSet(LibApplication.invokeNativeValue(this, 906), LibApplication.invokeNativeValue(LibApplication.invokeNativeValue(this, 386), 5423), 2011);


            } catch (Exception e) {
                // A failure while storing is only logged; execution still reaches the closing call
                // below.
                LibApplication.invokeNativeVoid(LibApplication.invokeNativeValue(LibApplication.invokeNativeCall(LibApplication.invokeNativeCall(LibApplication.invokeNativeStatic(45), Application.decrypt(""), 5), LibApplication.invokeNativeValue(e, 896), 5), 46), 290);
            }
        }
        LibApplication.invokeNativeVoid(LibApplication.invokeNativeValue(this, 1740), 1093);

    }
}
