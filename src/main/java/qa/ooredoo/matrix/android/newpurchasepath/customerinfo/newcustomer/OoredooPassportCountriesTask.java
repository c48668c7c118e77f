/*
 * Fetches the country list in the background through the shared REST client and reports the result
 * on the main thread through an OnFinishedListener. Any exception becomes a null result.
 */
package qa.ooredoo.matrix.android.newpurchasepath.customerinfo.newcustomer;

import android.os.AsyncTask;

import qa.ooredoo.matrix.android.OnFinishedListener;
import qa.ooredoo.matrix.android.data.RestClient;
import qa.ooredoo.selfcare.sdk.model.response.OoredooRoamingCountriesResponse;

public class OoredooPassportCountriesTask extends AsyncTask<String, Void, OoredooRoamingCountriesResponse> {

    private OnFinishedListener<OoredooRoamingCountriesResponse> listener;

    public OoredooPassportCountriesTask(OnFinishedListener<OoredooRoamingCountriesResponse> listener) {
        this.listener = listener;
    }

    @Override
    protected OoredooRoamingCountriesResponse doInBackground(String... params) {
        try {
            OoredooRoamingCountriesResponse authLoginResp = RestClient.getInstance().getApiSession()
                    .ooredooRoamingCountries();
            return authLoginResp;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    protected void onPostExecute(OoredooRoamingCountriesResponse authLoginResp) {
        // onComplete always runs first, before exactly one of onSuccess or onFailure.
        listener.onComplete();
        if (authLoginResp != null && authLoginResp.getResult()) {
            listener.onSuccess(authLoginResp);
        } else if (authLoginResp != null) {
            // A response that came back with a false result is passed along with its alert
            // message.
            listener.onFailure(authLoginResp.getAlertMessage(), authLoginResp);
        } else {
            // A null response, including any exception caught in the background, is reported with
            // an empty message and no response.
            listener.onFailure("", null);
        }
    }

}
