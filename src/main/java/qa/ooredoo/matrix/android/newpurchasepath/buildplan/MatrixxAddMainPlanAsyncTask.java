/*
 * Background task that sends an add-main-plan request through the shared RestClient API session
 * and produces a MatrixxMainPlanResponse for the listener given at construction.
 */
package qa.ooredoo.matrix.android.newpurchasepath.buildplan;

import qa.ooredoo.matrix.android.MatrixxAsyncTask;
import qa.ooredoo.matrix.android.OnFinishedListener;
import qa.ooredoo.matrix.android.data.RestClient;
import qa.ooredoo.selfcare.sdk.model.response.MatrixxMainPlanResponse;

public class MatrixxAddMainPlanAsyncTask extends MatrixxAsyncTask<MatrixxMainPlanResponse> {


    public MatrixxAddMainPlanAsyncTask(OnFinishedListener<MatrixxMainPlanResponse> onFinishedListener) {
        super(onFinishedListener);
    }

    /**
     * Needs at least four string arguments, passed on in order; with fewer, the index error is
     * caught like any other failure, printed, and the result is null.
     */
    @Override
    protected MatrixxMainPlanResponse doInBackground(String... args) {
        try {
            return RestClient.getInstance().getApiSession().matrixxAddMainPlan(
                    args[0],
                    args[1],
                    args[2],
                    args[3]
            );
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
