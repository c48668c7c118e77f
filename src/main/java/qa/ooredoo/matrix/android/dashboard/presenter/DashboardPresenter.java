/*
 * Loads the home screen through DashboardFetcher and passes each part of the response to the
 * dashboard view. A successful load stores the response in the in-memory home repository. It then
 * sends notification count, SIM prices, master or child layout, renewal date, the three named
 * usage segments with the wallet, alias and subscribers to the view, stopping early when the main
 * plan or the subscribers are null. stopPresnter nulls the view, and every home screen callback
 * checks for that, so results that arrive after stopping are dropped.
 */
package qa.ooredoo.matrix.android.dashboard.presenter;

import qa.ooredoo.matrix.android.OnFinishedListener;
import qa.ooredoo.matrix.android.dashboard.fetcher.DashboardFetcher;
import qa.ooredoo.matrix.android.dashboard.sync.DashBoardContract;
import qa.ooredoo.matrix.android.injectors.RepositoriesInjector;
import qa.ooredoo.matrix.android.matrixxcomman.MatrixxPresenter;
import qa.ooredoo.selfcare.sdk.model.MatrixxSegment;
import qa.ooredoo.selfcare.sdk.model.MatrixxWallet;
import qa.ooredoo.selfcare.sdk.model.response.MatrixxHomeScreenResponse;
import qa.ooredoo.selfcare.sdk.model.response.MatrixxSubscriptionsResponse;
import qa.ooredoo.selfcare.sdk.model.response.MatrixxUsageResponse;

public class DashboardPresenter extends MatrixxPresenter implements DashBoardContract.UserActionsListener {

    /**
     * These three names pick the segments out of the main plan for the units, data and IDD bars,
     * matched ignoring case.
     */
    private final static String UNITS_SEGEMENT = "Local_Units";
    private final static String DATA_SEGEMENT = "Local_Data";
    private final static String INTERNATIONAL_SEGEMENT = "IDD";

    private DashboardFetcher fetcher;
    private DashBoardContract.View view;

    /**
     * The typed view and fetcher are kept here as well as in the base class, so the callbacks can
     * use dashboard-specific methods.
     */
    public DashboardPresenter(DashBoardContract.View v, DashboardFetcher f) {
        super(v, f);

        view = v;
        fetcher = f;
    }

    @Override
    public void stopPresnter() {
        // After this, home screen callbacks return at once, but a new load call would fail at
        // getView().showProgress().
        view = null;
    }

    @Override
    protected DashBoardContract.View getView() {
        return view;
    }

    @Override
    public void loadMatrixxHomeScreen(String acctId, String msisdn) {
        getView().showProgress();

        fetcher.loadMatrixxHomeScreen(acctId, msisdn, new OnFinishedListener<MatrixxHomeScreenResponse>() {
            @Override
            public void onSuccess(MatrixxHomeScreenResponse matrixxHomeScreenResponse) {
                if (view == null) return;
                if (matrixxHomeScreenResponse == null) return;

                // The whole response is saved before anything is shown, even when the main plan
                // turns out to be null.
                RepositoriesInjector.inMemoryMatrixxHomeRepository().save(matrixxHomeScreenResponse);

                getView().displayNotificationsCount(matrixxHomeScreenResponse.getRequestNotificationCount());
                getView().onSimPriceLoaded(matrixxHomeScreenResponse.getSimPrice());
                getView().onReplaceSimPriceLoaded(matrixxHomeScreenResponse.getReplaceSIMPrice());

                if (matrixxHomeScreenResponse.getIsMasterScreen())
                    getView().displayMasterScreen(matrixxHomeScreenResponse.getRecurringAmount(), matrixxHomeScreenResponse.getPayBeforeDate());
                else
                    getView().displayChildScreen();

                // With no main plan, the renewal date, segments, alias and subscribers are all
                // skipped, but the master or child screen has already been chosen.
                if (matrixxHomeScreenResponse.getMatrixxMainPlan() == null) return;

                if (matrixxHomeScreenResponse.getIsMasterScreen())
                    getView().displayRenewalDate(matrixxHomeScreenResponse.getMatrixxMainPlan().getRenewalDate());

                MatrixxSegment[] matrixxSegments = matrixxHomeScreenResponse.getMatrixxMainPlan().getSegments();
                MatrixxWallet wallet = matrixxHomeScreenResponse.getMatrixxMainPlan().getMatrixxWallet();
                // If the segment array is null the bars are not updated, but the alias and
                // subscriber update below still run.
                if (matrixxSegments != null) {
                    getView().onMatrixxHomeScreenLoaded(getSegmentbyName(matrixxSegments, UNITS_SEGEMENT),
                            getSegmentbyName(matrixxSegments, DATA_SEGEMENT),
                            getSegmentbyName(matrixxSegments, INTERNATIONAL_SEGEMENT),
                            wallet);
                }

                getView().displayAliasName(matrixxHomeScreenResponse.getAliasName());
                // Only the msisdn and alias are known here, so the remaining three values are
                // passed as empty strings.
                getView().updateMatrixxSubscriber(msisdn, matrixxHomeScreenResponse.getAliasName(), "", "", "");

                if (matrixxHomeScreenResponse.getMatrixxSubscribers() == null) return;

                getView().onMatrixxSubscribersLoaded(matrixxHomeScreenResponse.getMatrixxSubscribers());
            }

            @Override
            public void onFailure(String error, MatrixxHomeScreenResponse matrixxHomeScreenResponse) {
                if (view == null) return;

                // When the failure carries no response, an empty operation code is passed.
                getView().showFailureMessage(error, matrixxHomeScreenResponse != null ? matrixxHomeScreenResponse.getOperationCode() : "");
            }

            @Override
            public void onComplete() {
                if (view == null) return;
                // Progress is hidden here and not in onSuccess or onFailure, so it also covers the
                // success path that returns early.
                getView().hideProgress();
            }
        });
    }

    @Override
    public void loadMatrixxSubscriptions(String msisdn) {
        getView().showProgress();

        fetcher.loadMatrixxSubscriptions(msisdn, new OnFinishedListener<MatrixxSubscriptionsResponse>() {
            @Override
            public void onComplete() {

            }

            @Override
            public void onFailure(String error, MatrixxSubscriptionsResponse matrixxSubscriptionsResponse) {

            }

            @Override
            public void onSuccess(MatrixxSubscriptionsResponse matrixxSubscriptionsResponse) {

            }
        });
    }

    @Override
    public void loadMatrixxUsage(String msisdn, String acctId) {
        getView().showProgress();

        fetcher.loadMatrixxUsage(msisdn, acctId, new OnFinishedListener<MatrixxUsageResponse>() {
            @Override
            public void onComplete() {

            }

            @Override
            public void onFailure(String error, MatrixxUsageResponse matrixxUsageResponse) {

            }

            @Override
            public void onSuccess(MatrixxUsageResponse matrixxUsageResponse) {

            }
        });
    }

    /**
     * Returns the first segment whose name equals the given one ignoring case, or null when none
     * matches. For example, with segments named Local_Data and IDD, a search for Local_Units
     * returns null, and the view receives null for that bar.
     */
    private MatrixxSegment getSegmentbyName(MatrixxSegment[] matrixxSegments, String name) {
        for (MatrixxSegment segment : matrixxSegments) {
            if (segment.getSegment().equalsIgnoreCase(name))
                return segment;
        }
        return null;
    }
}
