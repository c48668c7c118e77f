/*
 * Fetches the pre-built core plans in doInBackground and passes the listener to MatrixxAsyncTask's
 * constructor.
 */
package qa.ooredoo.matrix.android.newpurchasepath.buildplan.prebuild;

import qa.ooredoo.matrix.android.MatrixxAsyncTask;
import qa.ooredoo.matrix.android.OnFinishedListener;
import qa.ooredoo.matrix.android.data.RestClient;
import qa.ooredoo.selfcare.sdk.model.response.MatrixxMainPlanResponse;

public class MatrixxPreBuiltCorePlansAsyncTask extends MatrixxAsyncTask<MatrixxMainPlanResponse> {


    public MatrixxPreBuiltCorePlansAsyncTask(OnFinishedListener<MatrixxMainPlanResponse> listener) {
        super(listener);
    }

    @Override
    protected MatrixxMainPlanResponse doInBackground(String... strings) {
        // A thrown exception is printed and null is returned, so callers see a missing response
        // rather than an exception.
        try {
            return RestClient.getInstance().getApiSession().matrixxPreBuiltCorePlans();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
