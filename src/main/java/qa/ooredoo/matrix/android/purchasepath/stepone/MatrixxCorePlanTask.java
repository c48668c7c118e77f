/*
 * Fetches the core plan from the REST session on a background thread and reports the outcome to
 * one listener on the UI thread.
 */
package qa.ooredoo.matrix.android.purchasepath.stepone;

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
        MatrixxMainPlanResponse response = null;
        try {
            response = RestClient.getInstance().getApiSession().matrixxCorePlan();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return response;
    }

    @Override
    protected void onPostExecute(MatrixxMainPlanResponse data) {
        // onComplete fires before onSuccess or onFailure, so progress is hidden before results or
        // errors reach the view.
        listener.onComplete();
        // A response counts as success only if its result flag is true; otherwise its alert
        // message is passed on as the error.
        if (data != null && data.getResult()) {
            listener.onSuccess(data);
        } else {
            if (data != null)
                listener.onFailure(data.getAlertMessage(), data);
            else
                listener.onFailure("", null);
        }
    }
}
