/*
 * Starts one background order lookup per call, handing the number and ID to a new task and routing
 * its results to the given listener.
 */
package qa.ooredoo.matrix.android.collectsim;

import qa.ooredoo.matrix.android.OnFinishedListener;
import qa.ooredoo.selfcare.sdk.model.response.MatrixxOrderResponse;

public class CollectSIMFetcher {


    public static CollectSIMFetcher newInstance() {
        return new CollectSIMFetcher();
    }

    public void matrixxRetrieveOrder(String msisdn, String quid, OnFinishedListener<MatrixxOrderResponse> listener) {

        // A new task is built on every call because an AsyncTask instance can be executed only
        // once; the arguments must stay in number-then-ID order.
        new MatrixxRetrieveOrderTask(listener).execute(msisdn, quid);

    }

}
