/*
 * Starts a termination by running a new TerminateSimTask with caller, msisdn and resource id.
 */
package qa.ooredoo.matrix.android.summary.settings.terminate;

import qa.ooredoo.matrix.android.OnFinishedListener;
import qa.ooredoo.selfcare.sdk.model.response.MatrixxCreationResponse;

public class TerminateSimFetcher {

    public static TerminateSimFetcher newInstance() {
        return new TerminateSimFetcher();
    }

    public void terminateSim(String caller, String msisdn, String resourceId, OnFinishedListener<MatrixxCreationResponse> onFinishedListener) {
        TerminateSimTask task = new TerminateSimTask(onFinishedListener);
        // Argument order matches params[0] to params[2] in TerminateSimTask.
        task.execute(caller, msisdn, resourceId);
    }


}
