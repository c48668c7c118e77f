/*
 * Creates a customer off the main thread through the REST session's createCustomer call, then
 * reports the outcome to an OnFinishedListener. doInBackground forwards thirteen positional
 * strings, and onPostExecute calls onComplete before one of onSuccess or onFailure.
 */
package qa.ooredoo.matrix.android.newpurchasepath.customerinfo.newcustomer;

import android.os.AsyncTask;

import qa.ooredoo.matrix.android.OnFinishedListener;
import qa.ooredoo.matrix.android.data.RestClient;
import qa.ooredoo.selfcare.sdk.model.response.MatrixxCreationResponse;

public class CreateCustomerTask extends AsyncTask<String, Void, MatrixxCreationResponse> {

    private OnFinishedListener<MatrixxCreationResponse> listener;

    public CreateCustomerTask(OnFinishedListener<MatrixxCreationResponse> listener) {
        this.listener = listener;
    }

    @Override
    protected MatrixxCreationResponse doInBackground(String... strings) {

        try {
            MatrixxCreationResponse response = RestClient.getInstance().getApiSession().createCustomer(
                    strings[0],
                    strings[1],
                    strings[2],
                    strings[3],
                    strings[4],
                    strings[5],
                    strings[6],
                    strings[7],
                    strings[8],
                    strings[9],
                    strings[10],
                    strings[11],
                    strings[12]);
            return response;

        } catch (Exception e) {
            e.printStackTrace();
        }

        //returning null will be consumed by "onPostExecute" of AsyncTask
        return null;
    }

    @Override
    protected void onPostExecute(MatrixxCreationResponse Response) {
        listener.onComplete();

        // A non-null response whose getResult() is false is a failure that still carries its alert
        // message, while a null response (any exception in the background) fails with an empty
        // message and no response.
        if (Response != null && Response.getResult()) {
            listener.onSuccess(Response);

        } else if (Response != null) {
            listener.onFailure(Response.getAlertMessage(), Response);
        } else {
            listener.onFailure("", null);
        }
    }

}
