/*
 * Submits a new order on a background thread and reports the outcome to an OnFinishedListener on
 * the main thread. The order travels as 25 positional strings, passed to the API session's
 * matrixxNewOrder in the same order.
 */
package qa.ooredoo.matrix.android.purchasepath.stepfive;

import android.os.AsyncTask;

import qa.ooredoo.matrix.android.OnFinishedListener;
import qa.ooredoo.matrix.android.data.RestClient;
import qa.ooredoo.selfcare.sdk.model.response.MatrixxCreationResponse;

public class MatrixxNewOrderTask extends AsyncTask<String, Void, MatrixxCreationResponse> {
    private OnFinishedListener<MatrixxCreationResponse> listener;

    public MatrixxNewOrderTask(OnFinishedListener<MatrixxCreationResponse> listener) {
        this.listener = listener;
    }

    @Override
    protected MatrixxCreationResponse doInBackground(String... arrayList) {
        try {
            return RestClient.getInstance().getApiSession().matrixxNewOrder(arrayList[0], arrayList[1],
                    arrayList[2], arrayList[3], arrayList[4], arrayList[5], arrayList[6], arrayList[7],
                    arrayList[8], arrayList[9], arrayList[10], arrayList[11], arrayList[12], arrayList[13],
                    arrayList[14], arrayList[15], arrayList[16], arrayList[17], arrayList[18], arrayList[19],
                    arrayList[20], arrayList[21], arrayList[22], arrayList[23], arrayList[24]);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    protected void onPostExecute(MatrixxCreationResponse matrixxNewOrderResponse) {
        // onComplete always runs first, followed by exactly one of onSuccess or onFailure.
        listener.onComplete();
        // Success needs a non-null response whose result flag is true. A false flag passes the
        // server's alert message with the response, and null passes an empty message with no
        // response.
        if ((matrixxNewOrderResponse != null) && matrixxNewOrderResponse.getResult())
            listener.onSuccess(matrixxNewOrderResponse);
        else if (matrixxNewOrderResponse != null)
            listener.onFailure(matrixxNewOrderResponse.getAlertMessage(),matrixxNewOrderResponse);
        else
            listener.onFailure("",null);
    }
}
