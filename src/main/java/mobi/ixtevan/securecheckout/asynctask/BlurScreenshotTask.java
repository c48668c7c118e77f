/*
 * Runs one piece of work off the main thread for an Activity and has a listener that expects a
 * String. The constructor passes the activity and the listener to LibApplication. doInBackground
 * derives one result and feeds it to two further LibApplication calls. Because AsyncTask is used
 * as a raw type, the parameters and the result are plain Objects.
 */
package mobi.ixtevan.securecheckout.asynctask;

import android.app.Activity;
import android.os.AsyncTask;

import mobi.ixtevan.securecheckout.Application;
import mobi.ixtevan.securecheckout.LibApplication;
import mobi.ixtevan.securecheckout.listener.AsyncTaskListener;

public class BlurScreenshotTask extends AsyncTask {

    private Activity activity;
    private AsyncTaskListener<String> listener;

    public BlurScreenshotTask(Activity activity, AsyncTaskListener<String> listener) {
        LibApplication.ii_32(this, activity, 3495);
        LibApplication.ii_32(this, listener, 5695);
    }


    @Override
    protected Object doInBackground(Object[] params) {
        // Any Exception is caught here, so a failure never escapes doInBackground; the catch block
        // builds a message from the exception and hands it to LibApplication instead.
        try {
            Object result = LibApplication.ii_14(LibApplication.ii_14(this, 729), 2165);
            LibApplication.ii_32(LibApplication.ii_14(this, 729), result, 4151);
            LibApplication.ii_32(LibApplication.ii_14(this, 2688), result, 1385);
        } catch (Exception e) {
            LibApplication.ii_25(LibApplication.ii_14(LibApplication.ii_18(LibApplication.ii_18(LibApplication.i_12(45),
                    Application.decrypt(""),
                    5), LibApplication.ii_14(e, 896), 5), 46), 290);
        }
        // The task result is always null; anything this task produces is passed on inside the try
        // block rather than returned.
        return null;
    }

}
