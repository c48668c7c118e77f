/*
 * Turns the JSON text of a number-ownership check into a serializable holder of the validation
 * outcome and the shared result, operation code and text, and alert fields. fromJSON parses the
 * text once and copies each field from the key of the same name. parseDate is a separate helper
 * that reads one key as a yyyy-MM-dd date.
 */
package qa.ooredoo.selfcare.sdk.model.response;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class ValidateOwnerOfNumberResponse implements Serializable{

    /**
     * validationResult is read from its own key and is independent of result. A reply can carry
     * result true with validationResult false.
     */
    private boolean validationResult;
    private boolean result;
    private String operationResult;
    private String operationCode;
    private boolean hasAlert;
    private String alertMessage;


    public boolean getValidationResult() {
        return validationResult;
    }

    public void setValidationResult(boolean validationResult) {
        this.validationResult = validationResult;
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
     * Null or empty input returns null. Malformed JSON is printed and swallowed, and the object
     * comes back with both booleans false and the strings null.
     */
    public static ValidateOwnerOfNumberResponse fromJSON(String jsonLine) {
        if (jsonLine == null || jsonLine.length() < 1) {
            return null;
        }
        ValidateOwnerOfNumberResponse obj = new ValidateOwnerOfNumberResponse();
        try {
            JSONObject json = new JSONObject(jsonLine);

            // A missing validationResult key reads as false. Callers cannot tell a failed check
            // from an absent field. For example, {"result":true} gives validationResult false and
            // result true.
            obj.setValidationResult((json.optBoolean("validationResult")));
            obj.setResult((json.optBoolean("result")));
            obj.setOperationResult(json.optString("operationResult"));
            obj.setOperationCode(json.optString("operationCode"));
            obj.setHasAlert((json.optBoolean("hasAlert")));
            obj.setAlertMessage(json.optString("alertMessage"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return obj;
    }
    /**
     * For a missing key, optString supplies an empty string. That string fails to parse, so null
     * is returned.
     */
    public static Date parseDate (JSONObject json, String key) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd").parse(json.optString(key));
        } catch (ParseException e) {
            return null;
        }
    }


}
