/*
 * Runs the card-token update call off the main thread and reports its outcome to an
 * OnFinishedListener on the main thread.
 */
package qa.ooredoo.matrix.android.purchasepath.stepfive;

import android.os.AsyncTask;

import qa.ooredoo.matrix.android.OnFinishedListener;
import qa.ooredoo.matrix.android.data.RestClient;
import qa.ooredoo.selfcare.sdk.model.response.MasterpassTokenResponse;

public class UpdateMasterpassCardTokenTask extends AsyncTask<String,Void,MasterpassTokenResponse> {

   private OnFinishedListener<MasterpassTokenResponse> listener;

   public  UpdateMasterpassCardTokenTask(OnFinishedListener<MasterpassTokenResponse> listener){
       this.listener = listener;
   }

    @Override
    protected MasterpassTokenResponse doInBackground(String... strings) {

        // Any exception from the REST call is printed and swallowed, which leaves response null so
        // that onPostExecute reports a failure.
        MasterpassTokenResponse response = null;
        try {
            // strings[0] is sent as the token, so the task must be executed with at least one
            // argument.
            response =
                    RestClient.getInstance().getApiSession().updateMasterpassCardToken(strings[0]);

        }
        catch (Exception e){

            e.printStackTrace();
        }


        return response;
    }

    @Override
    protected void onPostExecute(MasterpassTokenResponse response) {
        // onComplete is called before the outcome callback. A response whose getResult is true
        // goes to onSuccess; false gives onFailure with its alert message; null gives onFailure
        // with an empty message and no response.
        listener.onComplete();
        if(response != null && response.getResult()){

            listener.onSuccess(response);
        }
        else if(response != null){
            listener.onFailure(response.getAlertMessage(),response);
        }
        else{
            listener.onFailure("" ,null);
        }
    }
}
