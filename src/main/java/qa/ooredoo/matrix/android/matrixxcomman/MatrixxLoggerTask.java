/*
 * Sends six strings to the API session's matrixxLogger call in the background and delivers the
 * resulting MasterpassTokenResponse to an OnFinishedListener.
 * MatrixxFetcher.generateMasterpassToken starts it, passing its arguments in parameter order.
 */
package qa.ooredoo.matrix.android.matrixxcomman;

import android.os.AsyncTask;

import qa.ooredoo.matrix.android.OnFinishedListener;
import qa.ooredoo.matrix.android.data.RestClient;
import qa.ooredoo.selfcare.sdk.model.response.MasterpassTokenResponse;

public class MatrixxLoggerTask  extends AsyncTask<String, Void, MasterpassTokenResponse> {
    private OnFinishedListener<MasterpassTokenResponse> listener;

    public MatrixxLoggerTask (OnFinishedListener<MasterpassTokenResponse> listener) {
        this.listener = listener;
    }

    @Override
    protected MasterpassTokenResponse doInBackground(String... strings) {
        try {
            // With fewer than six arguments an index access throws inside the try. The exception
            // is caught, null is returned, and the listener gets onFailure with an empty message.
            return RestClient.getInstance().getApiSession().matrixxLogger(strings[0],strings[1],
                    strings[2],strings[3],strings[4],strings[5]);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    protected void onPostExecute(MasterpassTokenResponse serviceResponse) {
        // onComplete comes first, so a listener that hides progress there does so before handling
        // the outcome.
        listener.onComplete();
        if (serviceResponse != null && serviceResponse.getResult()) {
            listener.onSuccess(serviceResponse);
        } else if (serviceResponse != null) {
            listener.onFailure(serviceResponse.getAlertMessage(), serviceResponse);
        } else {
            listener.onFailure("", null);
        }

    }



}
