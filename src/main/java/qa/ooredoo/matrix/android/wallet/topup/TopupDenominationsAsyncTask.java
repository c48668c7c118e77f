/*
 * Fetches the list of top-up amounts in the background and delivers it to an OnFinishedListener on
 * the main thread. The success, failure and null cases are handled the same way as in the top-up
 * task.
 */
package qa.ooredoo.matrix.android.wallet.topup;

import android.os.AsyncTask;

import qa.ooredoo.matrix.android.OnFinishedListener;
import qa.ooredoo.matrix.android.data.RestClient;
import qa.ooredoo.selfcare.sdk.model.response.MatrixxPacksResponse;

public class TopupDenominationsAsyncTask extends AsyncTask<String, Void, MatrixxPacksResponse> {
    private OnFinishedListener<MatrixxPacksResponse> listener;

    public TopupDenominationsAsyncTask(OnFinishedListener<MatrixxPacksResponse> listener) {
        this.listener = listener;
    }

    @Override
    protected MatrixxPacksResponse doInBackground(String... strings) {
        MatrixxPacksResponse mMyMobileResponse = null;
        try {
            // Expects at least two strings, caller then msisdn; with fewer, the index error is
            // caught and the listener gets onFailure("", null).
            mMyMobileResponse = RestClient.getInstance().getApiSession().topupDenominations(strings[0], strings[1]);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mMyMobileResponse;
    }

    @Override
    protected void onPostExecute(MatrixxPacksResponse response) {
        // onComplete runs on every outcome, before either onSuccess or onFailure.
        listener.onComplete();
        if (response != null && response.getResult()) {
            listener.onSuccess(response);
        } else if (response != null) {
            // The server answered but flagged the request as unsuccessful, so its alert message is
            // shown and the full response is handed on for inspection.
            listener.onFailure(response.getAlertMessage(), response);
        } else {
            listener.onFailure("", null);
        }
    }
}
