/*
 * Parses a JSON reply into a serializable holder of a result flag, operation result and code
 * strings, and an alert flag with its message. fromJSON reads the text once into a JSONObject and
 * copies each key into its field through the setters. parseDate is an independent helper that
 * turns a keyed year-month-day string into a Date.
 */
package qa.ooredoo.selfcare.sdk.model.response;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class ForceBoostResponse implements Serializable {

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
     * Only the JSONObject constructor can throw here, since the opt calls never do. So the fields
     * are either all taken from the reply or all left at their defaults. Null or empty input
     * returns null, while any other text returns an instance.
     */
    public static ForceBoostResponse fromJSON(String jsonString) {
        if (jsonString != null && jsonString.length() >= 1) {
            ForceBoostResponse object = new ForceBoostResponse();
            try {
                JSONObject jsonObject = new JSONObject(jsonString);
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
     * A new SimpleDateFormat is created on every call, so no formatter state is shared between
     * callers. A missing key gives an empty string, which throws ParseException and returns null.
     */
    public static Date parseDate(JSONObject jsonObject, String key) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd").parse(jsonObject.optString(key));
        } catch (ParseException e) {
            return null;
        }
    }
}
