/*
 * Starts the allowance change and allowance removal requests. Each call creates a new background
 * task, passes the caller's strings to it by position, and lets the task report the outcome
 * through the given listener. The usage fetch operations are inherited; only these two entry
 * points are added here.
 */
package qa.ooredoo.matrix.android.summary.manageallowances;

import qa.ooredoo.matrix.android.OnFinishedListener;
import qa.ooredoo.matrix.android.summary.MatrixxUsageFetcher;
import qa.ooredoo.selfcare.sdk.model.response.Response;

/**
 This class is the data provider for ManageAllowances Feature
 It extends MatrixxUsageFetcher and adds its own fetch operations for this module
 */
public class ManageAllowancesFetcher extends MatrixxUsageFetcher {

    public static ManageAllowancesFetcher newInstance() {
        return new ManageAllowancesFetcher();
    }

    /**
     * The task reads its six strings by index, so this argument order must match the order the
     * task passes them to the API session.
     */
    public void manageAllowances(String selectedSubscriber, String subscriber, String mainArea
            , String allowanceName, String allowanceValue, String customerId,
                                 final OnFinishedListener<Response> l) {

        new ManageAllowancesTask(l).execute(selectedSubscriber, subscriber, mainArea, allowanceName, allowanceValue, customerId);

    }

    public void removeAllowances(String selectedSubscriber, String lineSubscriber, String mainArea
            , String allowanceName, String addonId,
                                 String firstIncentive, String lastIncentive,
                                 final OnFinishedListener<Response> l) {

        new RemoveAllowancesTask(l).execute(selectedSubscriber, lineSubscriber, mainArea, allowanceName, addonId, firstIncentive, lastIncentive);

    }


}
