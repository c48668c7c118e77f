/*
 * Maps a usage response body onto a bean with three plan snapshots, an auto-renewal flag, a
 * subscriber list and the common result and alert fields. fromJSON parses the body once and passes
 * each plan key and each subscriber element, as JSON text, to the nested types' own fromJSON.
 * Booleans take false when their keys are missing. The setters run in a fixed order within that
 * one call, and nothing else changes the instance. parseDate is an independent helper for
 * date-only values.
 */
package qa.ooredoo.selfcare.sdk.model.response;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import qa.ooredoo.selfcare.sdk.model.MatrixxMainPlan;
import qa.ooredoo.selfcare.sdk.model.MatrixxSubscriber;

public class MatrixxUsageResponse implements Serializable {

    private boolean isMasterScreen;

    /**
     * The three plan fields share one type, and each is filled by its own unguarded call to
     * MatrixxMainPlan.fromJSON, so each holds whatever that parser returns for its key.
     */
    private MatrixxMainPlan matrixxOrginalCorePlan;

    private MatrixxMainPlan matrixxPendingPlan;

    private MatrixxMainPlan matrixxCurrentMainPlanGroupUsage;

    /**
     * False both when the server reports it off and when the key is missing.
     */
    private boolean isAutoRenewalOn;

    /**
     * Null when the body has no "matrixxSubscribers" array, while an empty array gives a
     * zero-length array.
     */
    private MatrixxSubscriber[] matrixxSubscribers;

    private boolean result;

    private String operationResult;

    private String operationCode;

    private boolean hasAlert;

    private String alertMessage;

    public boolean getIsMasterScreen() {
        return isMasterScreen;
    }

    public void setIsMasterScreen(boolean isMasterScreen) {
        this.isMasterScreen = isMasterScreen;
    }

    public MatrixxMainPlan getMatrixxOrginalCorePlan() {
        return matrixxOrginalCorePlan;
    }

    public void setMatrixxOrginalCorePlan(MatrixxMainPlan matrixxOrginalCorePlan) {
        this.matrixxOrginalCorePlan = matrixxOrginalCorePlan;
    }

    public MatrixxMainPlan getMatrixxPendingPlan() {
        return matrixxPendingPlan;
    }

    public void setMatrixxPendingPlan(MatrixxMainPlan matrixxPendingPlan) {
        this.matrixxPendingPlan = matrixxPendingPlan;
    }

    public MatrixxMainPlan getMatrixxCurrentMainPlanGroupUsage() {
        return matrixxCurrentMainPlanGroupUsage;
    }

    public void setMatrixxCurrentMainPlanGroupUsage(MatrixxMainPlan matrixxCurrentMainPlanGroupUsage) {
        this.matrixxCurrentMainPlanGroupUsage = matrixxCurrentMainPlanGroupUsage;
    }

    public boolean getIsAutoRenewalOn() {
        return isAutoRenewalOn;
    }

    public void setIsAutoRenewalOn(boolean isAutoRenewalOn) {
        this.isAutoRenewalOn = isAutoRenewalOn;
    }

    /**
     * Returns the stored array itself, so changes a caller makes to its slots are seen by every
     * other holder of this response.
     */
    public MatrixxSubscriber[] getMatrixxSubscribers() {
        return matrixxSubscribers;
    }

    public void setMatrixxSubscribers(MatrixxSubscriber[] matrixxSubscribers) {
        this.matrixxSubscribers = matrixxSubscribers;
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
     * Returns null only for a null or empty body. For non-JSON text the JSONObject constructor
     * throws and the trace is printed. The returned instance then has null plans, a null
     * subscriber list, false flags and a null operationResult. On a successful parse a missing
     * operationResult would be an empty string instead, which is one way to tell the two cases
     * apart.
     */
    public static MatrixxUsageResponse fromJSON(String responseBody) {
        if (responseBody != null && responseBody.length() >= 1) {
            MatrixxUsageResponse account = new MatrixxUsageResponse();
            try {
                JSONObject accountJSON = new JSONObject(responseBody);

                account.setIsMasterScreen(accountJSON.optBoolean("isMasterScreen"));

                // Each plan key is read as text: a nested object is passed on as its JSON text and
                // a missing key as an empty string.
                MatrixxMainPlan matrixxOrginalCorePlan = MatrixxMainPlan.fromJSON(accountJSON.optString("matrixxOrginalCorePlan"));
                account.setMatrixxOrginalCorePlan(matrixxOrginalCorePlan);

                MatrixxMainPlan matrixxPendingPlan = MatrixxMainPlan.fromJSON(accountJSON.optString("matrixxPendingPlan"));
                account.setMatrixxPendingPlan(matrixxPendingPlan);

                MatrixxMainPlan matrixxCurrentMainPlanGroupUsage = MatrixxMainPlan.fromJSON(accountJSON.optString("matrixxCurrentMainPlanGroupUsage"));
                account.setMatrixxCurrentMainPlanGroupUsage(matrixxCurrentMainPlanGroupUsage);

                account.setIsAutoRenewalOn(accountJSON.optBoolean("isAutoRenewalOn"));

                JSONArray matrixxSubscribers = accountJSON.optJSONArray("matrixxSubscribers");
                if(matrixxSubscribers != null) {
                    MatrixxSubscriber[] object = new MatrixxSubscriber[matrixxSubscribers.length()];
                    // Order and length follow the JSON array: a three-element array yields a
                    // three-slot array, and slot i is parsed from JSON element i.
                    for(int i = 0;i < matrixxSubscribers.length();i ++) {
                        object[i] = MatrixxSubscriber.fromJSON(matrixxSubscribers.optString(i));
                    }
                    account.setMatrixxSubscribers(object);
                }

                account.setResult(accountJSON.optBoolean("result"));

                account.setOperationResult(accountJSON.optString("operationResult"));

                account.setOperationCode(accountJSON.optString("operationCode"));

                account.setHasAlert(accountJSON.optBoolean("hasAlert"));

                account.setAlertMessage(accountJSON.optString("alertMessage"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return account;
        }
        return null;
    }

    /**
     * Creates a formatter on each call because SimpleDateFormat keeps mutable state. Parsing reads
     * from the start of the value and ignores trailing text. Any value that fails to parse,
     * including the empty string from a missing key, yields null.
     */
    public static Date parseDate(JSONObject object, String key) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd").parse(object.optString(key));
        } catch (ParseException e) {
            return null;
        }
    }
}
