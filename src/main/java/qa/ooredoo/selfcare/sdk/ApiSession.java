/*
 * Every public method except the two setters hands an operation name and its arguments to the
 * private call helper. That helper stamps each request with this session's app id, session id,
 * current language and device string, then passes it to the Transporter. The reply text goes
 * unchanged to the chosen response class, so each method decides only three things: the operation
 * name, the order of its arguments and the reply type. Language and device string are read again
 * at every call, so a change affects all later requests. Nothing here catches what the Transporter
 * throws.
 */
package qa.ooredoo.selfcare.sdk;

import java.io.Serializable;
import java.util.UUID;

import qa.ooredoo.selfcare.sdk.model.response.BlockSMSResponse;
import qa.ooredoo.selfcare.sdk.model.response.ETRListResponse;
import qa.ooredoo.selfcare.sdk.model.response.EsimSubmitOrderResponse;
import qa.ooredoo.selfcare.sdk.model.response.GenerateOTPTokenResponse;
import qa.ooredoo.selfcare.sdk.model.response.GeneratePinResponse;
import qa.ooredoo.selfcare.sdk.model.response.LabelsResponse;
import qa.ooredoo.selfcare.sdk.model.response.LanguageResponse;
import qa.ooredoo.selfcare.sdk.model.response.MasterpassTokenResponse;
import qa.ooredoo.selfcare.sdk.model.response.MatrixxConfigResponse;
import qa.ooredoo.selfcare.sdk.model.response.MatrixxCreationResponse;
import qa.ooredoo.selfcare.sdk.model.response.MatrixxHomeScreenResponse;
import qa.ooredoo.selfcare.sdk.model.response.MatrixxLoginResponse;
import qa.ooredoo.selfcare.sdk.model.response.MatrixxMainPlanResponse;
import qa.ooredoo.selfcare.sdk.model.response.MatrixxNotificationsResponse;
import qa.ooredoo.selfcare.sdk.model.response.MatrixxOrderResponse;
import qa.ooredoo.selfcare.sdk.model.response.MatrixxPacksResponse;
import qa.ooredoo.selfcare.sdk.model.response.MatrixxSubscriptionsResponse;
import qa.ooredoo.selfcare.sdk.model.response.MatrixxUsageResponse;
import qa.ooredoo.selfcare.sdk.model.response.MigrateToMatrixxResponse;
import qa.ooredoo.selfcare.sdk.model.response.MtxOffersResponse;
import qa.ooredoo.selfcare.sdk.model.response.MyNumbersResponse;
import qa.ooredoo.selfcare.sdk.model.response.NumberReservationLimitResponse;
import qa.ooredoo.selfcare.sdk.model.response.OoredooRoamingCountriesResponse;
import qa.ooredoo.selfcare.sdk.model.response.Response;
import qa.ooredoo.selfcare.sdk.model.response.StoreListResponse;
import qa.ooredoo.selfcare.sdk.model.response.TopUpResponse;
import qa.ooredoo.selfcare.sdk.model.response.TransactionHistoryResponse;
import qa.ooredoo.selfcare.sdk.model.response.ValidateIDResponse;
import qa.ooredoo.selfcare.sdk.model.response.VerifyPinResponse;
import qa.ooredoo.selfcare.sdk.model.response.ViewBillResponse;

/**
 * The app's conversation with the self-care back end. Every method sends its name and its String
 * arguments, in order, through the Transporter and parses the JSON reply with the reply class's
 * fromJSON: null for an empty reply, result=false for one that cannot be read. Calls block, so they
 * run off the main thread. The session is known to the back end by an id made here; it is logged
 * in by mtxVerifyPin or mtxAuthenticateByToken, and a call that needs a login answers
 * operationCode "1004" once it has expired.
 */
public class ApiSession implements Serializable {

    /**
     * Fixed at construction and copied onto every request by call.
     */
    private final String appId;
    /**
     * Carries out each exchange. With HttpTransporter, a timeout, an I/O failure or a non-2xx
     * status reaches the caller of any method here as an IllegalStateException, because this class
     * catches nothing.
     */
    private final Transporter transporter;
    /**
     * A random UUID made once per instance and never changed, so every request from one session
     * carries the same id. Java serialization restores the stored value instead of running this
     * initializer, so a deserialized session keeps its id.
     */
    private final String sessionId = UUID.randomUUID().toString();
    /**
     * Must be non-null: call reads language.name() on every request, so a session built with null
     * throws NullPointerException from every method.
     */
    private Language language;
    /**
     * Stays null until mtxSetAppEnv runs, and call forwards it as it is, so earlier requests carry
     * a null device string.
     */
    private String appEnv;

    /**
     * Package-private, so sessions are built inside the package; SessionFactory.newSession passes
     * its stored app id and transporter here.
     */
    ApiSession(String appId, Transporter transporter, Language language) {
        this.appId = appId;
        this.transporter = transporter;
        this.language = language;
    }

    /** The device the app runs on, sent with every call. */
    public void mtxSetAppEnv(String appEnv) {
        // No check is made: the new value replaces the old one for all following calls, and null
        // puts requests back to carrying null.
        this.appEnv = appEnv;
    }

    /** "ENGLISH" or "ARABIC": the language of the texts the back end answers with. */
    public void setLanguage(String language) {
        // Enum.valueOf needs the exact constant name, so "english" or an unknown name throws
        // IllegalArgumentException and null throws NullPointerException. In either case the
        // previous language stays in use.
        this.language = Language.valueOf(language);
    }

    /**
     * Builds a fresh ApiRequest for each call so nothing carries over between requests. Only the
     * position of each value in params identifies it, so reordering arguments in any method below
     * changes their meaning and still compiles. With no params, as in logout, an empty array is
     * sent.
     */
    private String call(String method, String... params) {
        ApiRequest request = new ApiRequest(method, params);
        request.setAppId(appId);
        request.setSessionId(sessionId);
        // name() sends the constant's identifier, e.g. ENGLISH, which is the same text setLanguage
        // accepts.
        request.setLanguage(language.name());
        request.setAppEnv(appEnv);
        return transporter.dispatch(request);
    }

    public MatrixxLoginResponse matrixxLogin(String msisdn) {
        // Parses into the same MatrixxLoginResponse as mtxAuthenticateByToken, so both login paths
        // are read the same way.
        return MatrixxLoginResponse.fromJSON(call("matrixxLogin", msisdn));
    }

    public VerifyPinResponse mtxVerifyPin(String msisdn, String otp) {
        // The number goes before the code. VerifyPinResponse is also the reply type of verifyPin
        // and verifyPinForMaskedNumber.
        return VerifyPinResponse.fromJSON(call("mtxVerifyPin", msisdn, otp));
    }

    public GenerateOTPTokenResponse mtxGenerateAuthToken(String msisdn) {
        return GenerateOTPTokenResponse.fromJSON(call("mtxGenerateAuthToken", msisdn));
    }

    public MatrixxLoginResponse mtxAuthenticateByToken(String token) {
        return MatrixxLoginResponse.fromJSON(call("mtxAuthenticateByToken", token));
    }

    public VerifyPinResponse verifyPin(String id, String pin) {
        // Takes an id rather than a number, unlike mtxVerifyPin, yet both replies parse into
        // VerifyPinResponse.
        return VerifyPinResponse.fromJSON(call("verifyPin", id, pin));
    }

    public GeneratePinResponse generatePin(String msisdn) {
        return GeneratePinResponse.fromJSON(call("generatePin", msisdn));
    }

    public Response logout() {
        // The request has no arguments, so the session id stamped by call is the only thing in it
        // that tells one session from another.
        return Response.fromJSON(call("logout"));
    }

    public MatrixxConfigResponse matrixxConfigurations() {
        return MatrixxConfigResponse.fromJSON(call("matrixxConfigurations"));
    }

    public LanguageResponse matrixxLanguages() {
        return LanguageResponse.fromJSON(call("matrixxLanguages"));
    }

    public MatrixxHomeScreenResponse matrixxHomeScreen(String caller, String msisdn) {
        return MatrixxHomeScreenResponse.fromJSON(call("matrixxHomeScreen", caller, msisdn));
    }

    public MatrixxSubscriptionsResponse matrixxSubscriptions(String caller, String msisdn) {
        return MatrixxSubscriptionsResponse.fromJSON(call("matrixxSubscriptions", caller, msisdn));
    }

    public MatrixxUsageResponse matrixxUsage(String caller, String msisdn) {
        return MatrixxUsageResponse.fromJSON(call("matrixxUsage", caller, msisdn));
    }

    public MatrixxMainPlanResponse matrixxBoosterPacks() {
        // The booster, core-plan and prebuilt-plan lookups and matrixxAddMainPlan all parse into
        // MatrixxMainPlanResponse, so a change to that class affects all four.
        return MatrixxMainPlanResponse.fromJSON(call("matrixxBoosterPacks"));
    }

    public MatrixxMainPlanResponse matrixxCorePlan() {
        return MatrixxMainPlanResponse.fromJSON(call("matrixxCorePlan"));
    }

    public MatrixxMainPlanResponse matrixxPreBuiltCorePlans() {
        return MatrixxMainPlanResponse.fromJSON(call("matrixxPreBuiltCorePlans"));
    }

    public MatrixxMainPlanResponse matrixxAddMainPlan(String msisdn, String planId, String segmentId, String planName) {
        return MatrixxMainPlanResponse.fromJSON(call("matrixxAddMainPlan", msisdn, planId, segmentId, planName));
    }

    public Response changeCorePlan(String caller, String mobileNumber, String poId, String currentPlanCode, String currentPlanName, String newPlanCode, String newPlanName, String currentPlanPrice, String newPlanPrice) {
        // Nine positional values. Plan codes and names alternate: current code, current name, new
        // code, new name. Then come current price and new price. Swapping two of these Strings
        // still compiles.
        return Response.fromJSON(call("changeCorePlan", caller, mobileNumber, poId, currentPlanCode, currentPlanName, newPlanCode, newPlanName, currentPlanPrice, newPlanPrice));
    }

    public Response manageBoosterAndAddons(String caller, String msisdn, String orderId, String poId, String actionCode, String segment) {
        return Response.fromJSON(call("manageBoosterAndAddons", caller, msisdn, orderId, poId, actionCode, segment));
    }

    public Response matrixxInitiateRequest(String caller, String msisdn, String requestType, String amount, String requestId) {
        // amount travels as text formatted by the caller; nothing here checks that it is numeric.
        return Response.fromJSON(call("matrixxInitiateRequest", caller, msisdn, requestType, amount, requestId));
    }

    public Response matrixxPurchaseAddOn(String caller, String msisdn, String productId, String externalId, String correlationId, String receiptNo) {
        return Response.fromJSON(call("matrixxPurchaseAddOn", caller, msisdn, productId, externalId, correlationId, receiptNo));
    }

    public Response matrixxUpdateNotification(String caller, String msisdn, String id, String status, String subMsisdn, String type, String value, String externalId) {
        // Eight positional Strings. id, status, type and value are passed as given, with no check
        // on their content.
        return Response.fromJSON(call("matrixxUpdateNotification", caller, msisdn, id, status, subMsisdn, type, value, externalId));
    }

    public MatrixxCreationResponse matrixxTerminateSIM(String caller, String msisdn, String resourceId) {
        return MatrixxCreationResponse.fromJSON(call("matrixxTerminateSIM", caller, msisdn, resourceId));
    }

    public EsimSubmitOrderResponse matrixxSwaptoEsim(String caller, String msisdn) {
        return EsimSubmitOrderResponse.fromJSON(call("matrixxSwaptoEsim", caller, msisdn));
    }

    public BlockSMSResponse mtxBlockedSMSList(String caller, String msisdn) {
        return BlockSMSResponse.fromJSON(call("mtxBlockedSMSList", caller, msisdn));
    }

    public BlockSMSResponse mtxAddToBlockedSMSList(String caller, String msisdn, String originator) {
        return BlockSMSResponse.fromJSON(call("mtxAddToBlockedSMSList", caller, msisdn, originator));
    }

    public BlockSMSResponse mtxRemoveFromBlockedSMSList(String caller, String msisdn, String originator) {
        return BlockSMSResponse.fromJSON(call("mtxRemoveFromBlockedSMSList", caller, msisdn, originator));
    }

    public BlockSMSResponse unsubscribeVasService(String caller, String msisdn, String action, String productId, String serviceId, String subId, String la) {
        // Parses into BlockSMSResponse, the same type as the three blocked-SMS calls above.
        return BlockSMSResponse.fromJSON(call("unsubscribeVasService", caller, msisdn, action, productId, serviceId, subId, la));
    }

    public MtxOffersResponse mtxAcceptOffer(String caller, String msisdn, String offerId) {
        return MtxOffersResponse.fromJSON(call("mtxAcceptOffer", caller, msisdn, offerId));
    }

    public MtxOffersResponse mtxUnsubscribeOffer(String caller, String msisdn, String offerId) {
        return MtxOffersResponse.fromJSON(call("mtxUnsubscribeOffer", caller, msisdn, offerId));
    }

    public LabelsResponse appLabels() {
        return LabelsResponse.fromJSON(call("appLabels"));
    }

    public GeneratePinResponse sendEmailVerfnForOffer(String email) {
        // The reply is read as GeneratePinResponse, the type generatePin and
        // sendPinForMaskedNumber also use.
        return GeneratePinResponse.fromJSON(call("sendEmailVerfnForOffer", email));
    }

    public MasterpassTokenResponse matrixxLogger(String caller, String msisdn, String amount, String apiName, String apiParams, String paymentType) {
        // matrixxLogger, matrixxUpdatePaymentToken and updateMasterpassCardToken all parse into
        // MasterpassTokenResponse.
        return MasterpassTokenResponse.fromJSON(call("matrixxLogger", caller, msisdn, amount, apiName, apiParams, paymentType));
    }

    public MasterpassTokenResponse matrixxUpdatePaymentToken(String msisdn, String sessionToken) {
        return MasterpassTokenResponse.fromJSON(call("matrixxUpdatePaymentToken", msisdn, sessionToken));
    }

    public MasterpassTokenResponse updateMasterpassCardToken(String cardId) {
        return MasterpassTokenResponse.fromJSON(call("updateMasterpassCardToken", cardId));
    }

    public Response updateMatrixxSubscriber(String id, String activationDate, String masterpassToken, String iccid, String category, String fullName, String email, String language) {
        // The language argument is sent as a positional value, apart from the session language
        // that call sets on the request, so the two may differ.
        return Response.fromJSON(call("updateMatrixxSubscriber", id, activationDate, masterpassToken, iccid, category, fullName, email, language));
    }

    public ValidateIDResponse validateIDForMatrixx(String qid) {
        return ValidateIDResponse.fromJSON(call("validateIDForMatrixx", qid));
    }

    public ValidateIDResponse verifyUserById(String reason, String qid) {
        return ValidateIDResponse.fromJSON(call("verifyUserById", reason, qid));
    }

    public MyNumbersResponse myNumbers(String customerId) {
        return MyNumbersResponse.fromJSON(call("myNumbers", customerId));
    }

    public ETRListResponse myAvailableETRs(String category, String subCategory, String qid, String pattern, String count) {
        // count is text, e.g. "10", and nothing here checks it. The reply shares ETRListResponse
        // with freeNumbers.
        return ETRListResponse.fromJSON(call("myAvailableETRs", category, subCategory, qid, pattern, count));
    }

    public ETRListResponse freeNumbers(String count) {
        return ETRListResponse.fromJSON(call("freeNumbers", count));
    }

    public Response reserveFreeNumber(String msisdn, String reference) {
        return Response.fromJSON(call("reserveFreeNumber", msisdn, reference));
    }

    public Response unreserveFreeNumber(String msisdn, String reference) {
        return Response.fromJSON(call("unreserveFreeNumber", msisdn, reference));
    }

    public NumberReservationLimitResponse unreserveFreeNumberWithinLimit(String msisdn, String customerId) {
        // Takes only the number and customer id, unlike reserveNumberWithinLimit; both parse into
        // NumberReservationLimitResponse.
        return NumberReservationLimitResponse.fromJSON(call("unreserveFreeNumberWithinLimit", msisdn, customerId));
    }

    public NumberReservationLimitResponse reserveNumberWithinLimit(String children, String number, String qid, String customerId) {
        // children comes first and number second, and all four travel as text.
        return NumberReservationLimitResponse.fromJSON(call("reserveNumberWithinLimit", children, number, qid, customerId));
    }

    public MigrateToMatrixxResponse migrateToMatrixx(String msisdn, String packCode, String prepaidCoreProductId, String prepaidCoreProductPlan, String matrixxCoreProductId) {
        return MigrateToMatrixxResponse.fromJSON(call("migrateToMatrixx", msisdn, packCode, prepaidCoreProductId, prepaidCoreProductPlan, matrixxCoreProductId));
    }

    public ViewBillResponse viewBill(String msisdn, String affiliate) {
        return ViewBillResponse.fromJSON(call("viewBill", msisdn, affiliate));
    }

    public GeneratePinResponse sendPinForMaskedNumber(String maskedNumber) {
        return GeneratePinResponse.fromJSON(call("sendPinForMaskedNumber", maskedNumber));
    }

    public VerifyPinResponse verifyPinForMaskedNumber(String maskedNumber, String pin) {
        return VerifyPinResponse.fromJSON(call("verifyPinForMaskedNumber", maskedNumber, pin));
    }

    public MatrixxCreationResponse verifyQidDetails(String qid, String moid, String birthDate, String nationality) {
        // The order here is qid, moid, birth date, nationality, while createCustomer starts with
        // moid, nationality, date of birth, qid. Copying arguments from one call to the other in
        // the same order would mix them up.
        return MatrixxCreationResponse.fromJSON(call("verifyQidDetails", qid, moid, birthDate, nationality));
    }

    public MatrixxCreationResponse createCustomer(String moid, String nationality, String dateOfBirth, String qid, String qidExpiry, String email, String buildingNumber, String city, String flatNumber, String streetAddress, String zone, String contactNumber, String preferredLanguage) {
        // Thirteen positional values: moid, nationality, date of birth and qid, then qid expiry
        // and email, then five address fields, then contact number and preferred language.
        return MatrixxCreationResponse.fromJSON(call("createCustomer", moid, nationality, dateOfBirth, qid, qidExpiry, email, buildingNumber, city, flatNumber, streetAddress, zone, contactNumber, preferredLanguage));
    }

    public OoredooRoamingCountriesResponse ooredooRoamingCountries() {
        return OoredooRoamingCountriesResponse.fromJSON(call("ooredooRoamingCountries"));
    }

    public StoreListResponse storeLocations() {
        return StoreListResponse.fromJSON(call("storeLocations"));
    }

    public MatrixxOrderResponse matrixxRetrieveOrder(String msisdn, String qid) {
        return MatrixxOrderResponse.fromJSON(call("matrixxRetrieveOrder", msisdn, qid));
    }

    public MatrixxCreationResponse matrixxAddSIM(String caller, String deliveryType, String flat, String building, String street, String city, String zone, String storeName, String newMsisdns, String msisdns, String correlationId, String receiptNo) {
        // Twelve values, in this order: caller and delivery type; six address or store fields; the
        // new and existing numbers, each as a single String; then correlationId and receiptNo.
        return MatrixxCreationResponse.fromJSON(call("matrixxAddSIM", caller, deliveryType, flat, building, street, city, zone, storeName, newMsisdns, msisdns, correlationId, receiptNo));
    }

    public MatrixxPacksResponse topupDenominations(String caller, String msisdn) {
        return MatrixxPacksResponse.fromJSON(call("topupDenominations", caller, msisdn));
    }

    public Response matrixxTopup(String caller, String msisdn, String paymentAmt, String receiptId, String accountId, String voucherNumber) {
        // paymentAmt travels as text formatted by the caller.
        return Response.fromJSON(call("matrixxTopup", caller, msisdn, paymentAmt, receiptId, accountId, voucherNumber));
    }

    public TransactionHistoryResponse transactionsHistory(String caller, String msisdn, String noOfMonth, String fromDate, String toDate, String balanceAfterTrans, String transType, String transOnDate, String notesOption) {
        // noOfMonth, fromDate and toDate are plain Strings in third to fifth place. Nothing here
        // checks their format or that they agree.
        return TransactionHistoryResponse.fromJSON(call("transactionsHistory", caller, msisdn, noOfMonth, fromDate, toDate, balanceAfterTrans, transType, transOnDate, notesOption));
    }

    public Response transferOwnership(String qid, String msisdn) {
        return Response.fromJSON(call("transferOwnership", qid, msisdn));
    }

    public Response manageAllowances(String selectedSubscriber, String subscriber, String mainArea, String allowanceName, String allowanceValue, String customerId) {
        return Response.fromJSON(call("manageAllowances", selectedSubscriber, subscriber, mainArea, allowanceName, allowanceValue, customerId));
    }

    public Response removeReservedAllowance(String selectedSubscriber, String lineSubscriber, String mainArea, String allowanceName, String addonId, String firstIncentive, String lastIncentive) {
        // Takes lineSubscriber where manageAllowances takes subscriber. In place of allowanceValue
        // and customerId it takes addonId plus two incentive values.
        return Response.fromJSON(call("removeReservedAllowance", selectedSubscriber, lineSubscriber, mainArea, allowanceName, addonId, firstIncentive, lastIncentive));
    }

    public TopUpResponse addToBill(String msisdn, String productId, String amount) {
        return TopUpResponse.fromJSON(call("addToBill", msisdn, productId, amount));
    }

    // The two notification calls and matrixxNewOrder serve app classes that the tree lacks
    // (the notifications fetcher and the new-order task of the purchase path).

    public MatrixxNotificationsResponse matrixxShowNotifications(String caller, String msisdn) {
        // matrixxShowNotifications and matrixxInbox send the same two values and parse into the
        // same type; only the operation name differs.
        return MatrixxNotificationsResponse.fromJSON(call("matrixxShowNotifications", caller, msisdn));
    }

    public MatrixxNotificationsResponse matrixxInbox(String caller, String msisdn) {
        return MatrixxNotificationsResponse.fromJSON(call("matrixxInbox", caller, msisdn));
    }

    public MatrixxCreationResponse matrixxNewOrder(String nationality, String dateOfBirth, String qid, String qidExpiry, String email, String building, String city, String flat, String street, String zone, String contactNumber, String deliveryType, String deliveryFlat, String deliveryBuilding, String deliveryStreet, String deliveryCity, String deliveryZone, String storeName, String primaryMsisdn, String childMsisdns, String language, String pushToken, String correlationId, String receiptNo, String sessionToken) {
        // Twenty-five positional values. The home address (building, city, flat, street, zone) and
        // the delivery address (flat, building, street, city, zone) come in different orders, so
        // swapping a pair still compiles. language is sent as a value apart from the session
        // language that call sets.
        return MatrixxCreationResponse.fromJSON(call("matrixxNewOrder", nationality, dateOfBirth, qid, qidExpiry, email, building, city, flat, street, zone, contactNumber, deliveryType, deliveryFlat, deliveryBuilding, deliveryStreet, deliveryCity, deliveryZone, storeName, primaryMsisdn, childMsisdns, language, pushToken, correlationId, receiptNo, sessionToken));
    }
}
