/*
 * Runs the top-up request off the main thread and reports the result to an OnFinishedListener on
 * the main thread. Any exception becomes a null response, which is reported as a failure.
 */
package qa.ooredoo.matrix.android.wallet.topup;

import android.os.AsyncTask;

import qa.ooredoo.matrix.android.OnFinishedListener;
import qa.ooredoo.matrix.android.data.RestClient;
import qa.ooredoo.selfcare.sdk.model.response.Response;

public class MatrixxTopupAsyncTask extends AsyncTask<String, Void, Response> {
    private OnFinishedListener<Response> listener;

    public MatrixxTopupAsyncTask(OnFinishedListener<Response> listener) {
        this.listener = listener;
    }

    @Override
    protected Response doInBackground(String... strings) {
        Response mMyMobileResponse = null;
        try {
            // The six strings are passed in order, so callers must supply them in the order
            // matrixxTopup expects; fewer than six throws inside the try and yields null.
            mMyMobileResponse = RestClient.getInstance().getApiSession().matrixxTopup(strings[0], strings[1], strings[2], strings[3], strings[4], strings[5]);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mMyMobileResponse;
    }

    @Override
    protected void onPostExecute(Response response) {
        // onComplete always fires first, before onSuccess or onFailure, so listeners can stop
        // progress indicators there.
        listener.onComplete();
        if (response != null && response.getResult()) {
            listener.onSuccess(response);
        } else if (response != null) {
            listener.onFailure(response.getAlertMessage(), response);
        } else {
            // A null response comes from a caught exception, so there is no alert text or response
            // object to pass on.
            listener.onFailure("", null);
        }
    }
}
