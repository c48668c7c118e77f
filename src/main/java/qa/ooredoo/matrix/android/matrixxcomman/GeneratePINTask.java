/*
 * Requests a PIN for one mobile number on a background thread and hands the response to an
 * OnFinishedListener on the main thread. Only the first argument passed to execute is used.
 * onPostExecute signals onComplete, then onSuccess when getResult() is true, or onFailure with the
 * alert message otherwise.
 */
package qa.ooredoo.matrix.android.matrixxcomman;

import android.os.AsyncTask;

import qa.ooredoo.matrix.android.OnFinishedListener;
import qa.ooredoo.matrix.android.data.RestClient;
import qa.ooredoo.selfcare.sdk.model.response.GeneratePinResponse;

public class GeneratePINTask extends AsyncTask<String,Void, GeneratePinResponse>{

    private OnFinishedListener<GeneratePinResponse> listener;
    public GeneratePINTask(OnFinishedListener<GeneratePinResponse> listener){
        this.listener=listener;
    }
    @Override
    protected GeneratePinResponse doInBackground(String... strings) {
        try {
            // With no argument, strings[0] throws inside the try, so the task returns null and the
            // listener gets onFailure with an empty message.
            return RestClient.getInstance().getApiSession().generatePin(strings[0]);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    protected void onPostExecute(GeneratePinResponse serviceResponse) {
        super.onPostExecute(serviceResponse);
        listener.onComplete();
        if(serviceResponse!=null&&serviceResponse.getResult()){
            listener.onSuccess(serviceResponse);
        }else if(serviceResponse!=null){
            listener.onFailure(serviceResponse.getAlertMessage(),serviceResponse);
        }else{
            listener.onFailure("",null);
        }

    }
}
