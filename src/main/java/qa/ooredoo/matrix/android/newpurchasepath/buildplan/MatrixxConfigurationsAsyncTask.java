/*
 * Background task that fetches the configuration response through the shared RestClient API
 * session; the string arguments are not used.
 */
package qa.ooredoo.matrix.android.newpurchasepath.buildplan;

import qa.ooredoo.matrix.android.MatrixxAsyncTask;
import qa.ooredoo.matrix.android.OnFinishedListener;
import qa.ooredoo.matrix.android.data.RestClient;
import qa.ooredoo.selfcare.sdk.model.response.MatrixxConfigResponse;

public class MatrixxConfigurationsAsyncTask extends MatrixxAsyncTask<MatrixxConfigResponse> {

    public MatrixxConfigurationsAsyncTask(OnFinishedListener<MatrixxConfigResponse> onFinishedListener) {
        super(onFinishedListener);
    }

    /**
     * Any exception is printed and turned into a null result instead of escaping the background
     * thread.
     */
    @Override
    protected MatrixxConfigResponse doInBackground(String... strings) {
        try {
            return RestClient.getInstance().getApiSession().matrixxConfigurations();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
