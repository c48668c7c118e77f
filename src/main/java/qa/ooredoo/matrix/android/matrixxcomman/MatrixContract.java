/*
 * Declares the two sides of the Matrixx screen's contract: View, the callbacks the screen
 * implements to receive results, and UserActionsListener, the actions a presenter starts for it.
 * In MatrixxPresenter each action ends either in its matching View callback or in the failure and
 * progress methods View inherits.
 */
package qa.ooredoo.matrix.android.matrixxcomman;

import qa.ooredoo.matrix.android.BaseContract;
import qa.ooredoo.selfcare.sdk.model.response.MasterpassTokenResponse;
import qa.ooredoo.selfcare.sdk.model.response.ValidateIDResponse;

public interface MatrixContract {
    /**
     * showProgress, hideProgress and showFailureMessage are called on this type but not declared
     * here, so they come from BaseContract.View. Only the per-action success callbacks are added.
     */
    interface View extends BaseContract.View
    {
        void onGenerateMasterpassToken(MasterpassTokenResponse masterpassTokenResponse);
        void onQIDValidationSuccess(ValidateIDResponse response);
        void onUpdateMatrixxSubscriber(String message);
        void onLogoutSuccess(String message);
        void onSuccessPinGenerate(String message);
        void onValidateUserByID(String message);
        void onUpdateMatrixPaymentSuccess(MasterpassTokenResponse response);

    }
    /**
     * Each method starts one request and returns at once; its outcome arrives later through a View
     * callback.
     */
    interface UserActionsListener{
        void generateMasterpassToken(String userName, String programId, String client,
                                                            String callbackURL, String easyPayId,
                                                            String language);
        void checkQIDValidation(String QID);

        void updateMatrixxSubscriber(String id, String activationdate, String masterpasstoken,
                                     String iccid, String category, String fullname, String email,
                                     String language);

        void logout();
        void generatePin(String mobileNumber);
        void verifyUserByID(String qid, String mobileNumber);
        void matrixxUpdatePaymentToken(String masterPassToken, String slot);


    }
}
