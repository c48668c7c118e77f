/*
 * Declares the request-SIM screen contract: the view receives the order number of a placed
 * request, and the action listener takes the twelve request fields.
 */
package qa.ooredoo.matrix.android.requestsim.existingsim;

import qa.ooredoo.matrix.android.BaseContract;

public interface RequestSimContract {

    interface View extends BaseContract.View {

        /**
         * Called with the order number produced by a successful SIM request.
         */
        void onRequestSIM(String orderNumber);
    }

    interface UserActionsListener {
        void requestSIM(String modelName, String pin, String qId, String msisdn,
                        String state, String pickupOfficeId, String quantity, String customerPan, String dtc, String customerEmail, String customerMobNumber, String packageId);
    }
}
