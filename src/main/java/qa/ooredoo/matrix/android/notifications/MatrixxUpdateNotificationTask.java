/*
 * Sends an eight-field notification update through the session's matrixxUpdateNotification in the
 * background. The outcome goes to an OnFinishedListener<Response> in the same completion, success
 * and failure order as the other notification tasks.
 */
package qa.ooredoo.matrix.android.notifications;

import android.os.AsyncTask;

import qa.ooredoo.matrix.android.OnFinishedListener;
import qa.ooredoo.matrix.android.data.RestClient;
import qa.ooredoo.selfcare.sdk.model.response.Response;

public class MatrixxUpdateNotificationTask extends AsyncTask<String, Void, Response> {

    private OnFinishedListener<Response> listener;

    public MatrixxUpdateNotificationTask(OnFinishedListener<Response> listener) {
        this.listener = listener;
    }

    @Override
    protected Response doInBackground(String... params) {
        try {
            // Indices 0 to 7 map to caller, msisdn, id, status, subMsisdn, type, value and
            // externalId, in the order loadMatrixxUpdateNotification passes them.
            return RestClient.getInstance().getApiSession().matrixxUpdateNotification(params[0], params[1], params[2], params[3], params[4], params[5], params[6], params[7]);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return null;
    }

    @Override
    protected void onPostExecute(Response result) {
        listener.onComplete();
        // A null response, from any caught exception, ends in onFailure("", null).
        if (result != null && result.getResult()) {
            listener.onSuccess(result);
        } else if (result != null) {
            listener.onFailure(result.getAlertMessage(), result);
        } else
            listener.onFailure("", null);
    }

}
