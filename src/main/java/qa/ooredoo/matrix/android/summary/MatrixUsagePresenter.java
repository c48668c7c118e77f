/*
 * Loads usage data through MatrixxUsageFetcher and routes the outcome to the view. The task calls
 * onComplete before onSuccess or onFailure, so progress is hidden first. A success is stored in
 * the in-memory repository and then displayed. Every callback returns early once stopPresnter has
 * cleared the view, so a response that arrives after the screen stops is dropped.
 */
package qa.ooredoo.matrix.android.summary;

import qa.ooredoo.matrix.android.BasePresenter;
import qa.ooredoo.matrix.android.OnFinishedListener;
import qa.ooredoo.matrix.android.injectors.RepositoriesInjector;
import qa.ooredoo.selfcare.sdk.model.response.MatrixxUsageResponse;

/**
 * This class is a presenter for digiral shahry summary module :)
 */

public class MatrixUsagePresenter extends BasePresenter implements MatrixUsageContract.UserActionsListener {

    protected MatrixxUsageFetcher fetcher;

    protected MatrixUsageContract.View view;

    /**
     * Constructor.
     *
     * @param view    MatrixUsageContract.View
     * @param fetcher MatrixxUsageFetcher
     */
    public MatrixUsagePresenter(MatrixUsageContract.View view, MatrixxUsageFetcher fetcher) {
        this.view = view;
        this.fetcher = fetcher;
    }

    @Override
    public void stopPresnter() {
        // Cleared here so the callbacks below see null and drop late results instead of touching a
        // stopped screen.
        view = null;
    }

    @Override
    protected MatrixUsageContract.View getView() {
        return view;
    }

    @Override
    public void loadMatrixxUsage(String caller, String mobileNumber) {
        fetcher.loadMatrixxUsage(caller, mobileNumber, new OnFinishedListener<MatrixxUsageResponse>() {
            @Override
            public void onSuccess(MatrixxUsageResponse response) {
                if (view == null) {
                    return;
                }

                if (response == null) {
                    return;
                }

                // Nothing is saved when the view was cleared, because the early returns run first.
                RepositoriesInjector.inMemoryMatrixxUsingRepository().save(response);
                getView().displayDigiralShahrySummary(response.getMatrixxCurrentMainPlanGroupUsage(), response.getMatrixxSubscribers(),
                        response.getMatrixxOrginalCorePlan(), response.getMatrixxPendingPlan(),
                        response.getIsAutoRenewalOn());
            }

            @Override
            public void onFailure(String message, MatrixxUsageResponse response) {
                if (view == null) {
                    return;
                }

                // A null response means the request itself threw (the task's catch returns null),
                // so there is no operation code to pass on.
                if (response == null) {
                    getView().showFailureMessage(message, null);
                    return;
                }

                getView().showFailureMessage(message, response.getOperationCode());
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
