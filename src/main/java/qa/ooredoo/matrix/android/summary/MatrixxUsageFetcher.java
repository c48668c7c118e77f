package qa.ooredoo.matrix.android.summary;

import qa.ooredoo.matrix.android.OnFinishedListener;
import qa.ooredoo.matrix.android.purchasepath.stepone.MatrixxPlanFetcher;
import qa.ooredoo.selfcare.sdk.model.response.MatrixxMainPlanResponse;
import qa.ooredoo.selfcare.sdk.model.response.MatrixxUsageResponse;
import qa.ooredoo.selfcare.sdk.model.response.Response;

public class MatrixxUsageFetcher extends MatrixxPlanFetcher {

    /**
     * Call in new instance.
     *
     * @return MatrixxUsageFetcher.
     */
    public static MatrixxUsageFetcher newInstance() {
        return new MatrixxUsageFetcher();
    }

    /**
     * Load the Matrixx usage.
     */
    public void loadMatrixxUsage(String caller,
                                 String mobileNumber,
                                 OnFinishedListener<MatrixxUsageResponse> listener) {
        new MatrixxUsageTask(listener).execute(caller, mobileNumber);
    }

    /**
     * Load matrixx booster packs.
     *
     * @param listener OnFinishedListener<MatrixxMainPlanResponse> listener.
     */
    public void loadMatrixxBoosterChange(OnFinishedListener<MatrixxMainPlanResponse> listener) {
        new MatrixxBoosterPacksTask(listener).execute();
    }

    /**
     * Change matrixx core plan.
     *
     * @param caller           String caller.
     * @param mobileNumber     String mobileNumber.
     * @param poId             String poId.
     * @param currentPlanCode  String currentPlanCode.
     * @param currentPlanName  String currentPlanName.
     * @param newPlanCode      String newPlanCode.
     * @param newPlanName      String newPlanName.
     * @param currentPlanPrice String currentPlanPrice.
     * @param newPlanPrice     String newPlanPrice.
     * @param listener         OnFinishedListener<Response> listener.
     */
    public void changeCorePlan(String caller, String mobileNumber, String poId, String currentPlanCode, String currentPlanName
            , String newPlanCode, String newPlanName, String currentPlanPrice
            , String newPlanPrice, OnFinishedListener<Response> listener) {

        new ChangeCoreplansTask(listener).execute(caller, mobileNumber, poId, currentPlanCode, currentPlanName
                , newPlanCode, newPlanName, currentPlanPrice, newPlanPrice);
    }

    /**
     * Manage Booster and addons.
     *
     * @param caller     String caller.
     * @param msisdn     String msisdn.
     * @param orderId    String orderId.
     * @param poId       String poId.
     * @param actionCode String actionCode.
     * @param segment    String segment.
     * @param listener   OnFinishedListener<Response> listener.
     */
    public void manageBoosterAndAddons(String caller, String msisdn, String orderId, String poId, String actionCode, String segment, OnFinishedListener<Response> listener) {
        new ManageBoosterAndAddonsTask(listener).execute(caller, msisdn, orderId, poId, actionCode, segment);
    }

    /**
     * Matrixx initiate Request.
     *
     * @param caller      String caller.
     * @param msisdn      String msisdn.
     * @param requestType String requestType.
     * @param amount      String amount.
     * @param requestId   String requestId.
     * @param listener    OnFinishedListener<Response> listener.
     */
    public void matrixxInitiateRequest(String caller, String msisdn, String requestType, String amount,
                                       String requestId, OnFinishedListener<Response> listener) {
        new MatrixxInitiateRequestTask(listener).execute(caller, msisdn, requestType, amount, requestId);
    }
}
