/*
 * Defines the two sides of the new purchase path's presenter and view split. UserActionsListener
 * lists the requests a screen can make, such as PIN checks, plan building, number reservation,
 * customer creation and order placement. View lists the callbacks that deliver each result back to
 * the screen, on top of whatever BaseContract.View declares. The screens implement View, while the
 * interactor in this package performs the calls and a presenter sits between the two.
 */
package qa.ooredoo.matrix.android.newpurchasepath;

import androidx.collection.ArrayMap;

import qa.ooredoo.matrix.android.BaseContract;
import qa.ooredoo.selfcare.sdk.model.Country;
import qa.ooredoo.selfcare.sdk.model.ETR;
import qa.ooredoo.selfcare.sdk.model.MatrixxCartResponse;
import qa.ooredoo.selfcare.sdk.model.MatrixxProduct;
import qa.ooredoo.selfcare.sdk.model.MatrixxSegment;
import qa.ooredoo.selfcare.sdk.model.Msisdn;
import qa.ooredoo.selfcare.sdk.model.OoredooStore;
import qa.ooredoo.selfcare.sdk.model.response.LanguageResponse;
import qa.ooredoo.selfcare.sdk.model.response.MasterpassTokenResponse;

public interface NewPurchasePathContract {

    /**
     * Requests raised by the screens. Most take plain strings, so callers must pass identifiers in
     * the expected form because nothing here checks them.
     */
    interface UserActionsListener {

        void sendPinForMaskedNumber(String msisdn);

        void verifyPinForMaskedNumber(String msisdn, String pin);

        /**
         * Unlike NewPurchasePathInteractor.migrateToMatrixx, this takes a session token as well as
         * the five migration values.
         */
        void migrateToMatrixx(String msisdn, String pack, String paymentMethod, String vat, String contractId, String sessionToken);

        void viewBill(String msisdn, String sessionToken);

        void matrixxPreBuiltCorePlans();

        void matrixxAddMainPlan(String packId, String msisdn, String option, String parentID);

        void myNumbers(String customerId);

        void loadEtrNumbers(String customerId, String extraParam1, String extraParam2, String idType, String parentID);

        void reserveEtrOrExsistingNumber(String primaryNumber, String childNumbers, String customerId, String planId);

        void verifyQidDetails(String qid, String moid, String birthDate, String fName);

        /**
         * Both this and createCustomer take the whole order; the interactor unpacks the fields it
         * needs positionally.
         */
        void matrixxNewOrder(MatrixOrder matrixOrder);

        void loadCorePlan();

        void matrixxConfiguration();

        void loadCountries();

        void loadFreeNumbers();

        void reserveNumber(String list, String costCenter);

        void unReserveNumber(String list, String customerId);

        void unReservePrimaryNumber(String list, String customerId);

        /**
         * The unreserve variants differ in how many identifiers they carry; the primary-number
         * forms take the primary and child lists separately.
         */
        void unReserveMyNumber(String list, String customerId, String planId, String number, String extraParam);

        void unReserveMyPrimaryNumber(String primary, String child, String customerId, String planId, String extraParam);

        void loadOoredooStores();

        void createCustomer(MatrixOrder matrixOrder);

        void getLang();

        void validateIDForMatrixx(String moId, String msisdn);
    }

    /**
     * Result callbacks for every request. NewPurchasePathFragment gives each an empty body, so a
     * screen reacts only to the ones it overrides.
     */
    interface View extends BaseContract.View {

        void onPinVerifiedSuccess();

        void onSendPinSuccess();

        void onFreeNumbersLoaded(ETR[] numbers);

        void onChildSimsPrice(float price);

        void showAllSegements(MatrixxSegment[] segments);

        void onMatrixxConfigurations(ArrayMap<String, String> configs);

        void onCountriesLoad(Country[] countries);

        void onMakeOrderSuccess(String id);

        void getLang(LanguageResponse response);

        /**
         * Several cart-changing callbacks pair a double with the cart response;
         * NewPurchasePathFragment.updateTransLimit accepts such a double and stores it as the
         * order's transaction limit.
         */
        void onMigrateSuccess(double value, String msisdnNumber, MatrixxCartResponse matrixxCartResponse);

        void onVerifyQidDetailsSuccess();

        void displayBill(String fileName, String url);

        void showMatrixxPreBuildPlans(MatrixxProduct[] plans);

        void onCreateCustomerSuccess(String[] ids);

        void onReserveEtrSuccess(double value, MatrixxCartResponse matrixxCartResponse);

        void onEtrNumbersLoaded(ETR[] etrs);

        void onReservedEtrNumbersLoaded(ETR[] etrs);

        void onGenerateMasterpassToken(MasterpassTokenResponse response);

        void displayOoredooStores(OoredooStore[] stores);

        void onReserveExistingNumberSuccess();

        void onReserveFreeNumberSuccess(double value, MatrixxCartResponse matrixxCartResponse);

        void onUnReserveMyNumber(double value, MatrixxCartResponse matrixxCartResponse);

        void onUnReservePrimaryNumber(double value, MatrixxCartResponse matrixxCartResponse);

        void onUnReserveNumber(double value, MatrixxCartResponse matrixxCartResponse);

        void onUnReserveMyPrimaryNumber(double value, MatrixxCartResponse matrixxCartResponse);

        void onMyNumbersLoaded(Msisdn[] msisdns);

        /**
         * Carries the same data as OnDataPass.onCustomerQIDInfo, plus the customer id.
         */
        void onValidateQID(boolean hasAssets, Msisdn[] msisdns, String customerId, int qidType);

        void onUpdateMasterPassCardToken();

        void onMatrixxAddMainPlanSuccess(float total);
    }
}
