/*
 * Fetches home-screen data off the main thread as an Android AsyncTask and reports the outcome to
 * an OnFinishedListener. doInBackground calls the session held by the shared RestClient.
 * onPostExecute then runs on the UI thread, calls onComplete, and follows it with exactly one of
 * onSuccess or onFailure.
 */
package qa.ooredoo.matrix.android.dashboard.sync;

import android.os.AsyncTask;

import qa.ooredoo.matrix.android.OnFinishedListener;
import qa.ooredoo.matrix.android.data.RestClient;
import qa.ooredoo.selfcare.sdk.model.response.MatrixxHomeScreenResponse;

public class MatrixxHomeScreenTask extends AsyncTask<String, Void, MatrixxHomeScreenResponse> {
    private OnFinishedListener<MatrixxHomeScreenResponse> listener;

    public MatrixxHomeScreenTask(OnFinishedListener<MatrixxHomeScreenResponse> listener) {
        this.listener = listener;
    }

    @Override
    protected MatrixxHomeScreenResponse doInBackground(String... args) {
        try {
            // Reads args[0] and args[1]; with fewer than two arguments the
            // ArrayIndexOutOfBoundsException is caught below and the task yields null.
            return RestClient.getInstance().getApiSession().matrixxHomeScreen(args[0], args[1]);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    protected void onPostExecute(MatrixxHomeScreenResponse response) {
        // onComplete runs before either outcome callback, so the listener can end its loading
        // state the same way on every path.
        listener.onComplete();
        // Success needs a non-null response whose result flag is true; a response with result
        // false still passes its alert message and itself to onFailure.
        if (response != null && response.getResult()) {
            listener.onSuccess(response);
        } else {
            if (response != null)
                listener.onFailure(response.getAlertMessage(), response);
            else
                listener.onFailure("", null);
        }
    }
}
