package mobi.ixtevan.securecheckout.activity;

import mobi.ixtevan.securecheckout.LibApplication;
import mobi.ixtevan.securecheckout.com.NetworkListener;

import org.json.JSONObject;

/**
 * Network listener that reports either outcome through one call, id 4729, on the object reached
 * with id 1002. Both callbacks pass the response, the card id and the object's own id 5023 value;
 * only the boolean differs, true for success and false for failure.
 */
class CardPinVerificationActivityClosure5 implements NetworkListener {
    final CardPinVerificationActivity this$0;

    CardPinVerificationActivityClosure5(CardPinVerificationActivity cardPinVerificationActivity) {
        this.this$0 = cardPinVerificationActivity;
    }

    @Override
    public void onSuccess(JSONObject response, String card_id) {
        LibApplication.invokeWithObjectBooleanTwoObjects(LibApplication.invokeObject(this, 1002), response, true, card_id,
                LibApplication.invokeObject(LibApplication.invokeObject(this, 1002), 5023), 4729);
    }

    @Override
    public void onFailure(JSONObject response, String card_id, boolean isMasterPassCard) {
        // Mirrors onSuccess exactly except for false in place of true, so the id 4729 call must
        // tell the outcome apart by that flag.
        LibApplication.invokeWithObjectBooleanTwoObjects(LibApplication.invokeObject(this, 1002), response, false, card_id,
                LibApplication.invokeObject(LibApplication.invokeObject(this, 1002), 5023), 4729);
    }
}
