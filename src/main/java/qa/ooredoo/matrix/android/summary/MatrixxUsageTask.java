/*
 * Fetches usage for a caller and mobile number off the main thread. Back on the main thread it
 * tells the listener onComplete, followed by onSuccess or onFailure. A response whose getResult is
 * false yields its alert message, and a thrown exception yields an empty message with no response.
 */
package qa.ooredoo.matrix.android.summary;

import android.os.AsyncTask;

import qa.ooredoo.matrix.android.OnFinishedListener;
import qa.ooredoo.matrix.android.data.RestClient;
import qa.ooredoo.selfcare.sdk.model.response.MatrixxUsageResponse;

public class MatrixxUsageTask extends AsyncTask<String, Void, MatrixxUsageResponse> {
    private OnFinishedListener<MatrixxUsageResponse> listener;

    /**
     * Constructor.
     *
     * @param listener OnFinishedListener.
     */
    public MatrixxUsageTask(OnFinishedListener<MatrixxUsageResponse> listener) {
        this.listener = listener;
    }

    @Override
    protected MatrixxUsageResponse doInBackground(String... params) {
        try {
            // params[0] is the caller and params[1] the mobile number, in the order
            // MatrixxUsageFetcher passes them.
            return RestClient.getInstance().getApiSession().matrixxUsage(params[0], params[1]);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    protected void onPostExecute(MatrixxUsageResponse response) {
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
