/*
 * Runs the transfer call off the main thread and reports the outcome to one listener on the main
 * thread. Any exception thrown by the call turns into a null result.
 */
package qa.ooredoo.matrix.android.summary.settings.transfer;

import android.os.AsyncTask;

import qa.ooredoo.matrix.android.OnFinishedListener;
import qa.ooredoo.matrix.android.data.RestClient;
import qa.ooredoo.selfcare.sdk.model.response.Response;

public class TransferOwnershipTask extends AsyncTask<String, Void, Response> {


    private OnFinishedListener<Response> listener;

    public TransferOwnershipTask(OnFinishedListener<Response> listener) {
        this.listener = listener;
    }


    @Override
    protected Response doInBackground(String... params) {
        try {
          // params[0] is the QID and params[1] is the number, in the order the fetcher passes
          // them.
          return RestClient.getInstance().getApiSession().transferOwnership(params[0],params[1]);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return null;
    }

    @Override
    protected void onPostExecute(Response result) {
        // onComplete always runs first. A response whose result is false fails with its alert
        // message. No response at all fails with an empty message and a null response.
        listener.onComplete();
        if (result != null && result.getResult()) {
          listener.onSuccess(result);
        } else if (result != null) {
            listener.onFailure(result.getAlertMessage(), result);
        }
        else
            listener.onFailure("", null);
    }

}
