/*
 * Adds the payment step's data operations to the plan-loading ones inherited from
 * MatrixxPlanFetcher, reporting results to the given OnFinishedListener. Customer creation and
 * order submission go to a new NewPurchasePathInteractor on each call. Card-token updates run an
 * UpdateMasterpassCardTokenTask.
 */
package qa.ooredoo.matrix.android.purchasepath.stepfive;

import qa.ooredoo.matrix.android.OnFinishedListener;
import qa.ooredoo.matrix.android.newpurchasepath.MatrixOrder;
import qa.ooredoo.matrix.android.newpurchasepath.NewPurchasePathInteractor;
import qa.ooredoo.matrix.android.purchasepath.stepone.MatrixxPlanFetcher;
import qa.ooredoo.selfcare.sdk.model.response.MasterpassTokenResponse;
import qa.ooredoo.selfcare.sdk.model.response.MatrixxCreationResponse;

public class MatrixxPurchasePathPaymentFetcher extends MatrixxPlanFetcher {
    public static MatrixxPurchasePathPaymentFetcher newInstance() {
        return new MatrixxPurchasePathPaymentFetcher();
    }

    public void updateMasterpassCardToken(final String referenceId, final OnFinishedListener<MasterpassTokenResponse> listener) {
        // A new task is made per call, since an AsyncTask instance can be executed only once;
        // referenceId is its single argument.
        new UpdateMasterpassCardTokenTask(listener).execute(referenceId);
    }

    public void createCustomer(final MatrixOrder matrixOrder, final OnFinishedListener<MatrixxCreationResponse> listener) {
        NewPurchasePathInteractor.newInstance().createCustomer(matrixOrder, listener);
    }

    public void matrixxNewOrder(final MatrixOrder matrixOrder, OnFinishedListener<MatrixxCreationResponse> listener) {
        NewPurchasePathInteractor.newInstance().matrixxNewOrder(matrixOrder, listener);
    }

}
