/*
 * Calls the session's matrixxShowNotifications in the background with a caller and msisdn. It
 * reports back through the same listener protocol as the inbox task: completion first, then
 * success or failure.
 */
package qa.ooredoo.matrix.android.notifications;

import android.os.AsyncTask;

import qa.ooredoo.matrix.android.OnFinishedListener;
import qa.ooredoo.matrix.android.data.RestClient;
import qa.ooredoo.selfcare.sdk.model.response.MatrixxNotificationsResponse;

public class MatrixxShowNotificationsTask extends AsyncTask<String, Void, MatrixxNotificationsResponse> {

    private OnFinishedListener<MatrixxNotificationsResponse> listener;

    public MatrixxShowNotificationsTask(OnFinishedListener<MatrixxNotificationsResponse> listener) {
        this.listener = listener;
    }

    @Override
    protected MatrixxNotificationsResponse doInBackground(String... params) {
        try {
            // Any exception, including too few parameters, is printed and gives a null result
            // instead of reaching the listener as an error.
            return RestClient.getInstance().getApiSession().matrixxShowNotifications(params[0], params[1]);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return null;
    }

    @Override
    protected void onPostExecute(MatrixxNotificationsResponse result) {
        // onComplete runs before the outcome callback, so a listener that hides progress there
        // does so before showing data or an error.
        listener.onComplete();
        // Success needs both a response and a true result flag. Otherwise the response's alert
        // message is reported, or an empty message when nothing came back.
        if (result != null && result.getResult()) {
            listener.onSuccess(result);
        } else if (result != null) {
            listener.onFailure(result.getAlertMessage(), result);
        } else
            listener.onFailure("", null);
    }

}
