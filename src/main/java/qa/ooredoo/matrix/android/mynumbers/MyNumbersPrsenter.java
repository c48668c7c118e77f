/*
 * Presenter that loads one subscriber's details by MSISDN through MyNumbersFetcher and passes the
 * result to MyNumbersContract.View. loadMatrixxSubscriber shows progress, then the fetcher's
 * callback delivers the subscriber and the request list as separate view calls, reports failures
 * with the response's operation code when there is one, and hides progress in onComplete.
 */
package qa.ooredoo.matrix.android.mynumbers;

import qa.ooredoo.matrix.android.BasePresenter;
import qa.ooredoo.matrix.android.OnFinishedListener;
import qa.ooredoo.selfcare.sdk.model.response.MatrixxSubscriptionsResponse;

public class MyNumbersPrsenter extends BasePresenter implements MyNumbersContract.UserActionsListener {
    private MyNumbersContract.View view;
    private MyNumbersFetcher myNumbersFetcher;


    public MyNumbersPrsenter(MyNumbersContract.View view,MyNumbersFetcher myNumbersFetcher) {
        this.view = view;
        this.myNumbersFetcher = myNumbersFetcher;
    }

    @Override
    protected MyNumbersContract.View getView() {
        return view ;
    }

    @Override
    public void loadMatrixxSubscriber(String caller, String msisdn) {
        // Progress goes up before the fetch and is taken down only in onComplete, not in onSuccess
        // or onFailure.
        getView().showProgress();
        myNumbersFetcher.loadSubscriber(caller,msisdn, new OnFinishedListener<MatrixxSubscriptionsResponse>() {
            @Override
            public void onSuccess(MatrixxSubscriptionsResponse response) {
                // Every callback first checks the held view reference and does nothing when it is
                // null.
                if (view == null) {
                    return;
                }
                // A null response ends silently. Otherwise each part is delivered only if
                // non-null, the subscriber before the requests, so either view method may be
                // skipped.
                if (response == null) return;
                if (response.getMatrixxSubscriber() != null)
                    getView().onMatrixxSubscriberLoad(response.getMatrixxSubscriber());
                if (response.getMatrixxRequestList() != null) {
                    getView().onMatrixxRequestsLoad(response.getMatrixxRequestList());
                }
            }

            @Override
            public void onFailure(String failureMessage,MatrixxSubscriptionsResponse response) {
                if (view == null) {
                    return;
                }
                // Passes a null operation code when the failure came without a response.
                getView().showFailureMessage(failureMessage,response != null ? response.getOperationCode() : null);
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
