/*
 * Fetches the Matrixx configuration in the background and reports it to an OnFinishedListener on
 * the main thread. doInBackground first calls clear() on the shared RestClient, then asks its API
 * session for the configuration. onPostExecute calls onComplete, then exactly one of onSuccess or
 * onFailure.
 */
package qa.ooredoo.matrix.android.login.forceUpdate;

import android.os.AsyncTask;

import qa.ooredoo.matrix.android.OnFinishedListener;
import qa.ooredoo.matrix.android.data.RestClient;
import qa.ooredoo.selfcare.sdk.model.response.MatrixxConfigResponse;

public class ForceUpdateAsyncTask extends AsyncTask<Void,Void,MatrixxConfigResponse> {
    private OnFinishedListener<MatrixxConfigResponse> listener;
    public ForceUpdateAsyncTask(OnFinishedListener<MatrixxConfigResponse> listener){
        this.listener=listener;
    }
    @Override
    protected MatrixxConfigResponse doInBackground(Void... voids) {
        try {
            // clear() runs on the same singleton that then makes the request, so the request is
            // issued after that reset.
            RestClient.getInstance().clear();

            return RestClient.getInstance().getApiSession().matrixxConfigurations();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    protected void onPostExecute(MatrixxConfigResponse serviceResponse) {
        listener.onComplete();
        // A false result goes to onFailure with the server's alert message. A null result means
        // the request threw, and goes to onFailure with an empty message.
        if(serviceResponse!=null&&serviceResponse.getResult()){
            listener.onSuccess(serviceResponse);
        }else if(serviceResponse!=null){
            listener.onFailure(serviceResponse.getAlertMessage(),serviceResponse);
        }else {
            listener.onFailure("",null);
        }

    }
}
