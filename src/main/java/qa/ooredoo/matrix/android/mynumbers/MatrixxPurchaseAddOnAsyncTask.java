/*
 * Runs the add-on purchase call off the main thread and reports the result to a listener. Any
 * exception in the call is turned into a null response, which the listener receives as a failure
 * with an empty message.
 */
package qa.ooredoo.matrix.android.mynumbers;

import android.os.AsyncTask;

import qa.ooredoo.matrix.android.OnFinishedListener;
import qa.ooredoo.matrix.android.data.RestClient;
import qa.ooredoo.selfcare.sdk.model.response.Response;

public class MatrixxPurchaseAddOnAsyncTask extends AsyncTask<String, Void, Response> {

    private OnFinishedListener<Response> listener;

    public MatrixxPurchaseAddOnAsyncTask(OnFinishedListener<Response> listener) {
        this.listener = listener;
    }

    @Override
    protected Response doInBackground(String... p) {
        Response response = null;
        try {
            // Expects six strings, in the same order as the session method's parameters. Fewer
            // than six throws, and that exception is caught below like any other.
            response = RestClient.getInstance().getApiSession().matrixxPurchaseAddOn(p[0], p[1], p[2], p[3], p[4],p[5]);
        } catch (Exception e) {
            e.printStackTrace();
            response = null;
        }
        return response;
    }

    @Override
    protected void onPostExecute(Response response) {
        // Completion is signalled before the outcome, on both the success and the failure path.
        listener.onComplete();
        // A response counts as a success only when getResult is true; a false result still
        // forwards its alert message.
        if (response != null && response.getResult()) {
            listener.onSuccess(response);
        } else if (response != null) {
            listener.onFailure(response.getAlertMessage(), response);
        } else {
            // An empty message with a null response marks an exception or a missing reply.
            listener.onFailure("", null);
        }
    }
}
