/*
 * Network callback holding an activity and a card. It forwards both outcomes to the 4729 call on
 * the object looked up with code 2653. It passes true on success and false on failure, together
 * with the response and the message.
 */
package mobi.ixtevan.securecheckout.util;

import android.app.Activity;

import mobi.ixtevan.securecheckout.LibApplication;
import mobi.ixtevan.securecheckout.com.NetworkListener;
import mobi.ixtevan.securecheckout.com.SdkCard;

import org.json.JSONObject;

final class UtilsClosure5 implements NetworkListener {
    final Activity activity;
    final SdkCard card;

    UtilsClosure5(Activity activity, SdkCard card) {
        this.activity = activity;
        this.card = card;
    }

    @Override
    public void onSuccess(JSONObject response, String message) {
        // The last argument takes two lookups: 4860 on this, then 335 on that result, re-fetched
        // in each callback; UtilsClosure18 uses a single lookup here.
        LibApplication.ii_43(LibApplication.ii_14(this, 2653), response, true, message,
                LibApplication.ii_14(LibApplication.ii_14(this, 4860), 335), 4729);
    }

    @Override
    public void onFailure(JSONObject response, String message, boolean errorFlag) {
        LibApplication.ii_43(LibApplication.ii_14(this, 2653), response, false, message,
                LibApplication.ii_14(LibApplication.ii_14(this, 4860), 335), 4729);
    }
}
