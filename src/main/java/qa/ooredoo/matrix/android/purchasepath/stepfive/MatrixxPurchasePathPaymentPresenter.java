/*
 * Drives the payment step of a purchase flow: each user action asks the fetcher to submit an
 * order, create a customer or update a card token, then turns the asynchronous outcome into one
 * view call. The fetcher reports back through OnFinishedListener callbacks. Every callback first
 * checks the view field, which stopPresnter clears, so results that arrive after the screen has
 * stopped are dropped.
 */
package qa.ooredoo.matrix.android.purchasepath.stepfive;

import qa.ooredoo.matrix.android.OnFinishedListener;
import qa.ooredoo.matrix.android.newpurchasepath.MatrixOrder;
import qa.ooredoo.matrix.android.purchasepath.stepone.MatrixxCorePlanPresenter;
import qa.ooredoo.selfcare.sdk.model.response.MasterpassTokenResponse;
import qa.ooredoo.selfcare.sdk.model.response.MatrixxCreationResponse;

/**
 * The view and the fetcher go to the core-plan parent constructor and are also kept here with
 * their payment-step types, so this class can call payment-only methods on them.
 */
public class MatrixxPurchasePathPaymentPresenter extends MatrixxCorePlanPresenter implements MatrixPurchasePathPaymentContract.UserActionsListener {

    private MatrixPurchasePathPaymentContract.View view;
    private MatrixxPurchasePathPaymentFetcher fetcher;

    public MatrixxPurchasePathPaymentPresenter(MatrixxPurchasePathPaymentFetcher fetcher, MatrixPurchasePathPaymentContract.View view) {
        super(view, fetcher);
        this.fetcher = fetcher;
        this.view = view;
    }

    @Override
    public void stopPresnter() {
        // Every callback below tests this field, so once it is null, late network results do
        // nothing; getView then also returns null, so an action must not be started on a stopped
        // presenter.
        view = null;
    }

    @Override
    protected MatrixPurchasePathPaymentContract.View getView() {
        return view;
    }

    @Override
    public void matrixxNewOrder(MatrixOrder orderDetails ) {

        // Progress is shown before the request starts and is hidden only in onComplete.
        getView().showProgress();
        fetcher.matrixxNewOrder(orderDetails, new OnFinishedListener<MatrixxCreationResponse>() {
            @Override
            public void onSuccess(MatrixxCreationResponse data) {

                if ( view == null)
                    return ;

                // A null response counts as neither success nor failure: no view call is made
                // here, and hiding progress is left to onComplete.
                if (data == null )
                    return ;

                // Only the order number from the response is passed on to the view.
                getView().onMakeOrderSuccess(data.getOrderNumber());


            }

            @Override
            public void onFailure(String message, MatrixxCreationResponse response) {

                if ( view == null)
                    return ;

                // The operation code is optional: when the failure carries no response object,
                // null is passed as the code.
                getView().showFailureMessage(message,response != null ? response.getOperationCode() : null);
            }

            @Override
            public void onComplete() {
                if ( view == null)
                    return ;
                getView().hideProgress();
            }
        });

    }

    @Override
    public void createCustomer(MatrixOrder orderDetails) {
        // Same flow as matrixxNewOrder, but success sends no data to the view; it only signals
        // that the customer was created.
        getView().showProgress();
        fetcher.createCustomer(orderDetails, new OnFinishedListener<MatrixxCreationResponse>() {
            @Override
            public void onSuccess(MatrixxCreationResponse data) {

                if ( view == null)
                    return ;

                if (data == null )
                    return ;

                getView().onCreateCustomerSuccess();


            }

            @Override
            public void onFailure(String message, MatrixxCreationResponse response) {

                if ( view == null)
                    return ;

                getView().showFailureMessage(message,response != null ? response.getOperationCode() : null);

            }

            @Override
            public void onComplete() {
                if ( view == null)
                    return ;
                getView().hideProgress();
            }
        });
    }

    @Override
    public void updateMasterpassCardToken(String cardToken) {
        // No showProgress call comes before this request, but onComplete still calls hideProgress
        // like the other two actions.
        fetcher.updateMasterpassCardToken(cardToken, new OnFinishedListener<MasterpassTokenResponse>() {
            @Override
            public void onSuccess(MasterpassTokenResponse data) {

                if ( view == null)
                    return ;

                if (data == null )
                    return ;

                getView().onUpdateMasterPassCardToken();
            }

            @Override
            public void onFailure(String message, MasterpassTokenResponse response) {
                if ( view == null)
                    return ;

                getView().showFailureMessage(message,response != null ? response.getOperationCode() : null);
            }

            @Override
            public void onComplete() {
                if ( view == null)
                    return ;
                getView().hideProgress();
            }
        });
    }
}
