/*
 * Declares the wallet details view and presenter roles on top of the usage contract. The view adds
 * callbacks for loaded transaction history and for a successful initiate request, and the
 * presenter adds the two matching requests.
 */
package qa.ooredoo.matrix.android.wallet.details;

import qa.ooredoo.matrix.android.summary.MatrixUsageContract;
import qa.ooredoo.selfcare.sdk.model.TransactionHistory;

public interface WalletDetailsContract {

    interface View extends MatrixUsageContract.View {
        void onTransactionHostoryLoaded(TransactionHistory[] transactionHistoryList);

        void onInitiateRequestSuccess(String alertMessage);
    }

    interface UserActionsListener extends MatrixUsageContract.UserActionsListener {
        void matrixxInitiateRequest(String caller, String msisdn, String amount, String currencyCode, String address);

        void LoadTransactionHistory(String caller, String msisdn, String noOfMonth, String fromDate, String toDate, String balanceAfterTrans, String transType, String transOnDate, String notesOption);
    }
}
