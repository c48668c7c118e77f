/*
 * Holds a JSON reply made of a boolean result, operation result and code strings, and an alert
 * flag with its message. fromJSON is the only path that fills it: it builds an instance, copies
 * each key through the matching setter, and returns it. parseDate is a separate helper for reading
 * year-month-day values from any JSONObject.
 */
package qa.ooredoo.selfcare.sdk.model.response;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class ForceAddonOPResponse implements Serializable {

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
     * Null or zero-length input gives null, but any other text gives an instance. For invalid JSON
     * such as "abc", the JSONObject constructor throws before any setter runs, so result and
     * hasAlert stay false and the three strings stay null.
     */
    public static ForceAddonOPResponse fromJSON(String jsonString) {
        if (jsonString != null && jsonString.length() >= 1) {
            ForceAddonOPResponse object = new ForceAddonOPResponse();
            try {
                JSONObject jsonObject = new JSONObject(jsonString);
                // optBoolean and optString do not throw on a missing key. They fall back to false
                // or an empty string, so the remaining assignments still run.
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
     * A missing key yields an empty string, which fails to parse and returns null. A null
     * jsonObject throws NullPointerException, which this catch does not handle.
     */
    public static Date parseDate(JSONObject jsonObject, String key) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd").parse(jsonObject.optString(key));
        } catch (ParseException e) {
            return null;
        }
    }
}
