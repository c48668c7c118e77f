/*
 * Fetches a subscriber's Matrixx subscriptions in the background and routes the response to a
 * listener. onComplete is called first, then onSuccess or onFailure, depending on whether a
 * response exists and whether its result flag is set.
 */
package qa.ooredoo.matrix.android.mynumbers;

import android.os.AsyncTask;

import qa.ooredoo.matrix.android.OnFinishedListener;
import qa.ooredoo.matrix.android.data.RestClient;
import qa.ooredoo.selfcare.sdk.model.response.MatrixxSubscriptionsResponse;

public class MatrixxSubscriptionsAsyncTask extends AsyncTask<String, Void, MatrixxSubscriptionsResponse> {

    private OnFinishedListener<MatrixxSubscriptionsResponse> listener;

    public MatrixxSubscriptionsAsyncTask(OnFinishedListener<MatrixxSubscriptionsResponse> listener) {
        this.listener = listener;
    }

    @Override
    protected MatrixxSubscriptionsResponse doInBackground(String... p) {
        MatrixxSubscriptionsResponse response = null;
        try {
            // The first two parameters are passed straight through, so the caller must supply at
            // least two. A shorter array throws, is caught, and ends as a null response.
            response = RestClient.getInstance().getApiSession().matrixxSubscriptions(p[0], p[1]);
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure, whether thrown by the network, by parsing or by the argument count,
            // becomes a null response.
            response = null;
        }
        return response;
    }

    @Override
    protected void onPostExecute(MatrixxSubscriptionsResponse response) {
        listener.onComplete();
        if (response != null && response.getResult()) {
            listener.onSuccess(response);
        } else if (response != null) {
            listener.onFailure(response.getAlertMessage(), response);
        } else {
            // Exceptions and missing replies reach the listener as an empty message and a null
            // response, which callers cannot tell apart.
            listener.onFailure("", null);
        }
    }
}
