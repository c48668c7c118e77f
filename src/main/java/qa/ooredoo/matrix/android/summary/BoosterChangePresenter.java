/*
 * Carries plan and booster requests from the view to a MatrixxUsageFetcher and turns each
 * asynchronous result into a call on MatrixBoosterChangeContract.View. Each action except
 * loadMatrixCorePlan shows progress, starts the fetcher call and hides progress in onComplete.
 * Successes forward segments or the response alert message, and failures forward the message with
 * the response's operation code. The view is shared state: stopPresnter sets it to null, and every
 * callback that touches the view returns early in that case, so results that arrive after the
 * screen is gone are dropped.
 */
package qa.ooredoo.matrix.android.summary;

import qa.ooredoo.matrix.android.BasePresenter;
import qa.ooredoo.matrix.android.OnFinishedListener;
import qa.ooredoo.selfcare.sdk.model.response.MatrixxMainPlanResponse;
import qa.ooredoo.selfcare.sdk.model.response.Response;

public class BoosterChangePresenter extends BasePresenter implements MatrixBoosterChangeContract.UserActionsListener  {

    private MatrixBoosterChangeContract.View view;
    private MatrixxUsageFetcher fetcher;




    public BoosterChangePresenter(MatrixBoosterChangeContract.View view, MatrixxUsageFetcher fetcher) {
        this.view = view;
        this.fetcher = fetcher;
    }

    /**
     * Pending callbacks still run after this but do nothing. The action methods call
     * getView().showProgress() first, so they expect the view to be attached when they are called.
     */
    @Override
    public void stopPresnter() {
        this.view = null;
    }

    @Override
    protected MatrixBoosterChangeContract.View getView() {
        return view;
    }

    @Override
    public void loadBoosterChangePlan() {


        getView().showProgress();
        fetcher.loadMatrixxBoosterChange(new OnFinishedListener<MatrixxMainPlanResponse>() {
            @Override
            public void onSuccess(MatrixxMainPlanResponse data) {
                // A null at any step (response, main plan or segments) ends the success path
                // without showing anything, and progress is still hidden in onComplete.
                if (view == null) return;
                if (data == null) return;
                if (data.getMatrixxMainPlan() == null) return;
                if (data.getMatrixxMainPlan().getSegments() == null) return;


                getView().showBoosterChangePlan(data.getMatrixxMainPlan().getSegments());

            }

            @Override
            public void onFailure(String msg, MatrixxMainPlanResponse data) {
                if (view == null) return;
                // The operation code is null when the fetcher reports a failure without a
                // response, for example onFailure("", null).
                getView().showFailureMessage(msg, data != null ? data.getOperationCode() : null);

            }

            @Override
            public void onComplete() {

                if (view == null) return;
                getView().hideProgress();
            }
        });


    }

    /**
     * Unlike loadBoosterChangePlan, this shows no progress, and its segments go to
     * showChangeSegments, which opens the plan-change dialog instead of the booster one.
     */
    @Override
    public void loadMatrixCorePlan() {
        fetcher.getMatrixxSegements(new OnFinishedListener<MatrixxMainPlanResponse>() {
            @Override
            public void onSuccess(MatrixxMainPlanResponse data) {

                if (view == null) return;
                if (data == null) return;
                if (data.getMatrixxMainPlan() == null) return;
                if (data.getMatrixxMainPlan().getSegments() == null) return;


                getView().showChangeSegments(data.getMatrixxMainPlan().getSegments());

            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onFailure(String msg, MatrixxMainPlanResponse data) {

            }
        });

    }

    @Override
    public void changeCorePlan(final String voiceSSID, final String dataSSID, final String dataSegmentID, final String iddSegmentID,
                               final String publicVoice, final String sms, final String ssidIDD, final String ssidPublic, String notificationID) {

        getView().showProgress();
        // All nine strings are forwarded to the fetcher in the same order as declared; a success
        // shows the response alert message through onChangePlanSuccess.
        fetcher.changeCorePlan(voiceSSID, dataSSID, dataSegmentID, iddSegmentID, publicVoice, sms, ssidIDD, ssidPublic, notificationID, new OnFinishedListener<Response>() {
            @Override
            public void onSuccess(Response data) {

                if (view == null) return;
                // A success with a null response shows nothing beyond hiding progress.
                if (data == null) return;
                getView().onChangePlanSuccess(data.getAlertMessage());
            }

            @Override
            public void onFailure(String msg, Response data) {

                if (view == null) return;
                getView().showFailureMessage(msg, data != null ? data.getOperationCode() : null);

            }

            @Override
            public void onComplete() {

                if (view == null) return;
                getView().hideProgress();
            }
        });


    }

    @Override
    public void manageBoosterAndAddons(String dataBoosterSSID, String iddBoosterSSID, String internationalBoosterSSID, String publicBoosterSSID, String addonsBoosterSSID, String addonsUnBoosterSSID) {

        getView().showProgress();
        // Follows the same progress and null-check pattern; a success goes to
        // onManageBoosterAndAddonsSuccess, which refreshes the summary with true.
        fetcher.manageBoosterAndAddons(dataBoosterSSID, iddBoosterSSID, internationalBoosterSSID, publicBoosterSSID, addonsBoosterSSID, addonsUnBoosterSSID, new OnFinishedListener<Response>() {
            @Override
            public void onSuccess(Response data) {
                if (view == null) return;
                if (data == null) return;
                getView().onManageBoosterAndAddonsSuccess(data.getAlertMessage());

            }

            @Override
            public void onFailure(String msg, Response data) {
                if (view == null) return;
                getView().showFailureMessage(msg, data != null ? data.getOperationCode() : null);

            }

            @Override
            public void onComplete() {

                if (view == null) return;
                getView().hideProgress();
            }
        });

    }

    @Override
    public void matrixxInitiateRequest(String mobileNumber, String packId, String type, String requestType, String comment) {
        getView().showProgress();
        // A success only shows the alert message through onInitiateRequestSuccess.
        fetcher.matrixxInitiateRequest(mobileNumber, packId, type, requestType, comment, new OnFinishedListener<Response>() {
            @Override
            public void onSuccess(Response data) {

                if (view == null) return;
                if (data == null) return;
                getView().onInitiateRequestSuccess(data.getAlertMessage());

            }

            @Override
            public void onFailure(String msg, Response data) {

                if (view == null) return;
                getView().showFailureMessage(msg, data != null ? data.getOperationCode() : null);

            }

            @Override
            public void onComplete() {
                if (view == null) return;
                getView().hideProgress();

            }
        });

    }
}
