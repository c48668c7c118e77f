/*
 * Starts a SIM request by running a new MatrixxAddSIMTask with the twelve request fields and the
 * caller's listener.
 */
package qa.ooredoo.matrix.android.requestsim.existingsim;

import qa.ooredoo.matrix.android.OnFinishedListener;
import qa.ooredoo.selfcare.sdk.model.response.MatrixxCreationResponse;

public class RequestSimFetcher {

    public static RequestSimFetcher newInstance() {
        return new RequestSimFetcher();
    }

    public void getRequestSimOperation(String modelName, String pin, String qId, String msisdn,
                                       String state, String pickupOfficeId, String quantity, String customerPan, String dtc, String customerEmail, String customerMobNumber, String packageId,
                                       OnFinishedListener<MatrixxCreationResponse> onFinishedListener) {
        MatrixxAddSIMTask task = new MatrixxAddSIMTask(onFinishedListener);
        // The parameter order is passed through unchanged, so it must match the order the task
        // reads them in.
        task.execute(modelName, pin, qId, msisdn, state, pickupOfficeId, quantity, customerPan, dtc, customerEmail, customerMobNumber, packageId);
    }
}
