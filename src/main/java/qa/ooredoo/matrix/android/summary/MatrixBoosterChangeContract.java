/*
 * Declares the two sides of the booster and core-plan change screen. View receives loaded segments
 * and success messages, while UserActionsListener exposes the actions that load plans and submit
 * plan change, booster/add-on and initiate requests.
 */
package qa.ooredoo.matrix.android.summary;

import qa.ooredoo.matrix.android.BaseContract;
import qa.ooredoo.selfcare.sdk.model.MatrixxSegment;

/**
 * This is contract that is responsible for comunicate with biuseness logic and UI.
 */
public interface MatrixBoosterChangeContract {

    interface View extends BaseContract.View {

        void showChangeSegments(MatrixxSegment[] matrixxSegments);

        void onChangePlanSuccess(String message);

        void onManageBoosterAndAddonsSuccess(String message);

        void onInitiateRequestSuccess(String message);

        void showBoosterChangePlan(MatrixxSegment[] matrixxSegments);

    }

    interface UserActionsListener {

        void loadMatrixCorePlan();

        void loadBoosterChangePlan();

        /**
         * The nine strings match, in order, the nine positional values that
         * MatrixxUsageFetcher.changeCorePlan sends to its task.
         */
        void changeCorePlan(String caller, String mobileNumber, String poid, String currentPlanCode, String currentPlanName, String newPlanCode, String newPlanName, String currentPlanPrice, String newPlanPrice);

        void manageBoosterAndAddons(String caller, String mobileNumber, String orderId, String poId, String actionCode, String segment);

        void matrixxInitiateRequest(String caller, String mobileNumber, String poId, String orderId, String actionCode);
    }
}
