/*
 * Runs the session's matrixxTerminateSIM in the background with caller, msisdn and resource id. On
 * the main thread it reports completion first, then success or failure, to the listener.
 */
package qa.ooredoo.matrix.android.summary.settings.terminate;

import android.os.AsyncTask;

import qa.ooredoo.matrix.android.OnFinishedListener;
import qa.ooredoo.matrix.android.data.RestClient;
import qa.ooredoo.selfcare.sdk.model.response.MatrixxCreationResponse;

public class TerminateSimTask extends AsyncTask<String, Void, MatrixxCreationResponse> {


    private OnFinishedListener<MatrixxCreationResponse> listener;

    public TerminateSimTask(OnFinishedListener<MatrixxCreationResponse> listener) {
        this.listener = listener;
    }


    @Override
    protected MatrixxCreationResponse doInBackground(String... params) {
        try {
          // Any exception, including fewer than three parameters, is printed and becomes a null
          // result.
          return RestClient.getInstance().getApiSession().matrixxTerminateSIM(params[0], params[1], params[2]);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return null;
    }

    @Override
    protected void onPostExecute(MatrixxCreationResponse result) {
        listener.onComplete();
        // A false result flag sends the alert message and the response to onFailure. A null result
        // sends an empty message with no response.
        if (result != null && result.getResult()) {
          listener.onSuccess(result);
        } else if (result != null) {
            listener.onFailure(result.getAlertMessage(), result);
        }
        else
            listener.onFailure("", null);
    }

}
