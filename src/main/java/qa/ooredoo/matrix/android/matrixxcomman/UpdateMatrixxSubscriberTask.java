/*
 * Submits eight subscriber fields to the API session's updateMatrixxSubscriber call in the
 * background and reports the Response to an OnFinishedListener. Fields are read by position, in
 * the order MatrixxFetcher.updateMatrixxSubscriber passes them: id, activation date, Masterpass
 * token, ICCID, category, full name, email, language.
 */
package qa.ooredoo.matrix.android.matrixxcomman;

import android.os.AsyncTask;

import qa.ooredoo.matrix.android.OnFinishedListener;
import qa.ooredoo.matrix.android.data.RestClient;
import qa.ooredoo.selfcare.sdk.model.response.Response;

public class UpdateMatrixxSubscriberTask extends AsyncTask<String, Void, Response>{
    private OnFinishedListener<Response> listener;

    public UpdateMatrixxSubscriberTask(OnFinishedListener<Response> listener){
        this.listener = listener;
    }

    @Override
    protected Response doInBackground(String... strings) {
        try {
            // Any exception is caught and turned into a null result, including an index error from
            // fewer than eight arguments.
            return RestClient.getInstance().getApiSession().updateMatrixxSubscriber(strings[0],
                    strings[1],strings[2],strings[3],strings[4],strings[5],strings[6],
                    strings[7]);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    protected void onPostExecute(Response serviceResponse) {
        // onComplete runs first. A null result then leads to onFailure with an empty message and
        // no response.
        listener.onComplete();
        if(serviceResponse!=null && serviceResponse.getResult()){
            listener.onSuccess(serviceResponse);
        }else if(serviceResponse!=null){
            listener.onFailure(serviceResponse.getAlertMessage(),serviceResponse);
        }else {
            listener.onFailure("",null);
        }

    }

}
