/*
 * Runs the my-numbers request for a QID off the main thread. The constructor passes the listener
 * that will receive the response to the base task.
 */
package qa.ooredoo.matrix.android.newpurchasepath.chooesnumbers.existing;

import qa.ooredoo.matrix.android.MatrixxAsyncTask;
import qa.ooredoo.matrix.android.OnFinishedListener;
import qa.ooredoo.matrix.android.data.RestClient;
import qa.ooredoo.selfcare.sdk.model.response.MyNumbersResponse;

public class MyNumbersAsyncTask extends MatrixxAsyncTask<MyNumbersResponse> {

    public MyNumbersAsyncTask(OnFinishedListener<MyNumbersResponse> listener) {
        super(listener);
    }

    @Override
    protected MyNumbersResponse doInBackground(String... qid) {

        try {
            // Only the first argument is read as the QID.
            return RestClient.getInstance().getApiSession().myNumbers(qid[0]);
        } catch (Exception e) {
            // Any exception is printed and turned into a null result, so a failed request ends
            // with null.
            e.printStackTrace();
            return null;
        }
    }
}
