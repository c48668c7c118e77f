/*
 * Runs the change-core-plan API call off the main thread and reports the outcome to an
 * OnFinishedListener on the main thread.
 */
package qa.ooredoo.matrix.android.summary;

import android.os.AsyncTask;

import qa.ooredoo.matrix.android.OnFinishedListener;
import qa.ooredoo.matrix.android.data.RestClient;
import qa.ooredoo.selfcare.sdk.model.response.Response;

public class ChangeCoreplansTask extends AsyncTask<String, Void, Response> {

    private OnFinishedListener<Response> listener;

    public ChangeCoreplansTask(OnFinishedListener<Response> listener) {
        this.listener = listener;
    }


    @Override
    protected Response doInBackground(String... strings) {
        try {
            return RestClient.getInstance().getApiSession().changeCorePlan(strings[0], strings[1], strings[2], strings[3], strings[4], strings[5], strings[6], strings[7], strings[8]);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    protected void onPostExecute(Response response) {
        // onComplete runs before onSuccess or onFailure, so a presenter that hides progress there
        // does so before the result is shown. A response whose getResult is false counts as a
        // failure that carries its alert message.
        listener.onComplete();
        if (response != null && response.getResult()) {
            listener.onSuccess(response);
        } else if (response != null) {
            listener.onFailure(response.getAlertMessage(), response);
        } else listener.onFailure("", null);
    }
}
