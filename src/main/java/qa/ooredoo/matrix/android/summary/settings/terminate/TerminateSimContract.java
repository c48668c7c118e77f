/*
 * Declares the termination contract: the view is told of success with a message, and the action
 * listener terminates a plan by caller, msisdn and resource id.
 */
package qa.ooredoo.matrix.android.summary.settings.terminate;

import qa.ooredoo.matrix.android.BaseContract;

public interface TerminateSimContract {

    interface View extends BaseContract.View {

        void onTerminateSuccess(String message);

    }

    interface UserActionsListener {
        void terminateSim(String caller, String msisdn, String resourceId);
    }

}
