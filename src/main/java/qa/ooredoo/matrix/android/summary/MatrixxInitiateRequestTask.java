/*
 * Sends an initiate request on a background thread and hands the outcome to an OnFinishedListener,
 * calling onComplete before the success or failure callback. Any exception, including too few
 * params, becomes a null result and an onFailure with an empty message.
 */
package qa.ooredoo.matrix.android.summary;

import android.os.AsyncTask;

import qa.ooredoo.matrix.android.OnFinishedListener;
import qa.ooredoo.matrix.android.data.RestClient;
import qa.ooredoo.selfcare.sdk.model.response.Response;

public class MatrixxInitiateRequestTask extends AsyncTask<String, Void, Response> {

    private OnFinishedListener<Response> listener;

    /**
     * Constructor.
     *
     * @param listener OnFinishedListener<Response> listener.
     */
    public MatrixxInitiateRequestTask(OnFinishedListener<Response> listener) {
        this.listener = listener;
    }

    @Override
    protected Response doInBackground(String... params) {
        try {
            // The five params are passed on unchanged by position; MatrixxUsageFetcher supplies
            // caller, msisdn, requestType, amount, requestId.
            return RestClient.getInstance().getApiSession().
                    matrixxInitiateRequest(params[0], params[1],
                            params[2], params[3], params[4]);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    protected void onPostExecute(Response response) {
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
