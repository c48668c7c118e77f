/*
 * Presenter for the SIM request. requestSIM shows progress, hands every form value to
 * RequestSimFetcher and routes the asynchronous outcome back to the view. A success with a
 * response passes its order number to onRequestSIM. A failure passes the message and, when a
 * response exists, its operation code. Progress is hidden only in onComplete, so the indicator
 * relies on the fetcher calling onComplete after either outcome.
 */
package qa.ooredoo.matrix.android.requestsim.existingsim;

import qa.ooredoo.matrix.android.BasePresenter;
import qa.ooredoo.matrix.android.OnFinishedListener;
import qa.ooredoo.selfcare.sdk.model.response.MatrixxCreationResponse;

public class RequestSimPresenter extends BasePresenter implements RequestSimContract.UserActionsListener {

    private RequestSimContract.View view;
    private RequestSimFetcher fetcher;

    public RequestSimPresenter(RequestSimContract.View view, RequestSimFetcher fetcher) {
        this.view = view;
        this.fetcher = fetcher;
    }

    @Override
    protected RequestSimContract.View getView() {
        return view;
    }

    @Override
    public void requestSIM(String modelName, String pin, String qId, String msisdn,
                           String state, String pickupOfficeId, String quantity, String customerPan, String dtc, String customerEmail, String customerMobNumber,String packageId) {
        getView().showProgress();
        fetcher.getRequestSimOperation(modelName, pin, qId, msisdn,
                state, pickupOfficeId, quantity, customerPan, dtc, customerEmail, customerMobNumber,packageId,
                new OnFinishedListener<MatrixxCreationResponse>() {
                    @Override
                    public void onSuccess(MatrixxCreationResponse data) {
                        // The callbacks run later, so the view field is checked before each use.
                        if (view == null) {
                            return;
                        }
                        // A null response on success ends here without any view call; progress is
                        // still cleared by onComplete.
                        if (data == null) {
                            return;
                        }
                        view.onRequestSIM(data.getOrderNumber());
                    }

                    @Override
                    public void onFailure(String throwable, MatrixxCreationResponse data) {
                        if (view == null) {
                            return;
                        }
                        // The operation code is null whenever the failure arrives without a
                        // response body.
                        view.showFailureMessage(throwable, data != null ? data.getOperationCode() : null);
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
