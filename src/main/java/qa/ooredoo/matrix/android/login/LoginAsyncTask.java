/*
 * Runs a login request for one mobile number on a background thread and reports the outcome to an
 * OnFinishedListener on the main thread. doInBackground clears the shared RestClient and then
 * calls matrixxLogin, so any exception becomes a null result. onPostExecute calls onComplete
 * first. It then calls onSuccess when the response's result flag is true, and onFailure otherwise.
 */
package qa.ooredoo.matrix.android.login;

import android.os.AsyncTask;

import qa.ooredoo.matrix.android.OnFinishedListener;
import qa.ooredoo.matrix.android.data.RestClient;
import qa.ooredoo.selfcare.sdk.model.response.MatrixxLoginResponse;

public class LoginAsyncTask extends AsyncTask<String, Void, MatrixxLoginResponse> {

    private OnFinishedListener<MatrixxLoginResponse> listener;

    public LoginAsyncTask(OnFinishedListener<MatrixxLoginResponse> listener) {
        this.listener = listener;
    }

    @Override
    protected MatrixxLoginResponse doInBackground(String... params) {
        MatrixxLoginResponse matrixxLoginResponse = null;
        try {
            RestClient.getInstance().clear();
            matrixxLoginResponse = RestClient.getInstance().getApiSession().matrixxLogin(params[0]);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return matrixxLoginResponse;
    }

    @Override
    protected void onPostExecute(MatrixxLoginResponse matrixxLoginResponse) {
        listener.onComplete();
        if (matrixxLoginResponse != null && matrixxLoginResponse.getResult()) {
            listener.onSuccess(matrixxLoginResponse);
        } else if (matrixxLoginResponse != null) {
            listener.onFailure(matrixxLoginResponse.getAlertMessage(), matrixxLoginResponse);
        } else {
            // A null result, whether from an exception or no body, is replaced by a synthetic
            // response that carries only an operation code, so the listener always gets non-null
            // data.
            MatrixxLoginResponse errorResponse = new MatrixxLoginResponse();
            errorResponse.setOperationCode("1004");//no response received
            listener.onFailure("", errorResponse);
        }
    }
}
