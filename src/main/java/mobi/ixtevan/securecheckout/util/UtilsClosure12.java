/*
 * Network callback for a request made with a context, a finish flag, a path and a Volley response
 * listener. Success runs three calls in a fixed order, and the last one hands the raw response to
 * the object looked up with code 1122. Failure picks one of two error calls, depending on what the
 * response holds.
 */
package mobi.ixtevan.securecheckout.util;

import android.content.Context;

import com.android.volley.Response;

import mobi.ixtevan.securecheckout.Application;
import mobi.ixtevan.securecheckout.LibApplication;
import mobi.ixtevan.securecheckout.com.NetworkListener;

import org.json.JSONObject;

// Work is routed through LibApplication's numbered dispatch methods.
final class UtilsClosure12 implements NetworkListener {
    final Context context;
    final boolean shouldFinishAfter;
    final String blurPath;
    final Response.Listener listener;

    UtilsClosure12(Context context, boolean shouldFinishAfter, String blurPath, Response.Listener listener) {
        this.context = context;
        this.shouldFinishAfter = shouldFinishAfter;
        this.blurPath = blurPath;
        this.listener = listener;
    }

    @Override
    public void onSuccess(JSONObject response, String message) {
        // The return value is dropped; UtilsClosure10 makes the same call and keeps the result.
        LibApplication.ii_18(LibApplication.ii_14(this, 984), response, 4679);
        // The literal given to decrypt is chosen by the 3802 boolean, the same boolean the failure
        // path forwards at 1884.
        String key = Application.decrypt(LibApplication.ii_48(this, 3802)
                ? ""
                : "");
        // Passes the decrypted key, a value read out of the response with code 12, and the 5808
        // lookup on this.
        LibApplication.ii_37(LibApplication.ii_14(this, 984), key,
                LibApplication.ii_18(response, Application.decrypt(""), 12),
                LibApplication.ii_14(this, 5808), 5459);
        // Runs last, so if either call above throws, the response never reaches this object.
        LibApplication.ii_32(LibApplication.ii_14(this, 1122), response, 1695);
    }

    @Override
    public void onFailure(JSONObject response, String message, boolean errorFlag) {
        // Three guards joined by &&: a null response, a null from the code-12 read, or a false
        // code-24 check each send control to the generic error call. Short-circuiting keeps a null
        // from reaching the later guards, and the code-12 read is made twice.
        if (response != null && LibApplication.ii_18(response,
                Application.decrypt(""), 12) != null
                && LibApplication.ii_51(LibApplication.ii_18(response,
                Application.decrypt(""), 12),
                Application.decrypt(""),
                24)) {
            // Special-case error call at 1884 that passes the 3802 boolean and the 5808 lookup
            // with the message, in place of errorFlag.
            LibApplication.ii(LibApplication.ii_14(this, 984), message, LibApplication.ii_48(this, 3802),
                    LibApplication.ii_14(this, 5808), 1884);
        } else {
            // Shared fallback, also used by UtilsClosure10 and UtilsClosure17.
            LibApplication.ii(LibApplication.ii_14(this, 984), message, errorFlag, 2850);
        }

    }
}
