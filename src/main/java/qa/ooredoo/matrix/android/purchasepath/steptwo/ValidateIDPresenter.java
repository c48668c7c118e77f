/*
 * Runs the ID-validation, ID-termination and roaming-country requests through the fetcher and
 * passes each result back to the view. Every request first calls showProgress on the view, then
 * hands the fetcher a listener whose callbacks pick the view method to call. The view field is the
 * only shared state: stopPresnter clears it, and every callback checks it first, so results that
 * arrive after that are dropped. Request methods call getView() with no check, so they must not be
 * called after stopPresnter.
 */
package qa.ooredoo.matrix.android.purchasepath.steptwo;

import qa.ooredoo.matrix.android.BasePresenter;
import qa.ooredoo.matrix.android.OnFinishedListener;
import qa.ooredoo.matrix.android.utils.Utils;
import qa.ooredoo.selfcare.sdk.model.response.OoredooRoamingCountriesResponse;
import qa.ooredoo.selfcare.sdk.model.response.ValidateIDResponse;

public class ValidateIDPresenter extends BasePresenter implements ValidateIDContract.UserActionsListener {
    private ValidateIDContract.View view;
    private ValidateIDFetcher fetcher;

    public ValidateIDPresenter(ValidateIDContract.View view,ValidateIDFetcher fetcher) {
        this.view = view;
        this.fetcher = fetcher;
    }

    @Override
    public void stopPresnter() {
        // After this, every pending callback returns at its first check; a new request would throw
        // a NullPointerException at getView().showProgress().
        view = null;
    }

    @Override
    protected ValidateIDContract.View getView() {
        return view;
    }

    @Override
    public void checkQIDValidation(final String QID) {
        getView().showProgress();
        fetcher.loadValidateQID(QID, new OnFinishedListener<ValidateIDResponse>() {
            @Override
            public void onSuccess(ValidateIDResponse response) {
                // A result can arrive after stopPresnter, so the cleared view is checked before
                // any use.
                if (view == null) return;
                if (response == null) return;
                // This does not return: with remaining SIMs "0", onSimsError runs and then
                // onSuccessValidation still receives the same response.
                if (Utils.parseInt(response.getRemainingSims()) < 1)
                    view.onSimsError();
                // Stores the ID that was sent on the response, so the view gets the ID together
                // with the result.
                response.setId(QID);
                view.onSuccessValidation(response);
            }

            @Override
            public void onFailure(String message, ValidateIDResponse response) {
                if (view == null) return;
                // The operation code is passed only when the failure came with a response body;
                // otherwise the view gets null.
                getView()
                        .showFailureMessage(message, response != null ? response.getOperationCode() : null);
            }

            @Override
            public void onComplete() {
                if (view == null) return;
                // Progress is hidden here rather than in onSuccess or onFailure, so both outcomes
                // share one place to end the spinner.
                getView().hideProgress();
            }
        });
    }

    @Override
    public void checkTerminateQid(final String reason,final String QID) {
        // Termination mirrors validation: same SIM check, same ID tagging and the same view
        // callbacks on success.
        getView().showProgress();
        fetcher.loadTerminateQID(reason,QID, new OnFinishedListener<ValidateIDResponse>() {
            @Override
            public void onSuccess(ValidateIDResponse response) {
                if (view == null) return;
                if (response == null) return;
                if (Utils.parseInt(response.getRemainingSims()) < 1)
                    view.onSimsError();
                response.setId(QID);

                view.onSuccessValidation(response);
            }

            @Override
            public void onFailure(String message, ValidateIDResponse response) {
                if (view == null) return;
                getView()
                        .showFailureMessage(message, response != null ? response.getOperationCode() : null);
            }

            @Override
            public void onComplete() {
                if (view == null) return;
                getView().hideProgress();
            }
        });
    }

    @Override
    public void loadCountries() {
        getView().showProgress();
        fetcher.loadCountries(new OnFinishedListener<OoredooRoamingCountriesResponse>() {
            @Override
            public void onSuccess(OoredooRoamingCountriesResponse response) {
                if (view == null) return;
                if (response == null) return;
                // A response with no country list is ignored; the view is not told and gets no
                // failure message.
                if (response.getCountries() == null)
                    return;
                getView()
                        .onCountriesLoad(response.getCountries());
            }

            @Override
            public void onFailure(String message, OoredooRoamingCountriesResponse response) {
                if (view == null) return;
                getView()
                        .showFailureMessage(message, response != null ? response.getOperationCode() : null);
            }

            @Override
            public void onComplete() {
                if (view == null) return;
                getView().hideProgress();
            }

        });
    }

}
