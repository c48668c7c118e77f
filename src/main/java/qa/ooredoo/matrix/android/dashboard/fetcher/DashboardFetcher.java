/*
 * Starts the dashboard's background loads. Each method builds a new task holding the caller's
 * listener and executes it with the given ids. Results reach the caller only through that
 * listener.
 */
package qa.ooredoo.matrix.android.dashboard.fetcher;

import qa.ooredoo.matrix.android.OnFinishedListener;
import qa.ooredoo.matrix.android.dashboard.sync.MatrixxHomeScreenTask;
import qa.ooredoo.matrix.android.dashboard.sync.MatrixxSubscriptionsTask;
import qa.ooredoo.matrix.android.matrixxcomman.MatrixxFetcher;
import qa.ooredoo.matrix.android.summary.MatrixxUsageTask;
import qa.ooredoo.selfcare.sdk.model.response.MatrixxHomeScreenResponse;
import qa.ooredoo.selfcare.sdk.model.response.MatrixxSubscriptionsResponse;
import qa.ooredoo.selfcare.sdk.model.response.MatrixxUsageResponse;

public class DashboardFetcher extends MatrixxFetcher {

    public DashboardFetcher() {
    }

    public static DashboardFetcher newInstance() {
        return new DashboardFetcher();
    }

    /**
     * Account id comes before msisdn here and is passed to the task in that same order.
     */
    public void loadMatrixxHomeScreen(String acctId, String msisdn, final OnFinishedListener<MatrixxHomeScreenResponse> onFinishedListener) {
        new MatrixxHomeScreenTask(onFinishedListener).execute(acctId, msisdn);
    }

    /**
     * The order is reversed from the home screen load: msisdn first, then account id, matching the
     * task's execute arguments.
     */
    public void loadMatrixxUsage(String msisdn, String acctId, final OnFinishedListener<MatrixxUsageResponse> onFinishedListener) {
        new MatrixxUsageTask(onFinishedListener).execute(msisdn, acctId);
    }

    /**
     * Only the msisdn is needed; the listener receives the subscriptions response.
     */
    public void loadMatrixxSubscriptions(String msisdn, final OnFinishedListener<MatrixxSubscriptionsResponse> onFinishedListener) {
        new MatrixxSubscriptionsTask(onFinishedListener).execute(msisdn);
    }
}
