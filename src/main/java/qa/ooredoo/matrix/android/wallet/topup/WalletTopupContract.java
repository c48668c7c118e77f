/*
 * Sets the two callbacks the top-up screen must handle and the two requests its presenter accepts:
 * loading denominations and performing a top-up.
 */
package qa.ooredoo.matrix.android.wallet.topup;

import qa.ooredoo.matrix.android.BaseContract;
import qa.ooredoo.selfcare.sdk.model.MatrixxSegment;

public interface WalletTopupContract {

    interface View extends BaseContract.View {

        void displayTopupDenominations(MatrixxSegment[] matrixxSegments);

        void onMatrixxTopupSuccess(String message);

    }


    interface UserActionsListener {

        void topupDenominations(String caller, String msisdn);

        /**
         * The six parameters map by position, not by name, onto the six strings the top-up task
         * sends, so their order must match the fetcher's.
         */
        void matrixxTopup(String caller, String msisdn, String paymentAmt,
                String accounts_id, String wallet_account_id,
                String wallet_account_type);

    }
}
