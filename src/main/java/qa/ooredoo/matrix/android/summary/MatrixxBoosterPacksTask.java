/*
 * Fetches the booster packs list on a background thread and reports it to an OnFinishedListener.
 * onPostExecute calls onComplete and then one of three paths: onSuccess when getResult is true,
 * onFailure with the alert message when it is false, or onFailure with an empty message and a null
 * response when the call threw.
 */
package qa.ooredoo.matrix.android.summary;

import android.os.AsyncTask;

import qa.ooredoo.matrix.android.OnFinishedListener;
import qa.ooredoo.matrix.android.data.RestClient;
import qa.ooredoo.selfcare.sdk.model.response.MatrixxMainPlanResponse;

public class MatrixxBoosterPacksTask extends AsyncTask<String, Void, MatrixxMainPlanResponse> {
    private OnFinishedListener<MatrixxMainPlanResponse> listener;

    /**
     * Constructor.
     *
     * @param listener OnFinishedListener
     */
    public MatrixxBoosterPacksTask(OnFinishedListener<MatrixxMainPlanResponse> listener) {
        this.listener = listener;
    }

    @Override
    protected MatrixxMainPlanResponse doInBackground(String... strings) {
        try {
            // Takes no inputs; any strings given to execute are ignored.
            return RestClient.getInstance().getApiSession().matrixxBoosterPacks();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    protected void onPostExecute(MatrixxMainPlanResponse response) {
        listener.onComplete();
        if (response != null && response.getResult()) {
            listener.onSuccess(response);
        } else if (response != null) {
            listener.onFailure(response.getAlertMessage(), response);
        } else {
            listener.onFailure("", null);
        }
    }
}
