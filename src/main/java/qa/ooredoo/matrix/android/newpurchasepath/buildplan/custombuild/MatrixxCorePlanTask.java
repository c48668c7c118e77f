/*
 * Fetches the core plan off the main thread and reports the outcome to an OnFinishedListener on
 * the main thread. doInBackground returns null when the call throws. onPostExecute always calls
 * onComplete first. It then calls onSuccess when the response reports a true result, onFailure
 * with the response's alert message when the result is false, or onFailure with an empty message
 * and a null response when nothing came back.
 */
package qa.ooredoo.matrix.android.newpurchasepath.buildplan.custombuild;

import android.os.AsyncTask;

import qa.ooredoo.matrix.android.OnFinishedListener;
import qa.ooredoo.matrix.android.data.RestClient;
import qa.ooredoo.selfcare.sdk.model.response.MatrixxMainPlanResponse;

public class MatrixxCorePlanTask extends AsyncTask<String, Void, MatrixxMainPlanResponse> {
    private OnFinishedListener<MatrixxMainPlanResponse> listener;

    public MatrixxCorePlanTask(OnFinishedListener<MatrixxMainPlanResponse> listener) {
        this.listener = listener;
    }

    @Override
    protected MatrixxMainPlanResponse doInBackground(String... strings) {
        try {
            return RestClient.getInstance().getApiSession().matrixxCorePlan();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    protected void onPostExecute(MatrixxMainPlanResponse matrixxCorePlanResponse) {
        listener.onComplete();
        if (matrixxCorePlanResponse != null && matrixxCorePlanResponse.getResult()) {
            listener.onSuccess(matrixxCorePlanResponse);
        } else if (matrixxCorePlanResponse != null) {
            listener.onFailure(matrixxCorePlanResponse.getAlertMessage(), matrixxCorePlanResponse);
        } else listener.onFailure("", null);
    }
}
