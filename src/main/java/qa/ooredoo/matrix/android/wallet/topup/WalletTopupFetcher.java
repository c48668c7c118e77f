/*
 * Wraps each API call in a new AsyncTask, passing the arguments on in a fixed order and handing
 * results to the given listener.
 */
package qa.ooredoo.matrix.android.wallet.topup;

import qa.ooredoo.matrix.android.OnFinishedListener;
import qa.ooredoo.selfcare.sdk.model.response.MatrixxPacksResponse;
import qa.ooredoo.selfcare.sdk.model.response.Response;

public class WalletTopupFetcher {

    public static WalletTopupFetcher newInstance() {
        return new WalletTopupFetcher();
    }

    public void topupDenominations(String caller, String msisdn, OnFinishedListener<MatrixxPacksResponse> listener) {
        // A fresh task is needed on every call, because an AsyncTask instance can only be executed
        // once.
        new TopupDenominationsAsyncTask(listener).execute(caller, msisdn);
    }

    public void matrixxTopup(String caller, String msisdn, String paymentAmt,
                             String receiptId, String accountId, String msisdnBalance, OnFinishedListener<Response> listener) {
        // The six strings are sent in exactly this order, and the task indexes them by position.
        new MatrixxTopupAsyncTask(listener).execute(caller, msisdn, paymentAmt, receiptId, accountId, msisdnBalance);

    }
}
