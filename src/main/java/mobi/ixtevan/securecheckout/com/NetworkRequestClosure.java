/*
 * Volley success callback: on each JSON response it makes a guarded pair of calls, then forwards
 * the response with two of its held values.
 */
package mobi.ixtevan.securecheckout.com;

import android.app.Activity;
import android.app.ProgressDialog;

import com.android.volley.Response;

import mobi.ixtevan.securecheckout.LibApplication;

import org.json.JSONObject;

// Member access is routed through LibApplication by numeric ids.
final class NetworkRequestClosure implements Response.Listener<JSONObject> {
    final boolean silent;
    final ProgressDialog dialog;
    final Activity activity;
    final NetworkListener networkListener;

    NetworkRequestClosure(ProgressDialog progressDialog, Activity activity, NetworkListener networkListener, boolean silent) {
        this.dialog = progressDialog;
        this.activity = activity;
        this.networkListener = networkListener;
        this.silent = silent;
    }

    @Override
    public void onResponse(JSONObject response) {
        // The same object is fetched again for the check and for each call. The two calls run in
        // order only when the check is true.
        if (LibApplication.invokeBoolean(LibApplication.invokeObject(this, 455), 3583)) {
            LibApplication.invokeVoid(LibApplication.invokeObject(this, 455), 5922);
            LibApplication.invokeVoid(LibApplication.invokeObject(this, 455), 3246);
        }
        // This runs whether or not the guarded calls ran. It passes the response along with one
        // held object and one held boolean.
        LibApplication.invokeWithTwoObjectsAndFlag(LibApplication.invokeObject(this, 1449), response,
                LibApplication.invokeObject(this, 2961), LibApplication.invokeBoolean(this, 2777), 2439);
    }
}
