/*
 * Fetches a bill view for a number and an affiliate in the background, and returns null to the
 * base task on any failure.
 */
package qa.ooredoo.matrix.android.newpurchasepath.chooesnumbers.existing.migratetomatrixx;

import qa.ooredoo.matrix.android.MatrixxAsyncTask;
import qa.ooredoo.matrix.android.OnFinishedListener;
import qa.ooredoo.matrix.android.data.RestClient;
import qa.ooredoo.selfcare.sdk.model.response.ViewBillResponse;

public class ViewBillAsyncTask extends MatrixxAsyncTask<ViewBillResponse> {

    public ViewBillAsyncTask(OnFinishedListener<ViewBillResponse> listener) {
        super(listener);
    }

    @Override
    protected ViewBillResponse doInBackground(String... params) {
        try {
            // Expects the msisdn first and the affiliate second; if a value is missing, the
            // resulting exception is caught and becomes null.
            String msisdn = params[0];
            String affiliate = params[1];
            return RestClient.getInstance().getApiSession().viewBill(msisdn, affiliate);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
