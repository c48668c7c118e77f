/*
 * Requests the free-number list on a background thread and reports the outcome to a listener on
 * the main thread.
 */
package qa.ooredoo.matrix.android.purchasepath.stepthree;

import android.os.AsyncTask;

import qa.ooredoo.matrix.android.OnFinishedListener;
import qa.ooredoo.matrix.android.data.RestClient;
import qa.ooredoo.selfcare.sdk.model.response.ETRListResponse;

public class FreeNumbersTask extends AsyncTask<String, Void, ETRListResponse> {

    private OnFinishedListener<ETRListResponse> listener;

    public FreeNumbersTask(OnFinishedListener<ETRListResponse> listener) {
        this.listener = listener;
    }

    @Override
    protected ETRListResponse doInBackground(String... strings) {
        // Any exception thrown here is printed and becomes a null result.
        try {
            return RestClient.getInstance().getApiSession().freeNumbers("10");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    protected void onPostExecute(ETRListResponse ETRListResponse) {
        // onComplete always runs first. A true result flag then gives onSuccess, a false flag
        // gives onFailure with the alert message, and null gives onFailure with an empty message
        // and no response.
        listener.onComplete();
        if (ETRListResponse != null && ETRListResponse.getResult())
            listener.onSuccess(ETRListResponse);
        else if (ETRListResponse != null)
            listener.onFailure(ETRListResponse.getAlertMessage(), ETRListResponse);
        else
            listener.onFailure("", null);

    }
}
