/*
 * Starts the asynchronous loads used by the plan presenter. Each call creates a fresh task, since
 * an AsyncTask can execute only once, and its result goes to the caller's listener.
 */
package qa.ooredoo.matrix.android.purchasepath.stepone;

import qa.ooredoo.matrix.android.OnFinishedListener;
import qa.ooredoo.matrix.android.matrixxcomman.MatrixxFetcher;
import qa.ooredoo.matrix.android.newpurchasepath.customerinfo.newcustomer.OoredooPassportCountriesTask;
import qa.ooredoo.selfcare.sdk.model.response.MatrixxMainPlanResponse;
import qa.ooredoo.selfcare.sdk.model.response.OoredooRoamingCountriesResponse;

public class MatrixxPlanFetcher extends MatrixxFetcher {

    public static MatrixxPlanFetcher newInstance() {
        return new MatrixxPlanFetcher();
    }

    public void getMatrixxSegements(final OnFinishedListener<MatrixxMainPlanResponse> listener) {
        new MatrixxCorePlanTask(listener).execute();
    }

    public void loadCountries(OnFinishedListener<OoredooRoamingCountriesResponse> listener) {
        // The country task receives a fixed string as its single parameter.
        new OoredooPassportCountriesTask(listener).execute("DAWLI20");
    }
}
