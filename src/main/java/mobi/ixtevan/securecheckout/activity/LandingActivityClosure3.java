/*
 * Network callback for a LandingActivity. Both outcomes begin with static dispatch 4082. On
 * success the response is converted by dispatch 2250 and the result is fed back through 3452. On
 * failure the error text and isIncorrect flag go through 2850.
 */
package mobi.ixtevan.securecheckout.activity;

import mobi.ixtevan.securecheckout.LibApplication;
import mobi.ixtevan.securecheckout.com.NetworkListener;

import org.json.JSONObject;

class LandingActivityClosure3 implements NetworkListener {
    final LandingActivity activity;

    LandingActivityClosure3(LandingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(JSONObject response, String status) {
        LibApplication.invokeStatic(4082);
        // Dispatch 3452 receives the converted result, not the raw response, so the conversion
        // must run first.
        Object result = LibApplication.invokeForObject(LibApplication.getObject(this, 488), response, 2250);
        LibApplication.invokeWithArgument(LibApplication.getObject(this, 488), result, 3452);
    }

    @Override
    public void onFailure(JSONObject errorResponse, String error, boolean isIncorrect) {
        LibApplication.invokeStatic(4082);
        LibApplication.invokeWithTextAndFlag(LibApplication.getObject(this, 488), error, isIncorrect, 2850);
    }
}
