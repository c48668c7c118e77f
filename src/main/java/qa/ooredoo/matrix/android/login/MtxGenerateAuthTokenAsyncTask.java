/*
 * Requests an auth token for one mobile number on a background thread and reports to an
 * OnFinishedListener on the main thread. Any exception from the API call becomes a null result.
 * onPostExecute calls onComplete first. It then calls onSuccess if the response's result flag is
 * true, and onFailure with the alert message if it is false. With no response at all, it calls
 * onFailure with a placeholder message and null data.
 */
package qa.ooredoo.matrix.android.login;

import android.os.AsyncTask;

import qa.ooredoo.matrix.android.OnFinishedListener;
import qa.ooredoo.matrix.android.data.RestClient;
import qa.ooredoo.selfcare.sdk.model.response.GenerateOTPTokenResponse;

public class MtxGenerateAuthTokenAsyncTask extends AsyncTask<String, Void, GenerateOTPTokenResponse> {

    private OnFinishedListener<GenerateOTPTokenResponse> listener;

    public MtxGenerateAuthTokenAsyncTask(OnFinishedListener<GenerateOTPTokenResponse> listener) {
        this.listener = listener;
    }

    @Override
    protected GenerateOTPTokenResponse doInBackground(String... params) {
        GenerateOTPTokenResponse mtxGenerateAuthTokenResponse = null;
        try {
            mtxGenerateAuthTokenResponse = RestClient.getInstance().getApiSession().mtxGenerateAuthToken(params[0]);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mtxGenerateAuthTokenResponse;
    }

    @Override
    protected void onPostExecute(GenerateOTPTokenResponse mtxGenerateAuthTokenResponse) {
        listener.onComplete();
        if (mtxGenerateAuthTokenResponse != null && mtxGenerateAuthTokenResponse.getResult()) {
            listener.onSuccess(mtxGenerateAuthTokenResponse);
        } else if (mtxGenerateAuthTokenResponse != null) {
            listener.onFailure(mtxGenerateAuthTokenResponse.getAlertMessage(), mtxGenerateAuthTokenResponse);
        } else {
            listener.onFailure("Oopps", null);
        }
    }
}
