/*
 * Fetches transaction history off the main thread and reports the outcome to an OnFinishedListener
 * on the main thread. doInBackground passes its first nine string arguments to the API session.
 * onPostExecute then calls onComplete before either onSuccess or onFailure.
 */
package qa.ooredoo.matrix.android.wallet.transhistory;

import android.os.AsyncTask;

import qa.ooredoo.matrix.android.OnFinishedListener;
import qa.ooredoo.matrix.android.data.RestClient;
import qa.ooredoo.selfcare.sdk.model.response.TransactionHistoryResponse;

public class TransactionHistoryAsyncTask extends AsyncTask<String, Void, TransactionHistoryResponse> {

    private OnFinishedListener<TransactionHistoryResponse> listener;

    //constructor
    public TransactionHistoryAsyncTask(OnFinishedListener<TransactionHistoryResponse> listener) {
        this.listener = listener;
    }

    @Override
    protected TransactionHistoryResponse doInBackground(String... strings) {
        try {
            // execute must get at least nine strings, in the order transactionsHistory takes them;
            // fewer cause an index exception, which the catch turns into a null result.
            return RestClient.getInstance().getApiSession().
                    transactionsHistory(strings[0], strings[1], strings[2],
                            strings[3], strings[4], strings[5], strings[6], strings[7], strings[8]);
        } catch (Exception e) {
            // Any failure here becomes a null response and is reported as a failure in
            // onPostExecute.
            e.printStackTrace();
            return null;
        }

    }

    @Override
    protected void onPostExecute(TransactionHistoryResponse response) {
        listener.onComplete();
        // Success needs getResult() to be true. A false result passes its alert message on, and a
        // null response passes an empty message and no response.
        if (response != null && response.getResult())
            listener.onSuccess(response);
        else if (response != null)
            listener.onFailure(response.getAlertMessage(), response);
        else {
            listener.onFailure("", null);
        }
    }
}
