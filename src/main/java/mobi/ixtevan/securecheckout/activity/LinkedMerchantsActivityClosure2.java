/*
 * A network listener that, on success, reads a collection from the response and passes each entry
 * to the object reached through selectors 173 and then 639. It then runs one follow-up step and
 * hands 0 or 8 to another object, depending on a count. On failure it forwards only the message
 * and the internet-problem flag under 2850, and it ignores the response object.
 */
package mobi.ixtevan.securecheckout.activity;

import mobi.ixtevan.securecheckout.Application;
import mobi.ixtevan.securecheckout.LibApplication;
import mobi.ixtevan.securecheckout.com.NetworkListener;

import org.json.JSONException;
import org.json.JSONObject;

class LinkedMerchantsActivityClosure2 implements NetworkListener {

    final LinkedMerchantsActivity activity;

    LinkedMerchantsActivityClosure2(LinkedMerchantsActivity linkedMerchantsActivity) {
        this.activity = linkedMerchantsActivity;
    }

    @Override
    public void onSuccess(JSONObject obj, String msg) {
        Object merchants = LibApplication.ii_18(obj,
                Application.decrypt(""),
                49);
        // The bound is read again through ii_5 under 321 on every pass. An empty collection skips
        // the loop and goes straight to the steps after it.
        for (int k = 0; k < LibApplication.ii_5(merchants, 321); k++) {
            try {
                // The dispatched call may throw JSONException without declaring it
                if (false) {
                    // The condition is constant false, so this throw never runs. It only makes it
                    // legal to catch the checked JSONException around the call below.
                    throw (JSONException) null;
                }
                LibApplication.ii_51(LibApplication.ii_14(LibApplication.ii_14(this, 173), 639),
                        LibApplication.ii_14(LibApplication.ii_15(merchants, k, 5215), 1467), 397);
            } catch (JSONException ex) {
                // The try sits inside the loop, so a failing entry is handled here and the loop
                // moves on to the next one. The exception's value under 1507 is combined with two
                // other values before the final step under 290.
                LibApplication.ii_25(LibApplication.ii_14(LibApplication.ii_18(LibApplication.ii_18(LibApplication.i_12(45),
                        Application.decrypt(""),
                        5), LibApplication.ii_14(ex, 1507), 5), 46), 290);
            }
        }
        LibApplication.ii_25(LibApplication.ii_14(LibApplication.ii_14(this, 173), 4360), 3558);
        // The count under 1064 is read from the same object the loop wrote to, so it reflects the
        // entries added above. A count of zero sends 0 to the object under 878, and any other
        // count sends 8.
        if (LibApplication.ii_5(LibApplication.ii_14(LibApplication.ii_14(this, 173), 639), 1064) == 0) {
            LibApplication.ii_27(LibApplication.ii_14(LibApplication.ii_14(this, 173), 878), 0, 923);
        } else {
            LibApplication.ii_27(LibApplication.ii_14(LibApplication.ii_14(this, 173), 878), 8, 923);
        }
    }

    @Override
    public void onFailure(JSONObject obj, String msg, boolean isInternetProblem) {
        LibApplication.ii(LibApplication.ii_14(this, 173), msg, isInternetProblem, 2850);
    }

}
