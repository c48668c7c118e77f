/*
 * A network listener for the merchants screen. On success it reads an array from the response and
 * adds a value derived from each element to a collection reached through the activity, then makes
 * one refresh call. If that collection is still empty afterwards, it makes one more call with the
 * number 8. On failure it forwards the message and the network-error flag in one call.
 */
package mobi.ixtevan.securecheckout.activity;

import mobi.ixtevan.securecheckout.Application;
import mobi.ixtevan.securecheckout.LibApplication;
import mobi.ixtevan.securecheckout.com.NetworkListener;

import org.json.JSONException;
import org.json.JSONObject;

class ManageMerchantsActivityClosure4 implements NetworkListener {
    final ManageMerchantsActivity activity;


    ManageMerchantsActivityClosure4(ManageMerchantsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(JSONObject response, String message) {
        Object jsonArray;
        // If the response holds no elements, the loop below never runs and control goes straight
        // to the refresh call and the empty check.
        jsonArray = LibApplication.ii_18(response, Application.decrypt(""), 49);
        int i = 0;
        // The element count is read again on every pass, not cached once before the loop.
        while (i < LibApplication.ii_5(jsonArray, 321)) {
            try {
                // lets the compiler accept the JSONException handler below
                if (false) {
                    throw (JSONException) null;
                }
                // Each element is fetched by index with code 5215, reduced with code 1467, and
                // added with code 397 to the collection at code 678.
                LibApplication.ii_51(LibApplication.ii_14(LibApplication.ii_14(this, 208), 678), LibApplication.ii_14(LibApplication.ii_15(jsonArray, i, 5215), 1467), 397);
            } catch(JSONException e) {
                // Builds a value from the exception through code 1507 and passes it on with code
                // 290. Nothing is rethrown.
                LibApplication.ii_25(LibApplication.ii_14(LibApplication.ii_18(LibApplication.ii_18(LibApplication.i_12(45), Application.decrypt(""), 5), LibApplication.ii_14(e, 1507), 5), 46), 290);
            }
            i = i + 1;
        }
        // Code 6169 is the same step Closure5 runs after toggling its state, made once after every
        // element has been tried.
        LibApplication.ii_25(LibApplication.ii_14(LibApplication.ii_14(this, 208), 257), 6169);
        // The size check comes after the additions. An empty result here means either no elements
        // arrived or none could be added.
        if (LibApplication.ii_5(LibApplication.ii_14(LibApplication.ii_14(this, 208), 678), 1064) == 0) {
            LibApplication.ii_27(LibApplication.ii_14(LibApplication.ii_14(this, 208), 2434), 8, 923);
        }
    }

    @Override
    public void onFailure(JSONObject response, String message, boolean isNetworkError) {
        LibApplication.ii(LibApplication.ii_14(this, 208), message, isNetworkError, 2850);
    }
}
