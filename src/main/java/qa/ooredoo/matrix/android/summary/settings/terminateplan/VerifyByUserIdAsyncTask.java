/*
 * Calls the API session's verifyUserById with params[0] and params[1], so callers must pass at
 * least two strings. Any exception, including a missing second parameter, is printed and leaves
 * the response null, which then becomes the task's result.
 */
package qa.ooredoo.matrix.android.summary.settings.terminateplan;

import qa.ooredoo.matrix.android.OnFinishedListener;
import qa.ooredoo.matrix.android.data.RestClient;
import qa.ooredoo.matrix.android.matrixxcomman.ValidateIDForMatrixxTask;
import qa.ooredoo.selfcare.sdk.model.response.ValidateIDResponse;

public class VerifyByUserIdAsyncTask extends ValidateIDForMatrixxTask {

    public VerifyByUserIdAsyncTask(OnFinishedListener<ValidateIDResponse> onFinishedListener) {
        super(onFinishedListener);
    }

    @Override
    protected ValidateIDResponse doInBackground(String... params) {
        ValidateIDResponse response = null;
        try {
            response = RestClient.getInstance().getApiSession().verifyUserById(params[0], params[1]);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return response;
    }
}
