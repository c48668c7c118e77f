/*
 * Loads the roaming-countries list on a background thread and passes the result to its listener on
 * the main thread.
 */
package qa.ooredoo.matrix.android.newpurchasepath.buildplan.custombuild;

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
    protected OoredooRoamingCountriesResponse doInBackground(String... strings) {
        // Any exception is printed and turned into a null result, so the caller learns of it only
        // through the failure branch in onPostExecute.
        try {
            return RestClient.getInstance().getApiSession().ooredooRoamingCountries();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    protected void onPostExecute(OoredooRoamingCountriesResponse ooredooRoamingCountriesResponse) {
        // onComplete runs on every path and before the outcome callback.
        listener.onComplete();
        if (ooredooRoamingCountriesResponse != null && ooredooRoamingCountriesResponse.getResult()) {
            listener.onSuccess(ooredooRoamingCountriesResponse);
        } else if (ooredooRoamingCountriesResponse != null) {
            listener.onFailure(ooredooRoamingCountriesResponse.getAlertMessage(), ooredooRoamingCountriesResponse);
        } else listener.onFailure("", null);
    }
}
