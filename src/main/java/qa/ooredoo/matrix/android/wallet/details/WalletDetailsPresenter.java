/*
 * Runs wallet requests on behalf of a WalletDetailsContract.View, reusing the view and fetcher
 * inherited from MatrixUsagePresenter. Each request shows progress and passes an
 * OnFinishedListener to the fetcher. The listener routes success to a view callback, failure to
 * showFailureMessage with the response's operation code, and completion to hideProgress.
 */
package qa.ooredoo.matrix.android.wallet.details;

import qa.ooredoo.matrix.android.OnFinishedListener;
import qa.ooredoo.matrix.android.summary.MatrixUsagePresenter;
import qa.ooredoo.matrix.android.wallet.WalletDetailsFetcher;
import qa.ooredoo.selfcare.sdk.model.response.Response;
import qa.ooredoo.selfcare.sdk.model.response.TransactionHistoryResponse;

public class WalletDetailsPresenter extends MatrixUsagePresenter implements WalletDetailsContract.UserActionsListener {

    public WalletDetailsPresenter(WalletDetailsContract.View view, WalletDetailsFetcher walletDetailsFetcher) {
        super(view, walletDetailsFetcher);
    }

    @Override
    protected WalletDetailsContract.View getView() {
        // The constructor accepts only a WalletDetailsContract.View, so this narrowing cast holds
        // for the view passed in.
        return (WalletDetailsContract.View) super.getView();
    }

    @Override
    public void matrixxInitiateRequest(String caller, String msisdn, String amount, String currencyCode, String address) {
        // Called without a view check, so requests must be started while a view is attached.
        getView().showProgress();
        fetcher.matrixxInitiateRequest(caller, msisdn, amount, currencyCode, address, new OnFinishedListener<Response>() {
            @Override
            public void onSuccess(Response response) {
                // Results that arrive while view is null are dropped.
                if (view == null)
                    return;
                if (response == null)
                    return;
                getView().onInitiateRequestSuccess(response.getAlertMessage());
            }

            @Override
            public void onFailure(String errorMessage, Response response) {
                if (view == null)
                    return;
                // A failure without a response shows its message without an operation code;
                // hiding progress is left to onComplete.
                getView().showFailureMessage(errorMessage, response != null ? response.getOperationCode() : null);
            }

            @Override
            public void onComplete() {
                if (view == null)
                    return;
                getView().hideProgress();
            }
        });
    }

    @Override
    public void LoadTransactionHistory(String caller, String msisdn, String noOfMonth, String fromDate, String toDate, String balanceAfterTrans, String transType, String transOnDate, String notesOption) {
        getView().showProgress();
        ((WalletDetailsFetcher) fetcher).loadTransActionHistory(caller, msisdn, noOfMonth, fromDate, toDate, balanceAfterTrans, transType, transOnDate, notesOption, new OnFinishedListener<TransactionHistoryResponse>() {
            @Override
            public void onSuccess(TransactionHistoryResponse response) {
                if (view == null)
                    return;
                if (response == null)
                    return;
                // Passes the array on unchanged; the fragment forwards it to the pager's
                // Observable.
                getView().onTransactionHostoryLoaded(response.getTransctionHistoryList());
            }

            @Override
            public void onFailure(String errorMessage, TransactionHistoryResponse response) {
                if (view == null)
                    return;
                getView().showFailureMessage(errorMessage, response != null ? response.getOperationCode() : null);
            }

            @Override
            public void onComplete() {
                if (view == null)
                    return;
                getView().hideProgress();
            }
        });
    }

}
