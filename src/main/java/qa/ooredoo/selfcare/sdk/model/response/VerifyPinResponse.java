/*
 * Represents the reply to a PIN check as a Response subtype: a verified flag plus the result,
 * operation result, operation code and alert fields. The overridden accessors let code holding a
 * Response read and write the fields declared here. fromJSON builds an instance from JSON text by
 * calling the setters, and parseDate reads a year-month-day field into a Date.
 */
package qa.ooredoo.selfcare.sdk.model.response;

import java.io.Serializable;
import java.text.ParseException;

import org.json.JSONException;
import org.json.JSONObject;

public class VerifyPinResponse extends Response implements Serializable {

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

    /**
     * Each override reads this class's own private field, so the values set by fromJSON are what a
     * Response-typed caller sees.
     */
    @Override
    public boolean getResult() {
        return this.result;
    }

    @Override
    public void setResult(boolean result) {
        this.result = result;
    }

    @Override
    public String getOperationResult() {
        return this.operationResult;
    }

    @Override
    public void setOperationResult(String operationResult) {
        this.operationResult = operationResult;
    }

    @Override
    public String getOperationCode() {
        return this.operationCode;
    }

    @Override
    public void setOperationCode(String operationCode) {
        this.operationCode = operationCode;
    }

    @Override
    public boolean getHasAlert() {
        return this.hasAlert;
    }

    @Override
    public void setHasAlert(boolean hasAlert) {
        this.hasAlert = hasAlert;
    }

    @Override
    public String getAlertMessage() {
        return this.alertMessage;
    }

    @Override
    public void setAlertMessage(String alertMessage) {
        this.alertMessage = alertMessage;
    }

    public static VerifyPinResponse fromJSON(String verifyPin) {
        // Null or empty text returns null. Any other text returns an instance, even when parsing
        // fails.
        if (verifyPin == null || verifyPin.length() < 1) {
            return null;
        }

        VerifyPinResponse verifyPinResponse = new VerifyPinResponse();

        try {
            // On malformed text this throws before any setter runs, so the returned object keeps
            // false flags and null strings.
            JSONObject jsonObject = new JSONObject(verifyPin);
            verifyPinResponse.setVerified(jsonObject.optBoolean("verified"));
            verifyPinResponse.setResult(jsonObject.optBoolean("result"));
            verifyPinResponse.setOperationResult(jsonObject.optString("operationResult"));
            verifyPinResponse.setOperationCode(jsonObject.optString("operationCode"));
            verifyPinResponse.setHasAlert(jsonObject.optBoolean("hasAlert"));
            verifyPinResponse.setAlertMessage(jsonObject.optString("alertMessage"));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return verifyPinResponse;
    }

    /**
     * Returns null when the key is missing, since optString then supplies an empty string that
     * SimpleDateFormat rejects.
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
