/*
 * Starts the back-end work for the purchase path. Each method builds a new task object, gives it
 * the caller's listener, and executes it with the inputs as a positional list of strings. The
 * listener's type fixes which response object the caller receives. The class holds no state, so
 * calls are independent and no call order is imposed here.
 */
package qa.ooredoo.matrix.android.newpurchasepath;

import qa.ooredoo.matrix.android.OnFinishedListener;
import qa.ooredoo.matrix.android.matrixxcomman.MatrixxLanguageTask;
import qa.ooredoo.matrix.android.matrixxcomman.MatrixxLoggerTask;
import qa.ooredoo.matrix.android.matrixxcomman.ValidateIDForMatrixxTask;
import qa.ooredoo.matrix.android.newpurchasepath.buildplan.MatrixxAddMainPlanAsyncTask;
import qa.ooredoo.matrix.android.newpurchasepath.buildplan.MatrixxConfigurationsAsyncTask;
import qa.ooredoo.matrix.android.newpurchasepath.buildplan.custombuild.MatrixxCorePlanTask;
import qa.ooredoo.matrix.android.newpurchasepath.buildplan.prebuild.MatrixxPreBuiltCorePlansAsyncTask;
import qa.ooredoo.matrix.android.newpurchasepath.chooesnumbers.ReserveNumberWithinLimitAsyncTask;
import qa.ooredoo.matrix.android.newpurchasepath.chooesnumbers.etr.MyAvailableETRsAsyncTask;
import qa.ooredoo.matrix.android.newpurchasepath.chooesnumbers.existing.MyNumbersAsyncTask;
import qa.ooredoo.matrix.android.newpurchasepath.chooesnumbers.existing.migratetomatrixx.MigratetomatrixxAsyncTask;
import qa.ooredoo.matrix.android.newpurchasepath.chooesnumbers.existing.migratetomatrixx.ViewBillAsyncTask;
import qa.ooredoo.matrix.android.newpurchasepath.chooesnumbers.free.FreeNumbersTask;
import qa.ooredoo.matrix.android.newpurchasepath.chooesnumbers.free.ReserveFreeNumberTask;
import qa.ooredoo.matrix.android.newpurchasepath.chooesnumbers.free.UnReserveFreeNumberTask;
import qa.ooredoo.matrix.android.newpurchasepath.customerinfo.existingcustomer.maskednumbers.SendPinForMaskedNumberAsyncTask;
import qa.ooredoo.matrix.android.newpurchasepath.customerinfo.existingcustomer.maskednumbers.VerifyPinForMaskedNumberAsynckTask;
import qa.ooredoo.matrix.android.newpurchasepath.customerinfo.newcustomer.CreateCustomerTask;
import qa.ooredoo.matrix.android.newpurchasepath.customerinfo.newcustomer.OoredooPassportCountriesTask;
import qa.ooredoo.matrix.android.newpurchasepath.customerinfo.newcustomer.VerifyQidDetailsAsyncTask;
import qa.ooredoo.matrix.android.newpurchasepath.delivery.storepickup.StoreLocationsTask;
import qa.ooredoo.matrix.android.purchasepath.stepfive.MatrixxNewOrderTask;
import qa.ooredoo.matrix.android.purchasepath.stepfive.UpdateMasterpassCardTokenTask;
import qa.ooredoo.selfcare.sdk.model.response.ETRListResponse;
import qa.ooredoo.selfcare.sdk.model.response.GeneratePinResponse;
import qa.ooredoo.selfcare.sdk.model.response.LanguageResponse;
import qa.ooredoo.selfcare.sdk.model.response.MasterpassTokenResponse;
import qa.ooredoo.selfcare.sdk.model.response.MatrixxConfigResponse;
import qa.ooredoo.selfcare.sdk.model.response.MatrixxCreationResponse;
import qa.ooredoo.selfcare.sdk.model.response.MatrixxMainPlanResponse;
import qa.ooredoo.selfcare.sdk.model.response.MigrateToMatrixxResponse;
import qa.ooredoo.selfcare.sdk.model.response.MyNumbersResponse;
import qa.ooredoo.selfcare.sdk.model.response.NumberReservationLimitResponse;
import qa.ooredoo.selfcare.sdk.model.response.OoredooRoamingCountriesResponse;
import qa.ooredoo.selfcare.sdk.model.response.Response;
import qa.ooredoo.selfcare.sdk.model.response.StoreListResponse;
import qa.ooredoo.selfcare.sdk.model.response.ValidateIDResponse;
import qa.ooredoo.selfcare.sdk.model.response.VerifyPinResponse;
import qa.ooredoo.selfcare.sdk.model.response.ViewBillResponse;

public class NewPurchasePathInteractor {
    /**
     * The class has no fields, so each caller can hold its own instance.
     */
    public static NewPurchasePathInteractor newInstance() {
        return new NewPurchasePathInteractor();
    }

    public void getLanguage(final OnFinishedListener<LanguageResponse> onFinishedListener) {
        // Takes no input; only the listener receives the result.
        new MatrixxLanguageTask(onFinishedListener).execute();
    }

    public void sendPinForMaskedNumber(String maskedNumber, final OnFinishedListener<GeneratePinResponse> onFinishedListener) {
        // Only the masked number is sent here; the PIN is checked later by
        // verifyPinForMaskedNumber.
        new SendPinForMaskedNumberAsyncTask(onFinishedListener).execute(maskedNumber);
    }

    public void verifyPinForMaskedNumber(String maskedNumber, String pinCode, final OnFinishedListener<VerifyPinResponse> onFinishedListener) {
        // Argument order matters: masked number first, then PIN.
        new VerifyPinForMaskedNumberAsynckTask(onFinishedListener).execute(maskedNumber, pinCode);
    }

    public void migrateToMatrixx(String msisdn, String packCode, String paymentMethod, String vat,
                                 String contractID, final OnFinishedListener<MigrateToMatrixxResponse> onFinishedListener) {
        // Five values in a fixed order: number, pack code, payment method, VAT, contract ID. No
        // session token is passed here.
        new MigratetomatrixxAsyncTask(onFinishedListener).execute(msisdn, packCode, paymentMethod, vat, contractID);
    }

    public void viewBill(String msisdn, String sessionToken, final OnFinishedListener<ViewBillResponse> onFinishedListener) {
        // Number first, then session token.
        new ViewBillAsyncTask(onFinishedListener).execute(msisdn, sessionToken);
    }

    public void matrixxPreBuiltCorePlans(final OnFinishedListener<MatrixxMainPlanResponse> onFinishedListener) {
        new MatrixxPreBuiltCorePlansAsyncTask(onFinishedListener).execute();
    }

    public void matrixxAddMainPlan(String packId, String msisdn, String option, String parentID,
                                   final OnFinishedListener<MatrixxMainPlanResponse> onFinishedListener) {
        // Positional: pack id, number, option, parent id.
        new MatrixxAddMainPlanAsyncTask(onFinishedListener).execute(packId, msisdn, option, parentID);
    }

    public void myNumbers(String customerId, final OnFinishedListener<MyNumbersResponse> onFinishedListener) {
        new MyNumbersAsyncTask(onFinishedListener).execute(customerId);
    }

    public void myAvailableETRs(String subscriberNo, String packId, String pricingId, String idType,
                                String customerId, final OnFinishedListener<ETRListResponse> onFinishedListener) {
        // The task reads these five values by position, so reordering the parameters changes what
        // it receives.
        new MyAvailableETRsAsyncTask(onFinishedListener).execute(subscriberNo, packId, pricingId, idType, customerId);
    }

    public void reserveNumberWithinLimit(String children, String number, String qid, String customerId,
                                         final OnFinishedListener<NumberReservationLimitResponse> onFinishedListener) {
        // Children list comes before the single number, then QID and customer id.
        new ReserveNumberWithinLimitAsyncTask(onFinishedListener).execute(children, number, qid, customerId);
    }

    public void validateIDForMatrixx(String secondNumber, String idType,
                                     final OnFinishedListener<ValidateIDResponse> onFinishedListener) {
        // Adds a third argument, the string "true", built from String.valueOf(true), after the
        // number and id type.
        new ValidateIDForMatrixxTask(onFinishedListener).execute(secondNumber, idType, String.valueOf(true));
    }

    public void matrixxCorePlan(final OnFinishedListener<MatrixxMainPlanResponse> onFinishedListener) {
        // Takes no input and reports through a MatrixxMainPlanResponse, the same response type as
        // the pre-built plans request.
        new MatrixxCorePlanTask(onFinishedListener).execute();
    }

    public void matrixxConfigurations(final OnFinishedListener<MatrixxConfigResponse> onFinishedListener) {
        new MatrixxConfigurationsAsyncTask(onFinishedListener).execute();
    }

    public void loadCountries(final OnFinishedListener<OoredooRoamingCountriesResponse> onFinishedListener) {
        // The countries task receives one fixed code string and no caller input.
        new OoredooPassportCountriesTask(onFinishedListener).execute("DAWLI20");
    }

    public void loadFreeNumbers(final OnFinishedListener<ETRListResponse> onFinishedListener) {
        new FreeNumbersTask(onFinishedListener).execute();
    }

    public void reserveNumber(String numbers, String customerId,
                              final OnFinishedListener<Response> onFinishedListener) {
        // Reserving reports a plain Response, while unReserveNumber reports a
        // NumberReservationLimitResponse through a different task.
        new ReserveFreeNumberTask(onFinishedListener).execute(numbers, customerId);
    }

    public void unReserveNumber(String numbers, String customerId,
                                final OnFinishedListener<NumberReservationLimitResponse> onFinishedListener) {
        new UnReserveFreeNumberTask(onFinishedListener).execute(numbers, customerId);
    }

    public void listAllOoredooStores(final OnFinishedListener<StoreListResponse> onFinishedListener) {
        new StoreLocationsTask(onFinishedListener).execute();
    }

    public void updateMasterpassCardToken(String cardID, final OnFinishedListener<MasterpassTokenResponse> onFinishedListener) {
        new UpdateMasterpassCardTokenTask(onFinishedListener).execute(cardID);
    }

    public void matrixxNewOrder(MatrixOrder matrixOrder, final OnFinishedListener<MatrixxCreationResponse> onFinishedListener) {
        // Sends twenty-five values whose order must match what the task reads: identity, home
        // address, contact, delivery fields, store, primary number, the children as one string,
        // language, push token, correlation id, receipt number and session token. A missing
        // primary number throws here. The moid is not sent, unlike createCustomer.
        new MatrixxNewOrderTask(onFinishedListener).execute(matrixOrder.getNationality(),
                matrixOrder.getDateOfBirth(),
                matrixOrder.getQid(), matrixOrder.getQidExpiry(),
                matrixOrder.getEmail(),
                matrixOrder.getBuildingNumber(),
                matrixOrder.getCity(),
                matrixOrder.getFlatNumber(),
                matrixOrder.getStreetAddress(),
                matrixOrder.getZone(),
                matrixOrder.getContactnumber(),
                matrixOrder.getDeliveryType(),
                matrixOrder.getFlatnumberForDelivery(),
                matrixOrder.getBuildingnumberForDelivery(),
                matrixOrder.getStreetForDelivery(),
                matrixOrder.getCityForDelivery(),
                matrixOrder.getZoneForDelivery(),
                matrixOrder.getStoreName(),
                matrixOrder.getPrimaryMSISDN().getMsisdn(),
                matrixOrder.getChildNumbersToString(),
                matrixOrder.getPreferedLanguage(),
                matrixOrder.getPushToken(),
                matrixOrder.getCorrelationId(),
                matrixOrder.getReceiptNo(),
                matrixOrder.getSessionToken()
        );
    }

    public void createCustomer(MatrixOrder matrixOrder, final OnFinishedListener<MatrixxCreationResponse> onFinishedListener) {
        // Thirteen values starting with the moid: identity, home address, contact number and
        // preferred language only, with no delivery, number or payment fields.
        new CreateCustomerTask(onFinishedListener).execute(
                matrixOrder.getMoid(),
                matrixOrder.getNationality(),
                matrixOrder.getDateOfBirth(),
                matrixOrder.getQid(),
                matrixOrder.getQidExpiry(),
                matrixOrder.getEmail(),
                matrixOrder.getBuildingNumber(),
                matrixOrder.getCity(),
                matrixOrder.getFlatNumber(),
                matrixOrder.getStreetAddress(),
                matrixOrder.getZone(),
                matrixOrder.getContactnumber(),
                matrixOrder.getPreferedLanguage());
    }

    public void generateMasterpassToken(String addCard, String selectedNationality,
                                        String birthDate, String validityDate, String firstName,
                                        String lastName, final OnFinishedListener<MasterpassTokenResponse> onFinishedListener) {
        // The six card and identity values go to MatrixxLoggerTask, and the listener expects a
        // MasterpassTokenResponse.
        new MatrixxLoggerTask(onFinishedListener).execute(addCard, selectedNationality, birthDate, validityDate, firstName, lastName);
    }

    public void verifyQidDetails(String qid, String moid, String birthDate, String fName,
                                 final OnFinishedListener<MatrixxCreationResponse> onFinishedListener) {
        // QID, moid, birth date and first name, in that order.
        new VerifyQidDetailsAsyncTask(onFinishedListener).execute(qid, moid, birthDate, fName);
    }
}
