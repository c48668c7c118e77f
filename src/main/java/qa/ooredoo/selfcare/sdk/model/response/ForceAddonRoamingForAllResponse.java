/*
 * Holds a server reply parsed from JSON text: a boolean result, operation result and code strings,
 * and an alert flag with its message. A caller passes the raw reply to fromJSON, which creates the
 * instance and fills every field through the setters before returning it. parseDate stands apart
 * and reads a year-month-day value from any JSONObject.
 */
package qa.ooredoo.selfcare.sdk.model.response;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class ForceAddonRoamingForAllResponse implements Serializable {

    private boolean result;
    private String operationResult;
    private String operationCode;
    private boolean hasAlert;
    private String alertMessage;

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
     * Returns null only for null or empty input. Whitespace-only text such as a single space
     * passes the length check but makes the JSONObject constructor throw. The result is then an
     * instance with result and hasAlert false and the three strings null.
     */
    public static ForceAddonRoamingForAllResponse fromJSON(String jsonString) {
        if (jsonString != null && jsonString.length() >= 1) {
            ForceAddonRoamingForAllResponse object = new ForceAddonRoamingForAllResponse();
            try {
                JSONObject jsonObject = new JSONObject(jsonString);
                // Absent keys do not abort parsing, because optBoolean falls back to false and
                // optString to an empty string. An absent alertMessage therefore reads as empty,
                // not null.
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
     * SimpleDateFormat is lenient by default, so an out-of-range month or day rolls over into a
     * later date instead of returning null. Only text that cannot be read as year, month and day
     * in that order gives null, and anything after the day is ignored.
     */
    public static Date parseDate(JSONObject jsonObject, String key) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd").parse(jsonObject.optString(key));
        } catch (ParseException e) {
            return null;
        }
    }
}
