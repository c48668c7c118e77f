/*
 * Fetches the available Matrixx languages in the background and reports them to an
 * OnFinishedListener. The task takes no arguments. MatrixxFetcher has no method for it, so callers
 * construct and execute it directly.
 */
package qa.ooredoo.matrix.android.matrixxcomman;

import android.os.AsyncTask;

import qa.ooredoo.matrix.android.OnFinishedListener;
import qa.ooredoo.matrix.android.data.RestClient;
import qa.ooredoo.selfcare.sdk.model.response.LanguageResponse;

public class MatrixxLanguageTask extends AsyncTask<Void, Void, LanguageResponse>{
    private OnFinishedListener<LanguageResponse> listener;

    public MatrixxLanguageTask(OnFinishedListener<LanguageResponse> listener){
        this.listener = listener;
    }

    @Override
    protected LanguageResponse doInBackground(Void... voids) {
        try {
            return RestClient.getInstance().getApiSession().matrixxLanguages();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    protected void onPostExecute(LanguageResponse serviceResponse) {
        // onComplete runs before the outcome. The result counts as success only when the response
        // exists and getResult() is true. Otherwise onFailure is called, with an empty message and
        // a null response when the request threw.
        listener.onComplete();
        if(serviceResponse!=null&& serviceResponse.getResult()){
            listener.onSuccess(serviceResponse);
        }else if(serviceResponse!=null){
            listener.onFailure(serviceResponse.getAlertMessage(),serviceResponse);
        }else {
            listener.onFailure("",null);
        }

    }
}
