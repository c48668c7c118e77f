/*
 * Validates one ID through the API session's validateIDForMatrixx call in the background and
 * reports the ValidateIDResponse to an OnFinishedListener. MatrixxFetcher.loadValidateQID starts
 * it, and MatrixxPresenter afterwards sets the checked ID on a successful response.
 */
package qa.ooredoo.matrix.android.matrixxcomman;

import android.os.AsyncTask;

import qa.ooredoo.matrix.android.OnFinishedListener;
import qa.ooredoo.matrix.android.data.RestClient;
import qa.ooredoo.selfcare.sdk.model.response.ValidateIDResponse;

public class ValidateIDForMatrixxTask  extends AsyncTask<String, Void, ValidateIDResponse> {

    private OnFinishedListener<ValidateIDResponse> listener;

    public ValidateIDForMatrixxTask(OnFinishedListener<ValidateIDResponse> listener) {
        this.listener = listener;
    }

    @Override
    protected ValidateIDResponse doInBackground(String... strings) {
        try {
            // Only the first argument is read. Extra arguments are ignored, and a missing one ends
            // as a null result.
            return RestClient.getInstance().getApiSession().validateIDForMatrixx(strings[0]);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    protected void onPostExecute(ValidateIDResponse serviceResponse) {
        // onComplete is followed by onSuccess for a true result, onFailure with the alert message
        // for a false one, or onFailure with an empty message when the call threw.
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
