/*
 * Pairs the presenter's user actions with the view callbacks that answer them. A caller invokes a
 * UserActionsListener method and later hears back through a View method. For example, verifyPin or
 * verifyPinMatrix leads to onPinVerified, and mtxGenerateAuthToken leads to
 * onMatrixxGenerateToken.
 */
package qa.ooredoo.matrix.android.login;

import qa.ooredoo.matrix.android.BaseContract;

public interface LoginContract {

    interface UserActionsListener {
        void matrixxLogin(String mobileNumber);

        void verifyPin(String mobileNumber, String otp);

        void matrixUpdate(Boolean isForceUpdateRequired, String forceUpdateMsg);

        void verifyPinMatrix(String mobileNumber, String otp);

        void mtxGenerateAuthToken(String mobileNumber);
    }

    interface View extends BaseContract.View {

        void onLoginSuccess();

        void displayViewOrder(String orderNumber);

        void onPinVerified();

        void onUpdate(Boolean isForceUpdateRequired, String forceUpdateMessage);

        void onMatrixxGenerateToken(String token);
    }
}
