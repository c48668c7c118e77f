/*
 * Runs the order lookup off the main thread and reports back on it, calling onComplete first and
 * then exactly one of onSuccess or onFailure.
 */
package qa.ooredoo.matrix.android.collectsim;

import android.os.AsyncTask;

import qa.ooredoo.matrix.android.OnFinishedListener;
import qa.ooredoo.matrix.android.data.RestClient;
import qa.ooredoo.selfcare.sdk.model.response.MatrixxOrderResponse;

public class MatrixxRetrieveOrderTask extends AsyncTask<String, Void, MatrixxOrderResponse> {

    private OnFinishedListener<MatrixxOrderResponse> listener;

    public MatrixxRetrieveOrderTask(OnFinishedListener<MatrixxOrderResponse> listener) {
        this.listener = listener;
    }

    @Override
    protected MatrixxOrderResponse doInBackground(String... params) {

        try {
            // params must hold the number and then the ID, as CollectSIMFetcher passes them; any
            // exception is logged and becomes a null result.
            return RestClient.getInstance().getApiSession().matrixxRetrieveOrder(params[0], params[1]);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    protected void onPostExecute(MatrixxOrderResponse response) {

        listener.onComplete();

        // A response whose result flag is false fails with its alert message; a null response
        // fails with an empty message and no response.
        if (response != null && response.getResult()) {
            listener.onSuccess(response);
        } else {
            if (response != null) {
                listener.onFailure(response.getAlertMessage(), response);
            } else {
                listener.onFailure("", null);
            }
        }

    }
}
