/*
 * Sits between the collect-SIM view and the fetcher: a retrieval request shows progress, then the
 * asynchronous callbacks hide it, report a failure, or hand the order info to the view. The view
 * is set only in the constructor and is never cleared, so the null checks only guard against a
 * null view passed in.
 */
package qa.ooredoo.matrix.android.collectsim;

import qa.ooredoo.matrix.android.BasePresenter;
import qa.ooredoo.matrix.android.OnFinishedListener;
import qa.ooredoo.selfcare.sdk.model.response.MatrixxOrderResponse;

public class CollectSIMPresenter extends BasePresenter implements CollectSIMContract.UserActionsListener {


    private CollectSIMContract.View view;
    private CollectSIMFetcher fetcher;


    public CollectSIMPresenter(final CollectSIMContract.View view, CollectSIMFetcher fetcher) {
        this.view = view;
        this.fetcher = fetcher;

    }

    @Override
    protected CollectSIMContract.View getView() {
        return view;
    }


    @Override
    public void matrixxRetrieveOrder(String msisdn, String quid) {
        // Progress is shown before the request starts, and onComplete is the only callback that
        // hides it.
        getView().showProgress();
        fetcher.matrixxRetrieveOrder(msisdn, quid, new OnFinishedListener<MatrixxOrderResponse>() {

            @Override
            public void onSuccess(MatrixxOrderResponse response) {

                // A null response or one without order info ends silently, leaving the view with
                // neither data nor an error message.
                if (view == null) {
                    return;
                }
                if (response == null) {
                    return;
                }
                if (response.getMatrixxOrderInfo() == null) {
                    return;
                }
                getView().onReteriveOrder(response.getMatrixxOrderInfo());
            }

            @Override
            public void onFailure(String message, MatrixxOrderResponse errorResponse) {

                if (view == null) {
                    return;
                }
                // The operation code is passed only when an error response exists; when the task's
                // call threw, the message is empty and the code is null.
                getView().showFailureMessage(message, errorResponse != null ? errorResponse.getOperationCode() : null);
            }

            @Override
            public void onComplete() {

                if (view == null) {
                    return;
                }
                getView().hideProgress();
            }
        });
    }

    @Override
    public void stopPresnter() {
    }

}
