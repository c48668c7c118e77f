package qa.ooredoo.matrix.android.purchasepath.stepfive;

import android.os.AsyncTask;

import qa.ooredoo.matrix.android.OnFinishedListener;
import qa.ooredoo.selfcare.sdk.model.response.MatrixxCreationResponse;

public class MatrixxNewOrderTask extends AsyncTask<String, Void, MatrixxCreationResponse> {
    private OnFinishedListener<MatrixxCreationResponse> listener;

    public MatrixxNewOrderTask(OnFinishedListener<MatrixxCreationResponse> listener) {
        this.listener = listener;
    }

    @Override
    protected MatrixxCreationResponse doInBackground(String... arrayList) {
        return null;
    }

    @Override
    protected void onPostExecute(MatrixxCreationResponse matrixxNewOrderResponse) {
        listener.onComplete();
        if ((matrixxNewOrderResponse != null) && matrixxNewOrderResponse.getResult())
            listener.onSuccess(matrixxNewOrderResponse);
        else if (matrixxNewOrderResponse != null)
            listener.onFailure(matrixxNewOrderResponse.getAlertMessage(),matrixxNewOrderResponse);
        else
            listener.onFailure("",null);
    }
}
