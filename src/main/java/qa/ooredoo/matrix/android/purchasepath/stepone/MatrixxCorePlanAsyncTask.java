/*
 * Runs an add-to-bill request off the main thread with three string parameters, then reports the
 * outcome on the main thread. doInBackground returns null on any exception. onPostExecute calls
 * onComplete first, then onSuccess when the response's result is true. Otherwise it calls
 * onFailure with the alert message, or with an empty message and null when there was no response.
 */
package qa.ooredoo.matrix.android.purchasepath.stepone;

import android.os.AsyncTask;

import qa.ooredoo.matrix.android.OnFinishedListener;
import qa.ooredoo.matrix.android.data.RestClient;
import qa.ooredoo.selfcare.sdk.model.response.TopUpResponse;

public class MatrixxCorePlanAsyncTask extends AsyncTask<String, Void, TopUpResponse> {

    private OnFinishedListener<TopUpResponse> listener;

    public MatrixxCorePlanAsyncTask(OnFinishedListener<TopUpResponse> listener) {
        this.listener = listener;
    }

    @Override
    protected TopUpResponse doInBackground(String... params) {
        try {
            // Needs at least three parameters. With fewer, the array access throws inside the try,
            // null is returned, and the listener gets onFailure with an empty message.
            return RestClient.getInstance().getApiSession()
                    .addToBill(params[0], params[1], params[2]);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    protected void onPostExecute(TopUpResponse response) {
        // Runs for every outcome, before either success or failure is reported.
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
