/*
 * Runs the add-SIM API call off the main thread with twelve string parameters and reports on the
 * main thread through an OnFinishedListener. onComplete runs every time, followed by exactly one
 * outcome: onSuccess when the result is true, onFailure with the response's alert message
 * otherwise, or onFailure with an empty message and a null response when the call threw.
 */
package qa.ooredoo.matrix.android.requestsim.existingsim;

import android.os.AsyncTask;

import qa.ooredoo.matrix.android.OnFinishedListener;
import qa.ooredoo.matrix.android.data.RestClient;
import qa.ooredoo.selfcare.sdk.model.response.MatrixxCreationResponse;

public class MatrixxAddSIMTask extends AsyncTask<String, Void, MatrixxCreationResponse> {

    private OnFinishedListener<MatrixxCreationResponse> listener;

    public MatrixxAddSIMTask(OnFinishedListener<MatrixxCreationResponse> listener) {
        this.listener = listener;
    }

    @Override
    protected MatrixxCreationResponse doInBackground(String... params) {
        try {

            // params must hold at least twelve items. Fewer raise an index exception, which the
            // catch below turns into null.
            return RestClient.getInstance().getApiSession().matrixxAddSIM(params[0], params[1], params[2], params[3], params[4], params[5], params[6], params[7], params[8], params[9], params[10],params[11]);
        } catch (Exception e) {
            e.printStackTrace();
            // Null stands for any thrown failure; onPostExecute reports it as onFailure("", null).
            return null;
        }
    }

    @Override
    protected void onPostExecute(MatrixxCreationResponse response) {
        // onComplete runs before either outcome callback, whatever the response.
        listener.onComplete();
        if (response != null && response.getResult()) {
            listener.onSuccess(response);
            return;
        } else if (response != null) {
            listener.onFailure(response.getAlertMessage(), response);
            return;
        } else {
            listener.onFailure("", null);
            return;
        }
    }
}
