/*
 * Holds the data for a home screen reply and builds it from JSON text. fromJSON parses the text
 * once into a JSONObject and copies each flat value through the matching setter. Nested objects
 * and array entries are handed to their own types' fromJSON as JSON text. Absent keys leave
 * defaults: empty strings for text, false for flags, zero for counts, and null for the two arrays.
 * The getters and setters are plain field access with no checks, and parseDate is a standalone
 * helper that reads one key as a year-month-day date.
 */
package qa.ooredoo.selfcare.sdk.model.response;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import qa.ooredoo.selfcare.sdk.model.MatrixxMainPlan;
import qa.ooredoo.selfcare.sdk.model.MatrixxSubscriber;
import qa.ooredoo.selfcare.sdk.model.TransactionEventTypes;

/**
 * Java serialization of an instance also writes its MatrixxMainPlan, MatrixxSubscriber and
 * TransactionEventTypes values, so those types must be serializable too for it to succeed.
 */
public class MatrixxHomeScreenResponse implements Serializable {
    private String aliasName;
    private boolean isMasterScreen;
    private MatrixxMainPlan matrixxMainPlan;
    private String corePlanRenewalDate;
    /**
     * Stays null when the reply has no matrixxSubscribers array, while an empty JSON array gives a
     * zero-length array, so callers must tell those two cases apart.
     */
    private MatrixxSubscriber[] matrixxSubscribers;
    /**
     * Prices and amounts are kept as the raw text from the reply; nothing here parses or checks
     * them as numbers.
     */
    private String simPrice;
    private String replaceSIMPrice;
    private String preferredLanguage;
    /**
     * Counts read as 0 when the key is absent, which looks the same as a real zero.
     */
    private int requestNotificationCount;
    private String recurringAmount;
    private String payBeforeDate;
    /**
     * Follows the same null-versus-empty rule as matrixxSubscribers.
     */
    private TransactionEventTypes[] transactionEventTypes;
    private int remainingSims;
    private int maxMatrixxNumbers;
    private boolean isAddSIMFreezed;
    private boolean result;
    private String operationResult;
    private String operationCode;
    private boolean hasAlert;
    private String alertMessage;

    /**
     * Leaves every field at its Java default; fromJSON starts from this and fills fields one by
     * one.
     */
    public MatrixxHomeScreenResponse() {
    }

    public String getAliasName() {
        return aliasName;
    }

    public void setAliasName(String aliasName) {
        this.aliasName = aliasName;
    }

    public boolean getIsMasterScreen() {
        return isMasterScreen;
    }

    public void setIsMasterScreen(boolean isMasterScreen) {
        this.isMasterScreen = isMasterScreen;
    }

    public MatrixxMainPlan getMatrixxMainPlan() {
        return matrixxMainPlan;
    }

    public void setMatrixxMainPlan(MatrixxMainPlan matrixxMainPlan) {
        this.matrixxMainPlan = matrixxMainPlan;
    }

    public String getCorePlanRenewalDate() {
        return corePlanRenewalDate;
    }

    public void setCorePlanRenewalDate(String corePlanRenewalDate) {
        this.corePlanRenewalDate = corePlanRenewalDate;
    }

    public MatrixxSubscriber[] getMatrixxSubscribers() {
        return matrixxSubscribers;
    }

    public void setMatrixxSubscribers(MatrixxSubscriber[] matrixxSubscribers) {
        this.matrixxSubscribers = matrixxSubscribers;
    }

    public String getSimPrice() {
        return simPrice;
    }

    public void setSimPrice(String simPrice) {
        this.simPrice = simPrice;
    }

    public String getReplaceSIMPrice() {
        return replaceSIMPrice;
    }

    public void setReplaceSIMPrice(String replaceSIMPrice) {
        this.replaceSIMPrice = replaceSIMPrice;
    }

    public String getPreferredLanguage() {
        return preferredLanguage;
    }

    public void setPreferredLanguage(String preferredLanguage) {
        this.preferredLanguage = preferredLanguage;
    }

    public int getRequestNotificationCount() {
        return requestNotificationCount;
    }

    public void setRequestNotificationCount(int requestNotificationCount) {
        this.requestNotificationCount = requestNotificationCount;
    }

    public String getRecurringAmount() {
        return recurringAmount;
    }

    public void setRecurringAmount(String recurringAmount) {
        this.recurringAmount = recurringAmount;
    }

    public String getPayBeforeDate() {
        return payBeforeDate;
    }

    public void setPayBeforeDate(String payBeforeDate) {
        this.payBeforeDate = payBeforeDate;
    }

    public TransactionEventTypes[] getTransactionEventTypes() {
        return transactionEventTypes;
    }

    public void setTransactionEventTypes(TransactionEventTypes[] transactionEventTypes) {
        this.transactionEventTypes = transactionEventTypes;
    }

    public int getRemainingSims() {
        return remainingSims;
    }

    public void setRemainingSims(int remainingSims) {
        this.remainingSims = remainingSims;
    }

    public int getMaxMatrixxNumbers() {
        return maxMatrixxNumbers;
    }

    public void setMaxMatrixxNumbers(int maxMatrixxNumbers) {
        this.maxMatrixxNumbers = maxMatrixxNumbers;
    }

    public boolean getIsAddSIMFreezed() {
        return isAddSIMFreezed;
    }

    public void setIsAddSIMFreezed(boolean addSIMFreezed) {
        isAddSIMFreezed = addSIMFreezed;
    }

    public boolean getResult() {
        return result;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    public String getOperationResult() {
        return operationResult;
    }

    public void setOperationResult(String operationResult) {
        this.operationResult = operationResult;
    }

    public String getOperationCode() {
        return operationCode;
    }

    public void setOperationCode(String operationCode) {
        this.operationCode = operationCode;
    }

    public boolean getHasAlert() {
        return hasAlert;
    }

    public void setHasAlert(boolean hasAlert) {
        this.hasAlert = hasAlert;
    }

    public String getAlertMessage() {
        return alertMessage;
    }

    public void setAlertMessage(String alertMessage) {
        this.alertMessage = alertMessage;
    }

    /**
     * Returns null only for null or zero-length input, and any other text yields an object. If the
     * text is not a JSON object, the JSONObject constructor throws, the trace is printed, and the
     * object comes back with every field at its default. A malformed reply and one holding only
     * defaults therefore look the same to callers.
     */
    public static MatrixxHomeScreenResponse fromJSON(String json) {

        if (json == null || json.length() < 1) {
            return null;
        }

        MatrixxHomeScreenResponse object = new MatrixxHomeScreenResponse();
        try {
            JSONObject jsonObject = new JSONObject(json);
            object.setAliasName(jsonObject.optString("aliasName"));
            object.setIsMasterScreen(jsonObject.optBoolean("isMasterScreen"));
            // optString turns a nested JSON object back into its text, which
            // MatrixxMainPlan.fromJSON then parses again; an absent key passes empty text instead,
            // and what that yields is up to that method.
            object.setMatrixxMainPlan(MatrixxMainPlan.fromJSON(jsonObject.optString("matrixxMainPlan")));
            object.setCorePlanRenewalDate(jsonObject.optString("corePlanRenewalDate"));
            // optJSONArray returns null both when the key is absent and when its value is not an
            // array, so either case skips this block and leaves matrixxSubscribers null.
            JSONArray matrixxSubscribersArray = jsonObject.optJSONArray("matrixxSubscribers");
            if (matrixxSubscribersArray != null) {
                // Sized from the JSON array, so a 3-element array gives slots 0 to 2. Each slot is
                // filled in order from that element's text via optString(i).
                MatrixxSubscriber[] matrixxSubscribers = new MatrixxSubscriber[matrixxSubscribersArray.length()];
                for (int i = 0; i < matrixxSubscribersArray.length(); i++) {
                    matrixxSubscribers[i] = MatrixxSubscriber.fromJSON(matrixxSubscribersArray.optString(i));
                }
                object.setMatrixxSubscribers(matrixxSubscribers);
            }
            object.setSimPrice(jsonObject.optString("simPrice"));
            object.setReplaceSIMPrice(jsonObject.optString("replaceSIMPrice"));
            object.setPreferredLanguage(jsonObject.optString("preferredLanguage"));
            // An absent or non-numeric value gives 0 here and for the other optInt reads.
            object.setRequestNotificationCount(jsonObject.optInt("requestNotificationCount"));
            object.setRecurringAmount(jsonObject.optString("recurringAmount"));
            object.setPayBeforeDate(jsonObject.optString("payBeforeDate"));
            // Parsed exactly like the subscriber array: null when absent or not an array,
            // otherwise one TransactionEventTypes per element in the same order.
            JSONArray transactionEventTypesArray = jsonObject.optJSONArray("transactionEventTypes");
            if (transactionEventTypesArray != null) {
                TransactionEventTypes[] transactionEventTypes = new TransactionEventTypes[transactionEventTypesArray.length()];
                for (int i = 0; i < transactionEventTypesArray.length(); i++) {
                    transactionEventTypes[i] = TransactionEventTypes.fromJSON(transactionEventTypesArray.optString(i));
                }
                object.setTransactionEventTypes(transactionEventTypes);
            }
            object.setRemainingSims(jsonObject.optInt("remainingSims"));
            object.setMaxMatrixxNumbers(jsonObject.optInt("maxMatrixxNumbers"));
            object.setIsAddSIMFreezed(jsonObject.optBoolean("isAddSIMFreezed"));
            // result, operationResult, operationCode, hasAlert and alertMessage are the status
            // fields every reply class in this package reads in the same way.
            object.setResult(jsonObject.optBoolean("result"));
            object.setOperationResult(jsonObject.optString("operationResult"));
            object.setOperationCode(jsonObject.optString("operationCode"));
            object.setHasAlert(jsonObject.optBoolean("hasAlert"));
            object.setAlertMessage(jsonObject.optString("alertMessage"));

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object;
    }

    /**
     * Builds a fresh yyyy-MM-dd SimpleDateFormat on each call, so calls share no formatter state.
     * A missing key, or text that does not start with a date in that form, gives null rather than
     * an exception. The formatter is lenient by default, so out-of-range fields roll over instead
     * of failing, and text after the date is ignored.
     */
    public static java.util.Date parseDate(JSONObject jsonObject, String key) {
        try {
            java.util.Date date = new SimpleDateFormat("yyyy-MM-dd").parse(jsonObject.optString(key));
            return date;
        } catch (ParseException e) {
            return null;
        }
    }
}
