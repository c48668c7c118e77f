/*
 * Volley error callback that turns a failed request into a message for the caller. When the error
 * carries no byte payload, it picks a fixed message by the error's class. Otherwise it builds the
 * message from those bytes. A JSONException on the way is reported and, unless a held boolean is
 * set, answered with the generic fallback message.
 */
package mobi.ixtevan.securecheckout.com;

import android.app.Activity;
import android.app.ProgressDialog;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkError;
import com.android.volley.NoConnectionError;
import com.android.volley.ParseError;
import com.android.volley.Response;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;

import mobi.ixtevan.securecheckout.Application;
import mobi.ixtevan.securecheckout.LibApplication;

import org.json.JSONException;

// Member access is routed through LibApplication by numeric ids.
final class NetworkRequestClosure2 implements Response.ErrorListener {
    final boolean silent;
    final ProgressDialog dialog;
    final Activity activity;
    final NetworkListener networkListener;

    NetworkRequestClosure2(ProgressDialog progressDialog, Activity activity, NetworkListener networkListener, boolean silent) {
        this.dialog = progressDialog;
        this.activity = activity;
        this.networkListener = networkListener;
        this.silent = silent;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        // This is the same guarded pair of calls as the success path, and it runs before any error
        // handling.
        if (LibApplication.invokeBoolean(LibApplication.invokeObject(this, 466), 3583)) {
            LibApplication.invokeVoid(LibApplication.invokeObject(this, 466), 5922);
            LibApplication.invokeVoid(LibApplication.invokeObject(this, 466), 3246);
        }
        try {
            // This branch is never taken. It lets the block compile with a catch for the checked
            // JSONException, which Java rejects unless the try body can throw it.
            if (false) {
                throw (JSONException) null;
            }
            // Short-circuit order matters here. The byte lookup runs only when the first lookup
            // returned non-null, so a null at either step selects the class-based message.
            if (LibApplication.invokeObject(volleyError, 306) == null
                    || (byte[]) LibApplication.invokeForBytes(LibApplication.invokeObject(volleyError, 306), 768) == null) {
                Object errorString;
                // The tests run most specific first. In Volley, NoConnectionError is a subclass of
                // NetworkError, so moving the NetworkError test above this one would send
                // no-connection errors to that branch.
                if ((volleyError instanceof NoConnectionError) || (volleyError instanceof TimeoutError)) {
                    errorString = LibApplication.invokeObjectWithArg(LibApplication.invokeObject(this, 48), LibApplication.constantValue(4040), 59);
                } else if (volleyError instanceof NetworkError) {
                    errorString = LibApplication.invokeObjectWithArg(LibApplication.invokeObject(this, 48), LibApplication.constantValue(5737), 59);
                } else if (volleyError instanceof AuthFailureError) {
                    errorString = LibApplication.invokeObjectWithArg(LibApplication.invokeObject(this, 48), LibApplication.constantValue(2202), 59);
                } else if (volleyError instanceof ParseError) {
                    errorString = LibApplication.invokeObjectWithArg(LibApplication.invokeObject(this, 48), LibApplication.constantValue(4928), 59);
                } else if (volleyError instanceof ServerError) {
                    errorString = LibApplication.invokeObjectWithArg(LibApplication.invokeObject(this, 48), LibApplication.constantValue(1797), 59);
                } else {
                    // Any other VolleyError subtype gets this message. It is the same constant the
                    // catch block falls back to.
                    errorString = LibApplication.invokeObjectWithArg(LibApplication.invokeObject(this, 48), LibApplication.constantValue(701), 59);
                }
                // When the held boolean is true, null is passed instead of the chosen message. The
                // return below keeps the payload path from running.
                LibApplication.invokeWithTwoObjectsAndFlag(LibApplication.invokeObject(this, 616), LibApplication.constantObject(748),
                        LibApplication.invokeBoolean(this, 325) ? null : errorString, false, 5172);
                return;
            }
            // This is reached only with a non-null payload. The same two lookups are repeated to
            // get the bytes again.
            Object errorMessage = LibApplication.invokeObject(LibApplication.invokeObject((byte[]) LibApplication.invokeForBytes(
                    LibApplication.invokeObject(volleyError, 306), 768), 5191), 721);
            LibApplication.invokeWithTwoObjectsAndFlag(LibApplication.invokeObject(this, 48), errorMessage,
                    LibApplication.invokeObject(this, 616), LibApplication.invokeBoolean(this, 325), 2439);
        } catch (JSONException e) {
            LibApplication.invokeVoid(LibApplication.invokeObject(LibApplication.resolveWithArg(LibApplication.resolveWithArg(
                    LibApplication.constantObject(45), Application.decodeString(""), 5),
                    LibApplication.invokeObject(e, 1507), 5), 46), 290);
            // The same boolean that replaces the message with null in the class-based path also
            // suppresses this fallback.
            if (!LibApplication.invokeBoolean(this, 325)) {
                LibApplication.resolveWithArg(LibApplication.invokeObject(this, 48),
                        LibApplication.invokeObjectWithArg(LibApplication.invokeObject(this, 48), LibApplication.constantValue(701), 59), 3286);
            }
        }
    }
}
