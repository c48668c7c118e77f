/*
 * Sends QID verification details in the background through the shared REST client and reports the
 * outcome on the main thread through an OnFinishedListener.
 */
package qa.ooredoo.matrix.android.newpurchasepath.customerinfo.newcustomer;

import android.os.AsyncTask;

import qa.ooredoo.matrix.android.OnFinishedListener;
import qa.ooredoo.matrix.android.data.RestClient;
import qa.ooredoo.selfcare.sdk.model.response.MatrixxCreationResponse;

public class VerifyQidDetailsAsyncTask extends AsyncTask<String, Void, MatrixxCreationResponse> {

    private OnFinishedListener<MatrixxCreationResponse> listener;

    public VerifyQidDetailsAsyncTask(OnFinishedListener<MatrixxCreationResponse> listener) {
        this.listener = listener;
    }

    @Override
    protected MatrixxCreationResponse doInBackground(String... params) {
        try {
            MatrixxCreationResponse authLoginResp = RestClient.getInstance().getApiSession()
                    .verifyQidDetails(params[0], params[1], params[2], params[3]);
            return authLoginResp;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    protected void onPostExecute(MatrixxCreationResponse authLoginResp) {
        // Runs before the outcome callback, so listeners can end a loading state first.
        listener.onComplete();
        if (authLoginResp != null && authLoginResp.getResult()) {
            listener.onSuccess(authLoginResp);
        } else if (authLoginResp != null) {
            listener.onFailure(authLoginResp.getAlertMessage(), authLoginResp);
        } else {
            listener.onFailure("", null);
        }
    }

}
