/*
 * Turns view actions for changing and removing allowances into fetcher calls and routes each
 * result back to the view. Each action shows progress and hands the fetcher an anonymous listener.
 * That listener later hides progress, then either reports the response's alert message as success
 * or shows the failure message with the response's operation code. Because the tasks call
 * onComplete first, progress is hidden before the success or failure callback runs.
 */
package qa.ooredoo.matrix.android.summary.manageallowances;

import qa.ooredoo.matrix.android.OnFinishedListener;
import qa.ooredoo.matrix.android.summary.MatrixUsagePresenter;
import qa.ooredoo.selfcare.sdk.model.response.Response;

public class ManageAllowancesPresenter extends MatrixUsagePresenter implements ManageAllowancesContract.UserActionsListener {

    /**
     * Kept here as well as in the parent so getView can return the narrower contract type with the
     * allowance callbacks.
     */
    private ManageAllowancesContract.View view;
    private ManageAllowancesFetcher fetcher;

    public ManageAllowancesPresenter(ManageAllowancesContract.View view, ManageAllowancesFetcher fetcher) {
        super(view, fetcher);
        this.view = view;
        this.fetcher = fetcher;
    }

    @Override
    protected ManageAllowancesContract.View getView() {
        return view;
    }

    /**
     * Left empty: running requests are not cancelled and the view reference is kept.
     */
    @Override
    public void stopPresnter() {

    }

    @Override
    public void manageAllowances(String selectedSubscriber, String subscriber, String mainArea
            , String allowanceName, String allowanceValue, String customerId) {
        getView().showProgress();
        this.fetcher.manageAllowances(selectedSubscriber, subscriber, mainArea, allowanceName, allowanceValue, customerId,
                new OnFinishedListener<Response>() {
                    @Override
                    public void onSuccess(Response response) {
                        // A null response is ignored here. The tasks only call onSuccess with a
                        // non-null response whose result is true.
                        if (response == null){
                            return;
                        }
                        getView().onManageallowancesSuccess(response.getAlertMessage());
                    }

                    @Override
                    public void onFailure(String message, Response errorResponse) {
                        if (view == null){
                            return;
                        }
                        // The task passes a null errorResponse when the API call threw or returned
                        // nothing. That case still shows the message, just without an operation
                        // code; server replies with a false result pass their operation code.
                        getView().showFailureMessage(message,errorResponse != null ? errorResponse.getOperationCode() : null);
                    }

                    @Override
                    public void onComplete() {
                        if (view == null){
                            return;
                        }
                        getView().hideProgress();
                    }
                });

    }

    /**
     * Same flow as manageAllowances, but it sends seven strings, including the addon id and the
     * first and last incentive, and reports success through the removal callback.
     */
    @Override
    public void removeAllowances(String selectedSubscriber, String lineSubscriber, String mainArea
            , String allowanceName, String addonId,
                                 String firstIncentive, String lastIncentive) {
        getView().showProgress();
        this.fetcher.removeAllowances(selectedSubscriber, lineSubscriber, mainArea, allowanceName, addonId, firstIncentive, lastIncentive,
                new OnFinishedListener<Response>() {
                    @Override
                    public void onSuccess(Response response) {

                        if (response == null){
                            return;
                        }
                        getView().onRemovellowancesSuccess(response.getAlertMessage());
                    }

                    @Override
                    public void onFailure(String message, Response errorResponse) {

                        if (view == null){
                            return;
                        }

                        getView().showFailureMessage(message,errorResponse != null ? errorResponse.getOperationCode() : null);
                    }

                    @Override
                    public void onComplete() {
                        if (view == null){
                            return;
                        }

                        getView().hideProgress();
                    }
                });

    }


}
