/*
 * Defines the two sides of the transaction history screen. The view side receives the loaded
 * transactions together with their event types. The user-actions side starts a load from the owner
 * number, access token, date and amount ranges, status, notes and number filters.
 */
package qa.ooredoo.matrix.android.wallet.transhistory;

import qa.ooredoo.matrix.android.BaseContract;
import qa.ooredoo.selfcare.sdk.model.TransactionEventTypes;
import qa.ooredoo.selfcare.sdk.model.TransactionHistory;

public interface TransactionsHistoryContract {


    interface View extends BaseContract.View {

        void onTransactionHostoryLoaded(TransactionHistory[] transctionHistoryList, TransactionEventTypes[] transactionEventTypes);
    }

    interface UserActionsListener  {

        void LoadTransactionHistory(String ownerMSISDN,
                                    String accessToken,
                                    String fromDate,
                                    String toDate, String fromAmount,
                                    String toAmount,
                                    String transactionStatus,
                                    String userNotes, String msisdnNumber);
    }


}
