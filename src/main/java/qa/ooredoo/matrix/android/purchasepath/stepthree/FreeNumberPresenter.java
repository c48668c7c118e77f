/*
 * Runs the free-number actions for the choose-number screen: loading the list, reserving a number
 * and releasing one, each through FreeNumbersFetcher with a callback. Each action shows progress
 * first. Its callback reports success or failure to the view, and onComplete hides the progress.
 * stopPresnter sets the view to null, and every callback checks for that before touching the view,
 * so answers that arrive after the screen stops are dropped.
 */
package qa.ooredoo.matrix.android.purchasepath.stepthree;

import java.util.ArrayList;
import java.util.Arrays;

import qa.ooredoo.matrix.android.BasePresenter;
import qa.ooredoo.matrix.android.OnFinishedListener;
import qa.ooredoo.selfcare.sdk.model.response.ETRListResponse;
import qa.ooredoo.selfcare.sdk.model.response.Response;

public class FreeNumberPresenter extends BasePresenter
        implements FreeNumbersContract.UserActionsListener {

    private FreeNumbersContract.View view;
    private FreeNumbersFetcher fetcher;

    public FreeNumberPresenter(FreeNumbersContract.View view, FreeNumbersFetcher fetcher) {
        this.view = view;
        this.fetcher = fetcher;
    }

    /**
     * No action should start after this call, because each one calls the view before fetching.
     */
    @Override
    public void stopPresnter() {
        view = null;
    }

    @Override
    protected FreeNumbersContract.View getView() {
        return view;
    }

    @Override
    public void loadFreeNumbers() {
        getView().showProgress();
        fetcher.loadFreeNumbers(new OnFinishedListener<ETRListResponse>() {
            @Override
            public void onSuccess(ETRListResponse etrListResponse) {
                // A stopped view, a null response or a missing number array each end here without
                // telling the view; progress is still hidden in onComplete.
                if (view == null) {
                    return;
                }

                if (etrListResponse == null) {
                    return;
                }
                if (etrListResponse.getEtr() == null) {
                    return;
                }

                // The returned array is copied into a new ArrayList before it is handed to the
                // view.
                getView().onFreeNumbersLoaded(new ArrayList<>(Arrays.asList(etrListResponse.getEtr())));
            }

            @Override
            public void onFailure(String errorMessage, ETRListResponse etrListResponse) {
                if (view == null) {
                    return;
                }
                // When no response object came back, an empty string is passed as the operation
                // code.
                getView().showFailureMessage(errorMessage,
                        etrListResponse != null ? etrListResponse.getOperationCode() : "");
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
    public void reserveNumber(final String msisdn, String qid) {
        getView().showProgress();
        fetcher.reserveNumber(msisdn, qid, new OnFinishedListener<Response>() {
            @Override
            public void onSuccess(Response response) {
                if (view == null) {
                    return;
                }
                if (response == null) {
                    return;
                }

                // Any non-null response counts as success; its content is not read here.
                getView().onReserveNumber();
            }

            @Override
            public void onFailure(String errorMessage, Response response) {
                if (view == null) {
                    return;
                }
                getView().showFailureMessage(errorMessage, response != null ? response.getOperationCode() : "");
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
    public void unReserveNumber(String msisdn, String qid) {
        getView().showProgress();
        fetcher.unReserveNumber(msisdn, qid, new OnFinishedListener<Response>() {
            @Override
            public void onSuccess(Response response) {
                if (view == null) {
                    return;
                }
                if (response == null) {
                    return;
                }

                // In the activity this triggers reserving the newly picked number.
                getView().onUnReserveNumber();
            }

            @Override
            public void onFailure(String errorMessage, Response response) {
                if (view == null) {
                    return;
                }
                getView().showFailureMessage(errorMessage, response != null ? response.getOperationCode() : "");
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

}
