/*
 * Parses a migration response body into a cart result, a list of onboarding option names, a
 * remaining limit, an estimated bill and the common result and alert fields. The class extends
 * Response and overrides that type's result and alert accessors, so code holding a Response
 * reference reads and writes the fields declared here. fromJSON fills the instance in one pass,
 * handing only the cart to another parser and copying the option strings directly. parseDate is a
 * separate helper for date-only values.
 */
package qa.ooredoo.selfcare.sdk.model.response;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import qa.ooredoo.selfcare.sdk.model.MatrixxCartResponse;

public class MigrateToMatrixxResponse extends Response implements Serializable {

    private MatrixxCartResponse matrixxCartResponse;

    /**
     * Null when the body lacks the array; otherwise it holds each element as text, in the order
     * sent.
     */
    private String[] onboardingOptionsAvailable;

    /**
     * Holds NaN when the key is missing or its value isn't numeric, because optDouble falls back
     * to NaN. Every comparison with NaN is false, so check Double.isNaN before comparing it with
     * an amount.
     */
    private double remainingTransactionLimit;

    /**
     * Kept as text; a missing key gives an empty string.
     */
    private String estimatedBill;

    private boolean result;

    private String operationResult;

    private String operationCode;

    private boolean hasAlert;

    private String alertMessage;

    public MatrixxCartResponse getMatrixxCartResponse() {
        return matrixxCartResponse;
    }

    public void setMatrixxCartResponse(MatrixxCartResponse matrixxCartResponse) {
        this.matrixxCartResponse = matrixxCartResponse;
    }

    public String[] getOnboardingOptionsAvailable() {
        return onboardingOptionsAvailable;
    }

    public void setOnboardingOptionsAvailable(String[] onboardingOptionsAvailable) {
        this.onboardingOptionsAvailable = onboardingOptionsAvailable;
    }

    public double getRemainingTransactionLimit() {
        return remainingTransactionLimit;
    }

    public void setRemainingTransactionLimit(double remainingTransactionLimit) {
        this.remainingTransactionLimit = remainingTransactionLimit;
    }

    public String getEstimatedBill() {
        return estimatedBill;
    }

    public void setEstimatedBill(String estimatedBill) {
        this.estimatedBill = estimatedBill;
    }

    /**
     * Because these accessors are overridden, a call through a Response reference reads and writes
     * this class's own fields, which are the ones fromJSON sets.
     */
    @Override
    public boolean getResult() {
        return result;
    }

    @Override
    public void setResult(boolean result) {
        this.result = result;
    }

    @Override
    public String getOperationResult() {
        return operationResult;
    }

    @Override
    public void setOperationResult(String operationResult) {
        this.operationResult = operationResult;
    }

    @Override
    public String getOperationCode() {
        return operationCode;
    }

    @Override
    public void setOperationCode(String operationCode) {
        this.operationCode = operationCode;
    }

    @Override
    public boolean getHasAlert() {
        return hasAlert;
    }

    @Override
    public void setHasAlert(boolean hasAlert) {
        this.hasAlert = hasAlert;
    }

    @Override
    public String getAlertMessage() {
        return alertMessage;
    }

    @Override
    public void setAlertMessage(String alertMessage) {
        this.alertMessage = alertMessage;
    }


    /**
     * Returns null only for a null or empty body. Malformed JSON makes the JSONObject constructor
     * throw, and only a printed stack trace signals it. The instance then comes back with a null
     * cart, null options, false flags and a limit of 0.0 rather than NaN.
     */
    public static MigrateToMatrixxResponse fromJSON(String responseBody) {
        if (responseBody != null && responseBody.length() >= 1) {
            MigrateToMatrixxResponse account = new MigrateToMatrixxResponse();
            try {
                JSONObject accountJSON = new JSONObject(responseBody);

                MatrixxCartResponse matrixxCartResponse = MatrixxCartResponse.fromJSON(accountJSON.optString("matrixxCartResponse"));
                account.setMatrixxCartResponse(matrixxCartResponse);

                JSONArray onboardingOptionsAvailable = accountJSON.optJSONArray("onboardingOptionsAvailable");
                if(onboardingOptionsAvailable != null) {
                    String[] object = new String[onboardingOptionsAvailable.length()];
                    for(int i = 0;i < onboardingOptionsAvailable.length();i ++) {
                        // optString turns non-string elements into text, so a numeric element 3 is
                        // stored as "3".
                        object[i] = onboardingOptionsAvailable.optString(i);
                    }
                    account.setOnboardingOptionsAvailable(object);
                }

                account.setRemainingTransactionLimit(accountJSON.optDouble("remainingTransactionLimit"));

                account.setEstimatedBill(accountJSON.optString("estimatedBill"));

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
     * Builds a new year-month-day formatter on each call and returns null when the value fails to
     * parse, including the empty string from a missing key. The formatter is lenient by default,
     * so it rolls out-of-range fields over rather than rejecting them.
     */
    public static Date parseDate(JSONObject object, String key) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd").parse(object.optString(key));
        } catch (ParseException e) {
            return null;
        }
    }
}
