/*
 * Offers one entry point for the three free-number requests. Each call builds a fresh background
 * task around the caller's listener and starts it, so results arrive later through that listener.
 */
package qa.ooredoo.matrix.android.purchasepath.stepthree;

import qa.ooredoo.matrix.android.OnFinishedListener;
import qa.ooredoo.selfcare.sdk.model.response.ETRListResponse;
import qa.ooredoo.selfcare.sdk.model.response.Response;

public class FreeNumbersFetcher {

    public static FreeNumbersFetcher newInstance() {
        return new FreeNumbersFetcher();
    }

    public void loadFreeNumbers(OnFinishedListener<ETRListResponse> listener) {
        new FreeNumbersTask(listener).execute();
    }

    public void reserveNumber(String mobileNumber, String requestReference, OnFinishedListener<Response> listener) {
        // The number must come first and the reference second, because the task reads them as
        // strings[0] and strings[1].
        new ReserveFreeNumberTask(listener).execute(mobileNumber, requestReference);
    }

    public void unReserveNumber(String mobileNumber, String requestReference, OnFinishedListener<Response> listener) {
        new UnReserveFreeNumberTask(listener).execute(mobileNumber, requestReference);
    }

}
