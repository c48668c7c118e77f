/*
 * Fetches available ETRs from the API session in the background; any failure is logged and turned
 * into a null response.
 */
package qa.ooredoo.matrix.android.newpurchasepath.chooesnumbers.etr;

import qa.ooredoo.matrix.android.MatrixxAsyncTask;
import qa.ooredoo.matrix.android.OnFinishedListener;
import qa.ooredoo.matrix.android.data.RestClient;
import qa.ooredoo.selfcare.sdk.model.response.ETRListResponse;

public class MyAvailableETRsAsyncTask extends MatrixxAsyncTask<ETRListResponse> {

    public MyAvailableETRsAsyncTask(OnFinishedListener<ETRListResponse> listener) {

        super(listener);
    }

    @Override
    protected ETRListResponse doInBackground(String... params) {

        try {
            // Expects at least five string parameters, passed through in order. Fewer causes an
            // index error, which the catch turns into null.
            return RestClient.getInstance().getApiSession().myAvailableETRs(params[0], params[1], params[2], params[3], params[4]);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

}
