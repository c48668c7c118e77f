/*
 * Runs the allowance removal call off the main thread and turns its outcome into listener
 * callbacks. The seven strings are passed to removeReservedAllowance by position; any exception is
 * printed and becomes a null result.
 */
package qa.ooredoo.matrix.android.summary.manageallowances;

import android.os.AsyncTask;

import qa.ooredoo.matrix.android.OnFinishedListener;
import qa.ooredoo.matrix.android.data.RestClient;
import qa.ooredoo.selfcare.sdk.model.response.Response;

public class RemoveAllowancesTask extends AsyncTask<String, Void, Response> {

    private OnFinishedListener<Response> listener;

    public RemoveAllowancesTask(OnFinishedListener<Response> listener) {
        this.listener = listener;

    }

    @Override
    protected Response doInBackground(String... params) {
        try {
            return RestClient.getInstance().getApiSession().
                    removeReservedAllowance(params[0], params[1], params[2]
                            , params[3], params[4], params[5], params[6]);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    protected void onPostExecute(Response response) {
        // onComplete always fires first. A true result then goes to onSuccess, a false result to
        // onFailure with the alert message, and a null result to onFailure with an empty message
        // and null.
        listener.onComplete();
        if (response != null && response.getResult()) {
            listener.onSuccess(response);
        } else if (response != null && !response.getResult()) {
            listener.onFailure(response.getAlertMessage(), response);
        } else {
            listener.onFailure("", null);
        }
    }
}
