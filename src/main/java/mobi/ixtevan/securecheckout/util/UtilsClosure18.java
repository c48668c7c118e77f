/*
 * Network callback that sends both outcomes to the same 4729 call on the object looked up with
 * code 4244. It passes true on success and false on failure, plus the response, the message and
 * the 5128 lookup.
 */
package mobi.ixtevan.securecheckout.util;

import android.app.Activity;

import mobi.ixtevan.securecheckout.LibApplication;
import mobi.ixtevan.securecheckout.com.NetworkListener;

import org.json.JSONObject;

final class UtilsClosure18 implements NetworkListener {
    final Activity activity;
    final String lastFourDigits;

    UtilsClosure18(Activity activity, String lastFourDigits) {
        this.activity = activity;
        this.lastFourDigits = lastFourDigits;
    }

    @Override
    public void onSuccess(JSONObject response, String message) {
        LibApplication.ii_43(LibApplication.ii_14(this, 4244), response, true, message, LibApplication.ii_14(this, 5128), 4729);
    }

    @Override
    public void onFailure(JSONObject response, String message, boolean errorFlag) {
        // errorFlag is ignored; only the hard false separates this call from onSuccess.
        // UtilsClosure5 does the same with a two-step lookup for the last argument.
        LibApplication.ii_43(LibApplication.ii_14(this, 4244), response, false, message, LibApplication.ii_14(this, 5128), 4729);
    }
}
