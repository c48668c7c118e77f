/*
 * Abstract base for the purchase path's step screens, built on the stepper fragment. Each instance
 * creates its own presenter in onCreate, then inflates the subclass's layout and binds its views
 * in onCreateView, and releases the bindings in onDestroyView. Every View callback has an empty
 * body, so a subclass overrides only the results it cares about. Order data lives in the hosting
 * activity and is reached through getMatrixOrder, so all steps read and write one shared order.
 */
package qa.ooredoo.matrix.android.newpurchasepath;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.collection.ArrayMap;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import java.util.Objects;

import qa.ooredoo.selfcare.sdk.model.Country;
import qa.ooredoo.selfcare.sdk.model.ETR;
import qa.ooredoo.selfcare.sdk.model.MatrixxCartResponse;
import qa.ooredoo.selfcare.sdk.model.MatrixxProduct;
import qa.ooredoo.selfcare.sdk.model.MatrixxSegment;
import qa.ooredoo.selfcare.sdk.model.Msisdn;
import qa.ooredoo.selfcare.sdk.model.OoredooStore;
import qa.ooredoo.selfcare.sdk.model.response.LanguageResponse;

public abstract class NewPurchasePathFragment extends NewPurchasePathStepperFragment implements NewPurchasePathContract.View {

    /**
     * Built in onCreate, so it is null during onAttach and must not be used before then.
     */
    protected NewPurchasePathPresenter newPurchasePathPresenter;
    private Unbinder unbinder;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        newPurchasePathPresenter = new NewPurchasePathPresenter(this,
                NewPurchasePathInteractor.newInstance());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Passing false leaves attaching the view to the fragment framework; attaching here as
        // well would add it twice.
        View v = inflater.inflate(getLayoutRes(), container, false);
        unbinder = ButterKnife.bind(this, v);
        return v;
    }

    protected abstract int getLayoutRes();

    @Override
    public void onDestroyView() {
        // The null check and reset keep a second onDestroyView from unbinding twice.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        // Bindings are released before the superclass tears down the view.
        super.onDestroyView();
    }

    /**
     * Every callback from here on is an empty default so subclasses need not implement all of
     * them.
     */
    @Override
    public void onPinVerifiedSuccess() {

    }

    @Override
    public void onSendPinSuccess() {

    }

    @Override
    public void onFreeNumbersLoaded(ETR[] numbers) {
    }

    @Override
    public void onChildSimsPrice(float price) {

    }

    @Override
    public void showAllSegements(MatrixxSegment[] segments) {

    }

    @Override
    public void onMatrixxConfigurations(ArrayMap<String, String> configs) {

    }

    @Override
    public void onCountriesLoad(Country[] countries) {

    }

    @Override
    public void showMatrixxPreBuildPlans(MatrixxProduct[] plans) {

    }

    @Override
    public void onCreateCustomerSuccess(String[] ids) {

    }

    @Override
    public void onReserveEtrSuccess(double value, MatrixxCartResponse matrixxCartResponse) {
    }

    @Override
    public void onEtrNumbersLoaded(ETR[] etrs) {

    }

    @Override
    public void onReservedEtrNumbersLoaded(ETR[] etrs) {

    }

    @Override
    public void displayOoredooStores(OoredooStore[] stores) {

    }

    @Override
    public void onReserveExistingNumberSuccess() {

    }

    @Override
    public void onReserveFreeNumberSuccess(double value, MatrixxCartResponse matrixxCartResponse) {
    }

    @Override
    public void onUnReserveMyNumber(double value, MatrixxCartResponse matrixxCartResponse) {
    }

    @Override
    public void onUnReservePrimaryNumber(double value, MatrixxCartResponse matrixxCartResponse) {
    }

    @Override
    public void onUnReserveNumber(double value, MatrixxCartResponse matrixxCartResponse) {
    }

    @Override
    public void onUnReserveMyPrimaryNumber(double value, MatrixxCartResponse matrixxCartResponse) {
    }

    // Number type 722 marks a number that is migrated to Matrixx
    protected boolean checkIfAllMigrateNumbers() {
        // The primary number must be set or this throws a NullPointerException. Primary 722 with
        // children [722, 722] gives true; [722, 5] gives false at the second child; a primary of
        // any other type gives false without looking at children; a 722 primary with no children
        // gives true.
        if (getMatrixOrder().getPrimaryMSISDN().getNumberType() == 722) {
            for (ETR etr : getMatrixOrder().getChildNumbers()) {
                if (etr.getNumberType() != 722)
                    return false;
            }
        } else return false;
        return true;
    }

    @Override
    public void onMigrateSuccess(double value, String msisdnNumber, MatrixxCartResponse matrixxCartResponse) {
    }

    protected void updateTransLimit(double value) {
        // Narrows to float, so digits beyond float precision are lost.
        getMatrixOrder().setMatrixxTransLimit((float) value);
    }

    @Override
    public void onVerifyQidDetailsSuccess() {

    }

    @Override
    public void onValidateQID(boolean hasAssets, Msisdn[] msisdns,
                              String customerId, int qidType) {

    }

    @Override
    public void displayBill(String fileName, String url) {

    }

    @Override
    public void onMyNumbersLoaded(Msisdn[] msisdns) {

    }

    @Override
    public void onMakeOrderSuccess(String id) {

    }

    protected MatrixOrder getMatrixOrder() {
        // Throws a NullPointerException when the fragment is detached, and a ClassCastException if
        // the host is a different activity type.
        return ((NewPurchasePathActivity) Objects.requireNonNull(getActivity())).getMatrixOrder();
    }

    @Override
    public void onUpdateMasterPassCardToken() {

    }

    @Override
    public void onMatrixxAddMainPlanSuccess(float total) {

    }

    @Override
    public void getLang(LanguageResponse response) {

    }
}
