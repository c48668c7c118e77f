/*
 * Fetches the store list through the interactor and turns the listener callbacks into view calls.
 * Progress is shown before the request and hidden in onComplete, stores are displayed on success,
 * and failures show the alert message with any operation code. stopPresnter clears the view, after
 * which each callback returns early.
 */
package qa.ooredoo.matrix.android.purchasepath.stepfour;

import java.util.Arrays;

import qa.ooredoo.matrix.android.BasePresenter;
import qa.ooredoo.matrix.android.OnFinishedListener;
import qa.ooredoo.selfcare.sdk.model.response.StoreListResponse;

public class OoredooStroesPresenter extends BasePresenter implements  StoreLocationsContract.UserActionsListener {

    private StoreLocationsContract.View view;
    private OoredooStoresInteractor ooredooStoresInteractor;

    public OoredooStroesPresenter(StoreLocationsContract.View view, OoredooStoresInteractor ooredooStoresInteractor){
        this.view = view;
        this.ooredooStoresInteractor = ooredooStoresInteractor;
    }

    @Override
    public void stopPresnter() {
        view = null;
    }

    @Override
    protected StoreLocationsContract.View getView() {
        return view;
    }


    @Override
    public void loadOoredooStores() {
        getView().showProgress();

        ooredooStoresInteractor.listAllOoredooStores(new OnFinishedListener<StoreListResponse>() {
            @Override
            public void onSuccess(StoreListResponse data) {

                if ( view == null)
                    return ;

                if (data == null )
                    return ;

                // Only a non-empty array reaches the view; a null or empty list shows nothing and
                // raises no error, so displayOoredooStores is never called with an empty list.
                if(data.getOoredooStores() != null && data.getOoredooStores().length > 0){
                    getView().displayOoredooStores(Arrays.asList(data.getOoredooStores()));
                }
            }

            @Override
            public void onFailure(String message, StoreListResponse response) {
                if ( view == null)
                    return ;

                // With no response object the code is null, as when StoreLocationsTask caught an
                // exception and reported an empty message.
                getView().showFailureMessage(message,response != null ? response.getOperationCode() : null);
            }

            @Override
            public void onComplete() {
                if ( view == null)
                    return ;

                getView().hideProgress();
            }
        });
    }
}
