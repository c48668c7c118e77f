/*
 * Models the reply to a service-number check: a valid flag alongside the result, operation result,
 * operation code and alert fields. Instances come from the static fromJSON factory, which parses
 * JSON text and copies each key into the matching field through its setter. parseDate is a
 * standalone helper for year-month-day fields.
 */
package qa.ooredoo.selfcare.sdk.model.response;

import java.io.Serializable;
import java.text.ParseException;

import org.json.JSONException;
import org.json.JSONObject;

public class VerifyServiceNumberResponse implements Serializable {

    private boolean valid;
    private boolean result;
    private String operationResult;
    private String operationCode;
    private boolean hasAlert;
    private String alertMessage;

    public boolean getValid() {
        return this.valid;
    }

    public void setValid(boolean valid) {
        this.valid = valid;
    }

    public boolean getResult() {
        return this.result;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    public String getOperationResult() {
        return this.operationResult;
    }

    public void setOperationResult(String operationResult) {
        this.operationResult = operationResult;
    }

    public String getOperationCode() {
        return this.operationCode;
    }

    public void setOperationCode(String operationCode) {
        this.operationCode = operationCode;
    }

    public boolean getHasAlert() {
        return this.hasAlert;
    }

    public void setHasAlert(boolean hasAlert) {
        this.hasAlert = hasAlert;
    }

    public String getAlertMessage() {
        return this.alertMessage;
    }

    public void setAlertMessage(String alertMessage) {
        this.alertMessage = alertMessage;
    }

    public static VerifyServiceNumberResponse fromJSON(String verifyServiceNumber) {
        // Null or zero-length input gives null, while any non-empty text always produces an
        // instance.
        if (verifyServiceNumber == null || verifyServiceNumber.length() < 1) {
            return null;
        }

        VerifyServiceNumberResponse verifyServiceNumberResponse = new VerifyServiceNumberResponse();

        try {
            // If the text is not a JSON object, the exception is caught below and the instance is
            // returned with defaults: valid and result are false and all strings are null.
            JSONObject jsonObject = new JSONObject(verifyServiceNumber);
            verifyServiceNumberResponse.setValid(jsonObject.optBoolean("valid"));
            verifyServiceNumberResponse.setResult(jsonObject.optBoolean("result"));
            // optString turns a non-string value into its text, so a numeric operationResult such
            // as 0 is stored as the string "0".
            verifyServiceNumberResponse.setOperationResult(jsonObject.optString("operationResult"));
            verifyServiceNumberResponse.setOperationCode(jsonObject.optString("operationCode"));
            verifyServiceNumberResponse.setHasAlert(jsonObject.optBoolean("hasAlert"));
            verifyServiceNumberResponse.setAlertMessage(jsonObject.optString("alertMessage"));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return verifyServiceNumberResponse;
    }

    public static java.util.Date parseDate(JSONObject jsonObject, String s) {
        java.util.Date date = null;
        // The key is read with optString, so an absent key gives an empty string, a ParseException
        // and a null date.
        try {
            date = new java.text.SimpleDateFormat("yyyy-MM-dd").parse(jsonObject.optString(s));
        } catch (ParseException e) {

        }

        return date;
    }
}
