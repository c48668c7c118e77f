/*
 * Declares the calls between the payment step's presenter and its screen. UserActionsListener
 * holds customer creation, card-token update and order submission. View adds order, customer and
 * token callbacks to everything BuildPlanContract.View already requires.
 */
package qa.ooredoo.matrix.android.purchasepath.stepfive;

import qa.ooredoo.matrix.android.newpurchasepath.MatrixOrder;
import qa.ooredoo.matrix.android.purchasepath.stepone.BuildPlanContract;
import qa.ooredoo.selfcare.sdk.model.response.MasterpassTokenResponse;

public interface MatrixPurchasePathPaymentContract {
    interface UserActionsListener {
        void createCustomer(MatrixOrder matrixOrder);

        void updateMasterpassCardToken(String masterpassToken);

        void matrixxNewOrder(MatrixOrder matrixOrder);
    }

    interface View extends BuildPlanContract.View {
        void onMakeOrderSuccess(String msisdn);

        void onCreateCustomerSuccess();

        void onUpdateMasterPassCardToken();

        @Override
        void onGenerateMasterpassToken(MasterpassTokenResponse masterpassTokenResponse);
    }
}
