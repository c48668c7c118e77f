/*
 * Starts one background transfer task per request and hands the caller's listener to it. Results
 * arrive on that listener, not as a return value.
 */
package qa.ooredoo.matrix.android.summary.settings.transfer;

import qa.ooredoo.matrix.android.OnFinishedListener;
import qa.ooredoo.selfcare.sdk.model.response.Response;

public class TransferOwnerShipFetcher {

    public static TransferOwnerShipFetcher newInstance() {
        return new TransferOwnerShipFetcher();
    }

    public void getTransferOwnerShip(String qid,String msisdn, OnFinishedListener<Response> onFinishedListener) {
        TransferOwnershipTask task = new TransferOwnershipTask(onFinishedListener);
        // The QID comes first and the number second, the order doInBackground reads them in.
        task.execute(qid,msisdn);
    }


}
