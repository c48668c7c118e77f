/*
 * Runs a transaction history load for the view through the wallet fetcher and sends the outcome
 * back to the view. showProgress is called before the request. On success, the transaction list
 * and event types go to the view; on failure, the message and operation code do; onComplete hides
 * progress. stopPresnter drops the view, after which every callback returns early, so a response
 * that arrives after the screen is gone changes nothing.
 */
package qa.ooredoo.matrix.android.wallet.transhistory;

import qa.ooredoo.matrix.android.BasePresenter;
import qa.ooredoo.matrix.android.OnFinishedListener;
import qa.ooredoo.matrix.android.wallet.WalletDetailsFetcher;
import qa.ooredoo.selfcare.sdk.model.response.TransactionHistoryResponse;

public class TransactionsHistoryPresenter extends BasePresenter implements TransactionsHistoryContract.UserActionsListener {

    private TransactionsHistoryContract.View view;
    private WalletDetailsFetcher fetcher;

    public TransactionsHistoryPresenter(TransactionsHistoryContract.View view, WalletDetailsFetcher fetcher) {
        this.view = view;
        this.fetcher = fetcher;
    }

    @Override
    public void stopPresnter() {
        this.view = null;
    }

    @Override
    protected TransactionsHistoryContract.View getView() {
        return view;
    }

    @Override
    public void LoadTransactionHistory(String ownerMSISDN, String accessToken, String fromDate, String toDate, String fromAmount, String toAmount, String transactionStatus, String accountNumber, String msisdnNumber) {
        // getView() is used without a null check here, so a load must start before stopPresnter is
        // called.
        getView().showProgress();
        fetcher.loadTransActionHistory( ownerMSISDN,
                                        accessToken,
                                        fromDate,
                                        toDate, fromAmount,
                                        toAmount,
                                        transactionStatus,
                                        accountNumber,msisdnNumber, new OnFinishedListener<TransactionHistoryResponse>() {
            @Override
            public void onSuccess(TransactionHistoryResponse result) {
                    // The field is checked because stopPresnter may have cleared it while the
                    // request was running.
                    if (view == null)
                        return;

                    // A null result leaves the view unchanged; progress is still hidden if the
                    // fetcher calls onComplete.
                    if (result == null)
                        return;

                    getView().onTransactionHostoryLoaded(result.getTransctionHistoryList(),  result.getTransactionEventTypes());
            }

            @Override
            public void onFailure(String errorMessage, TransactionHistoryResponse errorcode) {
                if (view == null)
                    return;

                // Without a response object there is no operation code, so the message is shown
                // without one.
                if (errorcode == null) {
                    getView().showFailureMessage(errorMessage, null);
                    return;
                }

                getView().showFailureMessage(errorMessage, errorcode.getOperationCode());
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
