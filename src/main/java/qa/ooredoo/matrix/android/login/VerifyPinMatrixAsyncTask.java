/*
 * Checks a PIN through the API session's mtxVerifyPin call on a background thread, with params[0]
 * as the mobile number and params[1] as the OTP. Any exception becomes a null result. On the main
 * thread it calls onComplete first, then onSuccess when the result flag is true. Any other
 * response goes to onFailure with its alert message, and a missing response goes to onFailure with
 * null data.
 */
package qa.ooredoo.matrix.android.login;

import android.os.AsyncTask;

import qa.ooredoo.matrix.android.OnFinishedListener;
import qa.ooredoo.matrix.android.data.RestClient;
import qa.ooredoo.selfcare.sdk.model.response.VerifyPinResponse;

public class VerifyPinMatrixAsyncTask extends AsyncTask<String, Void, VerifyPinResponse> {

    private OnFinishedListener<VerifyPinResponse> listener;

    public VerifyPinMatrixAsyncTask(OnFinishedListener<VerifyPinResponse> listener) {
        this.listener = listener;
    }

    @Override
    protected VerifyPinResponse doInBackground(String... params) {
        VerifyPinResponse verifyPinResponse = null;
        try {
            verifyPinResponse = RestClient.getInstance().getApiSession().mtxVerifyPin(params[0], params[1]);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return verifyPinResponse;
    }

    @Override
    protected void onPostExecute(VerifyPinResponse verifyPinResponse) {
        listener.onComplete();
        if (verifyPinResponse != null && verifyPinResponse.getResult()) {
            listener.onSuccess(verifyPinResponse);
        } else if (verifyPinResponse != null) {
            listener.onFailure(verifyPinResponse.getAlertMessage(), verifyPinResponse);
        } else {
            listener.onFailure("Oopps", null);
        }
    }
}
