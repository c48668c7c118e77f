/*
 * Calls the API session's unreserveFreeNumberWithinLimit off the main thread with the first two
 * string arguments. It then reports the result to an OnFinishedListener on the main thread. Each
 * time the task finishes, onComplete runs first, followed by exactly one of onSuccess or
 * onFailure.
 */
package qa.ooredoo.matrix.android.newpurchasepath.chooesnumbers.free;

import android.os.AsyncTask;

import qa.ooredoo.matrix.android.OnFinishedListener;
import qa.ooredoo.matrix.android.data.RestClient;
import qa.ooredoo.selfcare.sdk.model.response.NumberReservationLimitResponse;

public class UnReserveFreeNumberTask extends AsyncTask<String, Void, NumberReservationLimitResponse> {

    private OnFinishedListener<NumberReservationLimitResponse> listener;

    public UnReserveFreeNumberTask(OnFinishedListener<NumberReservationLimitResponse> listener) {
        this.listener = listener;
    }

    @Override
    protected NumberReservationLimitResponse doInBackground(String... msisdns) {
        try {
            // The task needs at least two arguments. With fewer, the array access throws, and the
            // catch turns that into a null result, the same as a network failure.
            return RestClient.getInstance().getApiSession().unreserveFreeNumberWithinLimit(msisdns[0], msisdns[1]);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    protected void onPostExecute(NumberReservationLimitResponse response) {
        listener.onComplete();
        // If getResult() is false, the server refused, and its alert message is passed on. A null
        // response means an exception was caught, so the listener gets an empty message and no
        // response.
        if (response != null && response.getResult()) {
            listener.onSuccess(response);
        } else if (response != null) {
            listener.onFailure(response.getAlertMessage(), response);
        } else {
            listener.onFailure("", null);
        }
    }

}
