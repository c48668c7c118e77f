/*
 * Parses a JSON reply that carries a token string alongside a boolean result, operation result and
 * code strings, and an alert flag with its message. fromJSON turns the raw text into a JSONObject
 * and copies each key into its field through the setters before returning the instance. parseDate
 * is a separate helper that reads a year-month-day value from any JSONObject.
 */
package qa.ooredoo.selfcare.sdk.model.response;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class GenerateOTPTokenResponse implements Serializable {

    private String token;
    private boolean result;
    private String operationResult;
    private String operationCode;
    private boolean hasAlert;
    private String alertMessage;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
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
     * Null or empty input returns null. Any other text returns an instance, and if the text is not
     * a JSON object, every field keeps its default.
     */
    public static GenerateOTPTokenResponse fromJSON(String jsonString) {
        if (jsonString != null && jsonString.length() >= 1) {
            GenerateOTPTokenResponse object = new GenerateOTPTokenResponse();
            try {
                JSONObject jsonObject = new JSONObject(jsonString);
                // An absent token key gives an empty string rather than null. A null token only
                // appears when the input could not be parsed as a JSON object.
                object.setToken(jsonObject.optString("token"));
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
        return null;
    }

    /**
     * Returns null when the keyed value is missing or cannot be read as year, month and day. A
     * null jsonObject throws NullPointerException, which this catch does not handle.
     */
    public static Date parseDate(JSONObject jsonObject, String key) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd").parse(jsonObject.optString(key));
        } catch (ParseException e) {
            return null;
        }
    }
}
