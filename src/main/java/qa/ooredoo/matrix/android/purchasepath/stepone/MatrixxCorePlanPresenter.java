/*
 * Presents the first purchase step: it asks the fetcher for the core plan segments and for the
 * roaming country list, then hands the results to the view. Both loads show progress and run
 * asynchronously through the fetcher. They report back through anonymous listeners that hide
 * progress, forward the data on success, or show the error with the response's operation code.
 * stopPresnter clears the held view, and every callback checks that field first, so results that
 * arrive after detachment are dropped. The country list is cut down to countries flagged for IDD
 * before it reaches the view.
 */
package qa.ooredoo.matrix.android.purchasepath.stepone;

import java.util.ArrayList;
import java.util.List;

import qa.ooredoo.matrix.android.OnFinishedListener;
import qa.ooredoo.matrix.android.matrixxcomman.MatrixxPresenter;
import qa.ooredoo.matrix.android.utils.Utils;
import qa.ooredoo.selfcare.sdk.model.Country;
import qa.ooredoo.selfcare.sdk.model.MatrixxSegment;
import qa.ooredoo.selfcare.sdk.model.response.MatrixxMainPlanResponse;
import qa.ooredoo.selfcare.sdk.model.response.OoredooRoamingCountriesResponse;

public class MatrixxCorePlanPresenter extends MatrixxPresenter implements BuildPlanContract.UserActionsListener {
    private final static String UNITS_SEGEMENT = "Local_Units";
    private final static String DATA_SEGEMENT = "Local_Data";
    private final static String INTERNATIONAL_SEGEMENT = "IDD";
    /**
     * Set to null by stopPresnter; every callback tests it before touching the screen.
     */
    private BuildPlanContract.View view;
    private MatrixxPlanFetcher fetcher;

    public MatrixxCorePlanPresenter(BuildPlanContract.View view, MatrixxPlanFetcher fetcher) {
        super(view, fetcher);
        this.view = view;
        this.fetcher = fetcher;
    }

    @Override
    public void stopPresnter() {
        this.view = null;
    }

    @Override
    protected BuildPlanContract.View getView() {
        return view;
    }

    @Override
    public void loadCorePlan() {
        // getView() is dereferenced here without a null check, so loadCorePlan must be called only
        // while the view is attached; the same holds for loadCountries.
        getView().showProgress();
        fetcher.getMatrixxSegements(new OnFinishedListener<MatrixxMainPlanResponse>() {

            @Override
            public void onSuccess(MatrixxMainPlanResponse response) {
                // Any missing level of the response ends the callback quietly; progress is still
                // hidden because the task calls onComplete separately.
                if (view == null) return;
                if (response == null) return;
                if (response.getMatrixxMainPlan() == null) return;
                if (response.getMatrixxMainPlan().getSegments() == null) return;
                // The reserve price for child numbers arrives as a string and is converted to
                // float before the segments are shown.
                getView().onChildSimsPrice(Utils.parseFloat(response.getReserveChildMsisdnPrice()));
                getView().showAllSegements(response.getMatrixxMainPlan().getSegments());
            }

            @Override
            public void onFailure(String error, MatrixxMainPlanResponse response) {
                if (view == null) return;
                // A response body supplies the operation code; a null response yields a null code.
                getView().showFailureMessage(error, response != null ? response.getOperationCode() : null);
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
                if (response.getCountries() == null) return;

                getView().onCountriesLoad(getMatrixxIddCountries(response.getCountries()));
            }

            @Override
            public void onFailure(String error, OoredooRoamingCountriesResponse response) {
                if (view == null) return;
                getView().showFailureMessage(error, response != null ? response.getOperationCode() : null);
            }

            @Override
            public void onComplete() {
                if (view == null) return;
                getView().hideProgress();
            }
        });
    }

    /**
     * Keeps the segments whose name matches segementName ignoring case, so "local_data" matches a
     * segment named "Local_Data"; the input order is preserved.
     */
    private List<MatrixxSegment> getMatrixxPlans(String segementName, MatrixxSegment[] segements) {
        List<MatrixxSegment> mFiltered = new ArrayList<>();

        for (MatrixxSegment segement : segements) {
            if (segement.getSegment().equalsIgnoreCase(segementName)) {
                mFiltered.add(segement);
            }
        }
        return mFiltered;
    }

    private Country[] getMatrixxIddCountries(Country[] countries) {
        List<Country> mFiltered = new ArrayList<>();

        for (Country v : countries) {
            if (v.getHasIdd()) {
                mFiltered.add(v);
            }
        }

        // The array is sized to the filtered count, so toArray fills it directly; with 5 countries
        // of which 2 have IDD, the result has length 2.
        Country[] vn = new Country[mFiltered.size()];
        return mFiltered.toArray(vn);
    }
}
