package qa.ooredoo.matrix.android.wallet;

import qa.ooredoo.matrix.android.OnFinishedListener;
import qa.ooredoo.matrix.android.summary.MatrixxUsageFetcher;
import qa.ooredoo.matrix.android.wallet.transhistory.TransactionHistoryAsyncTask;
import qa.ooredoo.selfcare.sdk.model.response.TransactionHistoryResponse;

public class WalletDetailsFetcher extends MatrixxUsageFetcher {

    /**
     * Call in new instance.
     *
     * @return WalletDetailsFetcher.
     */
    public static WalletDetailsFetcher newInstance() {
        return new WalletDetailsFetcher();
    }

    /**
     * Load the wallet transaction history.
     *
     * @param caller            String caller.
     * @param msisdn            String msisdn.
     * @param noOfMonth         String noOfMonth.
     * @param fromDate          String fromDate.
     * @param toDate            String toDate.
     * @param balanceAfterTrans String balanceAfterTrans.
     * @param transType         String transType.
     * @param transOnDate       String transOnDate.
     * @param notesOption       String notesOption.
     * @param listener          OnFinishedListener<TransactionHistoryResponse> listener.
     */
    public void loadTransActionHistory(String caller, String msisdn, String noOfMonth, String fromDate, String toDate,
                                       String balanceAfterTrans, String transType, String transOnDate, String notesOption,
                                       OnFinishedListener<TransactionHistoryResponse> listener) {
        new TransactionHistoryAsyncTask(listener).execute(caller, msisdn, noOfMonth, fromDate, toDate,
                balanceAfterTrans, transType, transOnDate, notesOption);
    }
}
