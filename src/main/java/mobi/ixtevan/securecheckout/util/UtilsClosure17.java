/*
 * Network callback holding one activity. On success it makes four calls on the object looked up
 * with code 268, one of which builds an object for LandingActivity and passes it on. On failure it
 * uses the shared 2850 error call.
 */
package mobi.ixtevan.securecheckout.util;

import android.app.Activity;

import mobi.ixtevan.securecheckout.LibApplication;
import mobi.ixtevan.securecheckout.activity.LandingActivity;
import mobi.ixtevan.securecheckout.com.NetworkListener;

import org.json.JSONObject;

// Work is routed through LibApplication's numbered dispatch methods.
final class UtilsClosure17 implements NetworkListener {
    final Activity activity;

    UtilsClosure17(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(JSONObject response, String message) {
        // The return value is discarded, so this call runs only for its effect before the
        // LandingActivity object is built.
        LibApplication.ii_48(LibApplication.ii_14(this, 268), 628);
        Object intent = LibApplication.ii_18(LibApplication.ii_14(this, 268), LandingActivity.class, 139);
        LibApplication.ii_32(LibApplication.ii_14(this, 268), intent, 6243);
        // Ends with the 719 call also made by UtilsClosure, UtilsClosure7 and UtilsClosure8, after
        // the 6243 call has taken the new object.
        LibApplication.ii_25(LibApplication.ii_14(this, 268), 719);
    }

    @Override
    public void onFailure(JSONObject response, String message, boolean errorFlag) {
        LibApplication.ii(LibApplication.ii_14(this, 268), message, errorFlag, 2850);
    }
}
