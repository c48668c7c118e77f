/*
 * Pairs the usage summary screen with its presenter: the presenter loads usage for a caller and
 * number, and the view receives the resulting plans and subscribers.
 */
package qa.ooredoo.matrix.android.summary;

import qa.ooredoo.matrix.android.BaseContract;
import qa.ooredoo.selfcare.sdk.model.MatrixxMainPlan;
import qa.ooredoo.selfcare.sdk.model.MatrixxSubscriber;

/**
 * This is contract that is responsible for comunicate with biuseness logic and UI.
 */
public interface MatrixUsageContract {

    interface View extends BaseContract.View {

        /**
         * MatrixUsagePresenter calls this only after a successful, non-null response.
         */
        void displayDigiralShahrySummary(MatrixxMainPlan matrixxCurrentMainPlanGroupUsage, MatrixxSubscriber[] matrixxSubscriber, MatrixxMainPlan matrixxOrginalCorePlan, MatrixxMainPlan matrixxPendingPlan, boolean isAutoRenewal);

    }

    interface UserActionsListener {

        void loadMatrixxUsage(String caller, String mobileNumber);
    }
}
