/*
 * Drives the wallet top-up screen. Each user action shows the view's progress indicator, passes
 * the request to the fetcher with an anonymous callback, and sends success, failure and completion
 * back to the view. The view reference is the only shared state: stopPresnter sets it to null, and
 * every callback checks it first, so replies that arrive after the screen stops are dropped.
 * Progress is hidden in onComplete, apart from the success or failure branch.
 */
package qa.ooredoo.matrix.android.wallet.topup;

import qa.ooredoo.matrix.android.BasePresenter;
import qa.ooredoo.matrix.android.OnFinishedListener;
import qa.ooredoo.selfcare.sdk.model.response.MatrixxPacksResponse;
import qa.ooredoo.selfcare.sdk.model.response.Response;

public class WalletTopupPresenter extends BasePresenter implements WalletTopupContract.UserActionsListener {

    /**
     * Set to null by stopPresnter; null means the screen has stopped and callbacks must leave it
     * alone.
     */
    private WalletTopupContract.View view;
    private WalletTopupFetcher fetcher;


    public WalletTopupPresenter(WalletTopupContract.View view, WalletTopupFetcher fetcher) {
        this.view = view;
        this.fetcher = fetcher;
    }


    @Override
    protected WalletTopupContract.View getView() {
        return view;
    }


    @Override
    public void stopPresnter() {
        // Requests already in flight still call back later, but they see null and return without
        // touching the screen.
        view = null;
    }

    @Override
    public void topupDenominations(String productType, String country) {
        // Requires an attached view: this line has no null guard like the callbacks below.
        getView().showProgress();

        fetcher.topupDenominations(productType, country, new OnFinishedListener<MatrixxPacksResponse>() {
            @Override
            public void onSuccess(MatrixxPacksResponse response) {
                if (view == null)//stopped
                    return;
                // A null response or a null denomination list is ignored and nothing is displayed;
                // progress is still hidden in onComplete if the fetcher calls it.
                if (response == null)
                    return;
                if (response.getTopupDenominations() == null)
                    return;
                getView().displayTopupDenominations(response.getTopupDenominations());
            }

            @Override
            public void onFailure(String alertMsg, MatrixxPacksResponse response) {
                if (view == null)//stopped
                    return;
                // The operation code is passed only when the failure carries a response; otherwise
                // the view gets the message with a null code.
                getView().showFailureMessage(alertMsg, response != null ? response.getOperationCode() : null);
            }

            @Override
            public void onComplete() {
                if (view == null)//stopped
                    return;
                getView().hideProgress();

            }
        });
    }

    @Override
    public void matrixxTopup(String topupDenomination, String walletUid, String currency, String pin, String balance, String msisdn) {
        getView().showProgress();

        fetcher.matrixxTopup(topupDenomination, walletUid, currency, pin, balance, msisdn, new OnFinishedListener<Response>() {
            @Override
            public void onSuccess(Response response) {
                if (view == null)//stopped
                    return;
                if (response == null)
                    return;
                // Only the response's alert message reaches the view on success.
                getView().onMatrixxTopupSuccess(response.getAlertMessage());
            }

            @Override
            public void onFailure(String alertMsg, Response response) {
                if (view == null)//stopped
                    return;
                getView().showFailureMessage(alertMsg, response == null ? null : response.getOperationCode());
            }

            @Override
            public void onComplete() {
                if (view == null)//stopped
                    return;
                getView().hideProgress();
            }
        });
    }
}
