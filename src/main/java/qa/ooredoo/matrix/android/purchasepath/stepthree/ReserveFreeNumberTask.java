/*
 * Reserves one free number on a background thread and reports the outcome to a listener on the
 * main thread.
 */
package qa.ooredoo.matrix.android.purchasepath.stepthree;

import android.os.AsyncTask;

import qa.ooredoo.matrix.android.OnFinishedListener;
import qa.ooredoo.matrix.android.data.RestClient;
import qa.ooredoo.selfcare.sdk.model.response.Response;

public class ReserveFreeNumberTask extends AsyncTask<String, Void, Response> {

    private OnFinishedListener<Response> listener;

    public ReserveFreeNumberTask(OnFinishedListener<Response> listener) {
        this.listener = listener;
    }

    @Override
    protected Response doInBackground(String... strings) {
        try {
            // Expects the number at index 0 and the request reference at index 1. Fewer arguments
            // throw inside the try and end as a null result.
            return RestClient.getInstance().getApiSession().reserveFreeNumber(strings[0], strings[1]);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    protected void onPostExecute(Response response) {
        // onComplete comes before the success or failure callback, in the same order as
        // FreeNumbersTask.
        listener.onComplete();
        if (response != null && response.getResult())
            listener.onSuccess(response);
        else if (response != null)
            listener.onFailure(response.getAlertMessage(), response);
        else
            listener.onFailure("", null);

    }
}
