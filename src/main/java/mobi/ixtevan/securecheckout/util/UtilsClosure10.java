/*
 * Network callback, built with an activity and an email, that turns a success response into one of
 * two follow-up paths and sends failures to a shared error call. On success the response first
 * goes through the 4679 call, and a check on that result chooses the path. One path is a single
 * call at 4386. The other builds up an object from the 1669 lookup in three steps.
 */
package mobi.ixtevan.securecheckout.util;

import android.app.Activity;

import mobi.ixtevan.securecheckout.Application;
import mobi.ixtevan.securecheckout.LibApplication;
import mobi.ixtevan.securecheckout.com.NetworkListener;

import org.json.JSONObject;

// Work is routed through LibApplication's numbered dispatch methods.
final class UtilsClosure10 implements NetworkListener {
    final Activity activity;
    final String email;

    UtilsClosure10(Activity activity, String email) {
        this.activity = activity;
        this.email = email;
    }

    @Override
    public void onSuccess(JSONObject response, String message) {
        Object fallbackMessage = message;
        // UtilsClosure12 makes the same 4679 call on the response but drops the result. Here the
        // result decides the branch and supplies arguments to the 4386 call.
        Object result = LibApplication.ii_18(LibApplication.ii_14(this, 154), response, 4679);
        if (LibApplication.ii_48(result, 3942)) {
            // Passes two values taken from result, the 4498 boolean and the 4619 lookup, along
            // with a hard false and the 3746 lookup on this.
            LibApplication.ii(LibApplication.ii_14(this, 154), "", LibApplication.ii_14(this, 3746),
                    Application.decrypt(""),
                    LibApplication.ii_48(result, 4498), false, LibApplication.ii_14(result, 4619), 4386);
        } else {
            // The next three steps all use this one object, and the 1641 lookup on it comes last,
            // after the 5895 and 4496 calls have been made on it.
            Object alert = LibApplication.ii_14(LibApplication.ii_14(this, 154), 1669);
            // When the 260 check on message is true, a string from i_4(6029), resolved with code
            // 59, takes the place of the message; otherwise fallbackMessage, which is the message,
            // is used.
            LibApplication.ii_18(alert,
                    LibApplication.ii_48(message, 260)
                    ? LibApplication.ii_15(LibApplication.ii_14(this, 154), LibApplication.i_4(6029), 59) : fallbackMessage, 5895);
            LibApplication.ii(alert, LibApplication.ii_15(LibApplication.ii_14(this, 154), LibApplication.i_4(4555), 59),
                    LibApplication.ii_14(this, 6179), 4496);
            LibApplication.ii_25(LibApplication.ii_14(alert, 1641), 2636);
        }

    }

    @Override
    public void onFailure(JSONObject response, String message, boolean errorFlag) {
        // Failure path shared with UtilsClosure12 and UtilsClosure17: message and errorFlag go
        // unchanged to the 2850 call, and response is ignored.
        LibApplication.ii(LibApplication.ii_14(this, 154), message, errorFlag, 2850);
    }
}
