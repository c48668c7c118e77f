/*
 * Fetches store locations on a background thread and hands the outcome to an OnFinishedListener on
 * the main thread.
 */
package qa.ooredoo.matrix.android.purchasepath.stepfour;

import android.os.AsyncTask;

import qa.ooredoo.matrix.android.OnFinishedListener;
import qa.ooredoo.matrix.android.data.RestClient;
import qa.ooredoo.selfcare.sdk.model.response.StoreListResponse;

public class StoreLocationsTask extends AsyncTask<String,Void,StoreListResponse> {
    private OnFinishedListener<StoreListResponse> listener;

    public StoreLocationsTask(OnFinishedListener<StoreListResponse> listener){
        this.listener = listener;
    }

    @Override
    protected StoreListResponse doInBackground(String... strings){


        StoreListResponse response = null;
        // Any exception is printed and becomes a null result, which onPostExecute reports as a
        // failure with an empty message.
        try {
            response =
                    RestClient.getInstance().getApiSession().storeLocations();

        }
        catch (Exception e){

            e.printStackTrace();
        }

        return response;

    }
    @Override
    protected void onPostExecute(StoreListResponse response) {
        // onComplete runs before onSuccess or onFailure. getResult true means success; a response
        // with false passes its alert message; null passes an empty message and a null response.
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
