/*
 * Calls logout on the shared API session in the background and reports the outcome to an
 * OnFinishedListener. Any arguments given to execute are ignored.
 */
package qa.ooredoo.matrix.android.matrixxcomman;

import android.os.AsyncTask;

import qa.ooredoo.matrix.android.OnFinishedListener;
import qa.ooredoo.matrix.android.data.RestClient;
import qa.ooredoo.selfcare.sdk.model.response.Response;

public class LogoutAsynkTask  extends AsyncTask<String, Void, Response> {
    private OnFinishedListener<Response> listener;

    public LogoutAsynkTask (OnFinishedListener<Response> listener) {
        this.listener = listener;
    }

    @Override
    protected Response doInBackground(String... strings) {
        try {
            return RestClient.getInstance().getApiSession().logout();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    protected void onPostExecute(Response serviceResponse) {
        // onComplete fires first. A true result then goes to onSuccess, a false one to onFailure
        // with the alert message and the response, and a null result (the call threw) to onFailure
        // with an empty message and no response.
        listener.onComplete();
        if (serviceResponse != null && serviceResponse.getResult()) {
            listener.onSuccess(serviceResponse);
        } else if (serviceResponse != null) {
            listener.onFailure(serviceResponse.getAlertMessage(), serviceResponse);
        } else {
            listener.onFailure("", null);
        }

    }
}
