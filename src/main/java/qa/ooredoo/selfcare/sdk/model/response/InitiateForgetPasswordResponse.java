/*
 * Holds the reply to a forgotten-password start request. fromJSON builds a fresh instance from
 * JSON text and fills it through its setters: the masked email string plus the shared status
 * fields (result flag, operation result and code, alert flag and message). Callers get null for
 * null or empty input, but a default-filled instance for text that is not a JSON object, so both
 * cases must be checked. parseDate is a standalone helper that reads one key of an already parsed
 * object as a yyyy-MM-dd date.
 */
package qa.ooredoo.selfcare.sdk.model.response;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class InitiateForgetPasswordResponse implements Serializable {

    private String maskedEmailId;
    private boolean result;
    private String operationResult;
    private String operationCode;
    private boolean hasAlert;
    private String alertMessage;

    public String getMaskedEmailId() {
        return maskedEmailId;
    }

    public void setMaskedEmailId(String maskedEmailId) {
        this.maskedEmailId = maskedEmailId;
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

    public static InitiateForgetPasswordResponse fromJSON(String json) {
        // Null and empty input yield null rather than an object, so callers can tell a missing
        // body from a body that failed to parse.
        if (json == null || json.length() < 1) {
            return null;
        }
        InitiateForgetPasswordResponse response = new InitiateForgetPasswordResponse();
        try {
            JSONObject jsonObject = new JSONObject(json);
            response.setMaskedEmailId(jsonObject.optString("maskedEmailId"));
            // optBoolean falls back to false when the key is missing or not a boolean, so an
            // absent flag reads the same as a failure.
            response.setResult(jsonObject.optBoolean("result", false));
            response.setOperationResult(jsonObject.optString("operationResult"));
            response.setOperationCode(jsonObject.optString("operationCode"));
            response.setHasAlert(jsonObject.optBoolean("hasAlert", false));
            response.setAlertMessage(jsonObject.optString("alertMessage"));

            return response;
        } catch (JSONException ex) {
            ex.printStackTrace();
            return response;
        }
    }

    public static Date parseDate(JSONObject cursor, String key) {
        try {
            // A new formatter is made on each call because SimpleDateFormat is not thread-safe. It
            // uses the default time zone, and a key whose text is missing or cannot be parsed
            // gives null.
            return new SimpleDateFormat("yyyy-MM-dd").parse(cursor.optString(key));
        } catch (ParseException e) {
            return null;
        }
    }

}
