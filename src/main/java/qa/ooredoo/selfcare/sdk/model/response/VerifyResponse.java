/*
 * Holds a generic verification reply: a verified flag plus the result, operation result, operation
 * code and alert fields, all filled through setters. fromJSON is the factory that maps a JSON
 * string onto those setters. parseDate is an independent helper that reads a year-month-day field
 * into a Date.
 */
package qa.ooredoo.selfcare.sdk.model.response;

import java.io.Serializable;
import java.text.ParseException;

import org.json.JSONException;
import org.json.JSONObject;

public class VerifyResponse implements Serializable {

    private boolean verified;
    private boolean result;
    private String operationResult;
    private String operationCode;
    private boolean hasAlert;
    private String alertMessage;

    public boolean getVerified() {
        return this.verified;
    }

    public void setVerified(boolean verified) {
        this.verified = verified;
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

    public static VerifyResponse fromJSON(String verify) {
        // Null or zero-length input short-circuits to null. Any non-empty text yields an instance.
        if (verify == null || verify.length() < 1) {
            return null;
        }

        VerifyResponse verifyResponse = new VerifyResponse();

        try {
            // A JSONException from here is caught and printed, and the method still returns the
            // instance with false flags and null strings. After a successful parse, absent keys
            // give false or an empty string.
            JSONObject jsonObject = new JSONObject(verify);
            verifyResponse.setVerified(jsonObject.optBoolean("verified"));
            verifyResponse.setResult(jsonObject.optBoolean("result"));
            verifyResponse.setOperationResult(jsonObject.optString("operationResult"));
            verifyResponse.setOperationCode(jsonObject.optString("operationCode"));
            verifyResponse.setHasAlert(jsonObject.optBoolean("hasAlert"));
            verifyResponse.setAlertMessage(jsonObject.optString("alertMessage"));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return verifyResponse;
    }

    /**
     * Builds a new formatter on each call, and a missing or malformed value returns null instead
     * of throwing. Parsing reads from the start of the string and ignores any text after the day.
     */
    public static java.util.Date parseDate(JSONObject jsonObject, String s) {
        java.util.Date date = null;
        try {
            date = new java.text.SimpleDateFormat("yyyy-MM-dd").parse(jsonObject.optString(s));
        } catch (ParseException e) {

        }

        return date;
    }
}
