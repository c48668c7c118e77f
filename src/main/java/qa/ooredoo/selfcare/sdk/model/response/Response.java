/*
 * Holds the status every reply carries and reads it from JSON. Each subclass's fromJSON builds its
 * own instance, fills its own fields, then calls readStatus, which is package-private, so only
 * classes in this package use it. parseDate turns a key's yyyy-MM-dd text into a Date, or into
 * null when it does not parse.
 */
package qa.ooredoo.selfcare.sdk.model.response;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The status every reply carries: result is the only success test, operationCode "1004" means the
 * session has expired. Calls that return nothing else are parsed into this class itself.
 */
public class Response implements Serializable {

    /**
     * Defaults to false, so an instance whose JSON failed to parse reads as a failed call.
     */
    private boolean result;
    private String operationResult;
    /**
     * After readStatus a missing key reads as empty text, not null, so comparing it with a code
     * such as "1004" needs no null check.
     */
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

    public static Response fromJSON(String json) {
        if (json == null || json.length() < 1) {
            return null;
        }
        Response response = new Response();
        try {
            // If parsing fails the exception is printed and the instance is returned untouched:
            // result false and all strings null, because readStatus never ran.
            readStatus(response, new JSONObject(json));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return response;
    }

    /**
     * Copies the status fields of a parsed reply into any Response, through its setters.
     */
    static void readStatus(Response response, JSONObject jsonObject) {
        // optBoolean turns a missing or non-boolean value into false, so result is true only when
        // the reply says so.
        response.setResult(jsonObject.optBoolean("result"));
        response.setOperationResult(jsonObject.optString("operationResult"));
        response.setOperationCode(jsonObject.optString("operationCode"));
        response.setHasAlert(jsonObject.optBoolean("hasAlert"));
        response.setAlertMessage(jsonObject.optString("alertMessage"));
    }

    public static Date parseDate(JSONObject jsonObject, String key) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd").parse(jsonObject.optString(key));
        } catch (ParseException e) {
            return null;
        }
    }
}
