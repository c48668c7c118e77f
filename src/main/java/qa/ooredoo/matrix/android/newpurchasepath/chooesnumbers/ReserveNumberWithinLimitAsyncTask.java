/*
 * Runs the reserve-number-within-limit call off the main thread and reports back through an
 * OnFinishedListener. doInBackground reads exactly four strings from params and returns null on
 * any exception. onPostExecute, on the main thread, first calls onComplete and then exactly one of
 * onSuccess or onFailure.
 */
package qa.ooredoo.matrix.android.newpurchasepath.chooesnumbers;

import android.os.AsyncTask;

import qa.ooredoo.matrix.android.OnFinishedListener;
import qa.ooredoo.matrix.android.data.RestClient;
import qa.ooredoo.selfcare.sdk.model.response.NumberReservationLimitResponse;

public class ReserveNumberWithinLimitAsyncTask extends AsyncTask<String, Void, NumberReservationLimitResponse> {

    private OnFinishedListener<NumberReservationLimitResponse> listener;

    public ReserveNumberWithinLimitAsyncTask(OnFinishedListener<NumberReservationLimitResponse> listener) {
        this.listener = listener;
    }

    @Override
    protected NumberReservationLimitResponse doInBackground(String... params) {
        try {
            return RestClient.getInstance()
                    .getApiSession()
                    .reserveNumberWithinLimit(params[0], params[1], params[2], params[3]);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    protected void onPostExecute(NumberReservationLimitResponse response) {
        super.onPostExecute(response);
        listener.onComplete();

        // Success needs a true result. A response carrying an operation code fails with its alert
        // message. Any other case fails with an empty message and null: a null response (any
        // thrown error, including fewer than four params) or a false result without an operation
        // code.
        if (response != null && response.getResult()) {
            listener.onSuccess(response);
        } else if (response != null && response.getOperationCode() != null) {
            listener.onFailure(response.getAlertMessage(), response);
        } else {
            listener.onFailure("", null);
        }
    }
}
