/*
 * Network listener for one ManageCardsActivity. A success response is parsed via 3529, its value
 * under 1072 is stored under 531, and that value is then passed on under 3067. Failures forward
 * the error text and the network flag under 2850.
 */
package mobi.ixtevan.securecheckout.activity;

import mobi.ixtevan.securecheckout.LibApplication;
import mobi.ixtevan.securecheckout.com.NetworkListener;

import org.json.JSONObject;

class ManageCardsActivityClosure3 implements NetworkListener {
    final ManageCardsActivity activity;

    ManageCardsActivityClosure3(ManageCardsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(JSONObject responseJSONObj, String responseString) {
        Object response = LibApplication.ii_18(LibApplication.ii_14(this, 285), responseJSONObj, 3529);
        LibApplication.ii_32(LibApplication.ii_14(LibApplication.ii_14(this, 285), 531), LibApplication.ii_14(response, 1072),
                2607);
        // Reads 531 again after the store above, so the value it passes on is the one just taken
        // from the response.
        LibApplication.ii_32(LibApplication.ii_14(LibApplication.ii_14(this, 285), 4872),
                LibApplication.ii_14(LibApplication.ii_14(this, 285), 531), 3067);
    }

    @Override
    public void onFailure(JSONObject errorJSONObj, String errorString, boolean isNetworkError) {
        LibApplication.ii(LibApplication.ii_14(this, 285), errorString, isNetworkError, 2850);
    }
}
