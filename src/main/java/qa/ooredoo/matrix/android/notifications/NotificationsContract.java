/*
 * Pairs the calls a notifications screen makes on its presenter with the callbacks the presenter
 * uses to return results to that screen. Each call takes a correlation id and an msisdn, and the
 * update call adds the request details. Results come back on View as an inbox message array, a
 * notifications response, or a plain update response.
 */
package qa.ooredoo.matrix.android.notifications;

import qa.ooredoo.matrix.android.BaseContract;
import qa.ooredoo.selfcare.sdk.model.response.MatrixxNotificationsResponse;
import qa.ooredoo.selfcare.sdk.model.response.Response;

public interface NotificationsContract {

    interface UserActionsListener {

        void loadMatrixxInbox(String correlationId, String msisdn);

        void loadMatrixxShowNotifications(String correlationId, String msisdn);

        void loadAllNotifications(String correlationId, String msisdn);

        void loadMatrixxUpdateNotifications(String correlationId, String externalId, String msisdn, String otp, String matrixRequestType, String comments, String requestDate, String status);
    }

    interface View extends BaseContract.View {

        void onMatrixxInboxLoad(AdvancedMatrixxMessage[] advancedMatrixxMessage);

        void onMatrixxShowNotifications(MatrixxNotificationsResponse matrixRequestListResponse);

        void onMatrixxUpdateNotifications(Response response);

    }

}
