/*
 * Starts an add-on purchase through the fetcher and passes the outcome back to the view. Progress
 * is shown before the request and hidden when the fetcher reports completion. A success shows the
 * response's alert message, and a failure shows a message with the operation code.
 */
package qa.ooredoo.matrix.android.mynumbers;

import qa.ooredoo.matrix.android.BasePresenter;
import qa.ooredoo.matrix.android.OnFinishedListener;
import qa.ooredoo.selfcare.sdk.model.response.Response;

public class AddonsListPresenter extends BasePresenter implements AddonsContract.UserActionsListener {

    private AddonsContract.View view;
    private MyNumbersFetcher myNumbersFetcher;


    public AddonsListPresenter(AddonsContract.View view, MyNumbersFetcher myNumbersFetcher) {
        this.view = view;
        this.myNumbersFetcher = myNumbersFetcher;
    }

    @Override
    protected AddonsContract.View getView() {
        return view;
    }

    @Override
    public void stopPresnter() {

    }

    @Override
    public void matrixxPurchaseAddOn(String caller, String toSubId, String productId, String productExternalId, String correlationId, String paymentToken) {
        // Progress is shown before the asynchronous call; only onComplete hides it again.
        getView().showProgress();
        myNumbersFetcher.matrixxPurchaseAddOn(caller, toSubId, productId
                , productExternalId, correlationId
                , paymentToken, new OnFinishedListener<Response>() {
                    @Override
                    public void onSuccess(Response response) {

                        // A missing view ends the callback without touching the UI.
                        if (view == null)
                            return;
                        // A null successful response is dropped silently, so the user sees no
                        // success message and the screen stays open.
                        if (response == null)
                            return;
                        getView().onPurchaseAddonSuccess(response.getAlertMessage());
                    }

                    @Override
                    public void onFailure(String alertMessage, Response response) {
                        if (view == null)
                            return;

                        // When the request produced no response, no operation code is available
                        // and null is passed instead.
                        getView().showFailureMessage(alertMessage, response != null ? response.getOperationCode() : null);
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
