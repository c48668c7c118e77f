/*
 * Runs a request off the main thread and hands the resulting Response to an OnFinishedListener in
 * onPostExecute. onComplete always runs first. onSuccess follows when getResult() is true, and
 * onFailure follows otherwise.
 */
package qa.ooredoo.matrix.android;

import android.os.AsyncTask;

import qa.ooredoo.selfcare.sdk.model.response.Response;

public abstract class MatrixxAsyncTask<T extends Response> extends AsyncTask<String, Void, T> {

    private OnFinishedListener<T> listener;

    public MatrixxAsyncTask(OnFinishedListener<T> listener) {
        this.listener = listener;
    }

    @Override
    protected void onPostExecute(T serviceResponse) {
        super.onPostExecute(serviceResponse);
        listener.onComplete();
        if (serviceResponse != null && serviceResponse.getResult()) {
            listener.onSuccess(serviceResponse);
        } else if (serviceResponse != null) {
            listener.onFailure(serviceResponse.getAlertMessage(), serviceResponse);
        } else {
            // A null response still reports a failure, with an empty message and no data.
            listener.onFailure("", null);
        }
    }
}
