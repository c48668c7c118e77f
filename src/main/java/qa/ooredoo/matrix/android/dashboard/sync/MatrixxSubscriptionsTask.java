/*
 * Loads subscription data in the background with the same AsyncTask pattern as the home-screen
 * task, calling matrixxSubscriptions on the shared RestClient session. Results reach the
 * OnFinishedListener on the UI thread: onComplete first, then onSuccess for a positive result,
 * otherwise onFailure.
 */
package qa.ooredoo.matrix.android.dashboard.sync;

import android.os.AsyncTask;

import qa.ooredoo.matrix.android.OnFinishedListener;
import qa.ooredoo.matrix.android.data.RestClient;
import qa.ooredoo.selfcare.sdk.model.response.MatrixxSubscriptionsResponse;

public class MatrixxSubscriptionsTask extends AsyncTask<String, Void, MatrixxSubscriptionsResponse> {
    private OnFinishedListener<MatrixxSubscriptionsResponse> listener;

    public MatrixxSubscriptionsTask(OnFinishedListener<MatrixxSubscriptionsResponse> listener) {
        this.listener = listener;
    }

    @Override
    protected MatrixxSubscriptionsResponse doInBackground(String... args) {
        try {
            // Both args[0] and args[1] are required; a missing argument throws inside the try and
            // ends up as a null result.
            return RestClient.getInstance().getApiSession().matrixxSubscriptions(args[0], args[1]);
        } catch (Exception e) {
            // The stack trace is only printed; the caller learns of the failure through onFailure
            // with an empty message and a null response.
            e.printStackTrace();
            return null;
        }
    }

    @Override
    protected void onPostExecute(MatrixxSubscriptionsResponse response) {
        // Called before the outcome callback on every path, including failures.
        listener.onComplete();
        if (response != null && response.getResult()) {
            listener.onSuccess(response);
        } else {
            // A non-null but unsuccessful response keeps its alert message and is passed along,
            // while a null response yields an empty message and null.
            if (response != null)
                listener.onFailure(response.getAlertMessage(), response);
            else
                listener.onFailure("", null);
        }
    }
}
