/*
 * Holds the reply to a self-service machine info request: a nested machine record, a success flag,
 * an operation result and code, and an optional alert with its message. Callers build it through
 * fromJSON, which reads every field from one JSON object and hands the nested machine text to
 * SelfServiceMachine.fromJSON. The getters and setters only store and return those values.
 * parseDate is a separate helper that reads a named field as a yyyy-MM-dd day.
 */
package qa.ooredoo.selfcare.sdk.model.response;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

import qa.ooredoo.selfcare.sdk.model.SelfServiceMachine;

/**
 * The Class SSMInfoResponse.
 */
public class SSMInfoResponse implements Serializable {

    /**
     * The self service machine.
     */
    private SelfServiceMachine selfServiceMachine;
    /**
     * The result.
     */
    private boolean result;
    /**
     * The operation result.
     */
    private String operationResult;
    /**
     * The operation code.
     */
    private String operationCode;
    /**
     * The has alert.
     */
    private boolean hasAlert;
    /**
     * The alert message.
     */
    private String alertMessage;

    /**
     * Gets the self service machine.
     *
     * @return the self service machine
     */
    public SelfServiceMachine getSelfServiceMachine() {
        return selfServiceMachine;
    }

    /**
     * Sets the self service machine.
     *
     * @param selfServiceMachine the new self service machine
     */
    public void setSelfServiceMachine(SelfServiceMachine selfServiceMachine) {
        this.selfServiceMachine = selfServiceMachine;
    }

    /**
     * Gets the result.
     *
     * @return the result
     */
    public boolean getResult() {
        return result;
    }

    /**
     * Sets the result.
     *
     * @param result the new result
     */
    public void setResult(boolean result) {
        this.result = result;
    }

    /**
     * Gets the operation result.
     *
     * @return the operation result
     */
    public String getOperationResult() {
        return operationResult;
    }

    /**
     * Sets the operation result.
     *
     * @param operationResult the new operation result
     */
    public void setOperationResult(String operationResult) {
        this.operationResult = operationResult;
    }

    /**
     * Gets the operation code.
     *
     * @return the operation code
     */
    public String getOperationCode() {
        return operationCode;
    }

    /**
     * Sets the operation code.
     *
     * @param operationCode the new operation code
     */
    public void setOperationCode(String operationCode) {
        this.operationCode = operationCode;
    }

    /**
     * Gets whether there is an alert.
     *
     * @return whether there is an alert
     */
    public boolean getHasAlert() {
        return hasAlert;
    }

    /**
     * Sets whether there is an alert.
     *
     * @param hasAlert whether there is an alert
     */
    public void setHasAlert(boolean hasAlert) {
        this.hasAlert = hasAlert;
    }

    /**
     * Gets the alert message.
     *
     * @return the alert message
     */
    public String getAlertMessage() {
        return alertMessage;
    }

    /**
     * Sets the alert message.
     *
     * @param alertMessage the new alert message
     */
    public void setAlertMessage(String alertMessage) {
        this.alertMessage = alertMessage;
    }

    /**
     * From json.
     *
     * @param json the json
     * @return the SSM info response
     */
    public static SSMInfoResponse fromJSON(String json) {
        // Null or zero-length input yields null rather than an empty response, so callers must
        // check for null before using the result.
        if (json == null || json.length() < 1) {
            return null;
        }
        SSMInfoResponse response = new SSMInfoResponse();
        try {
            // If the text is not a valid JSON object, this constructor throws before any setter
            // runs. The catch below then leaves every field at its default (false or null), and
            // that blank object is still returned, not null.
            JSONObject obj = new JSONObject(json);
            // The nested machine is read back as text with optString and reparsed by
            // SelfServiceMachine.fromJSON rather than passed on as a JSONObject.
            response.setSelfServiceMachine(SelfServiceMachine.fromJSON(obj.optString("selfServiceMachine")));
            // optBoolean gives false when the key is absent or not a boolean, so a missing result
            // reads the same as a failed one; hasAlert below behaves the same way.
            response.setResult(obj.optBoolean("result"));
            response.setOperationResult(obj.optString("operationResult"));
            response.setOperationCode(obj.optString("operationCode"));
            response.setHasAlert(obj.optBoolean("hasAlert"));
            response.setAlertMessage(obj.optString("alertMessage"));

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return response;
    }

    /**
     * Parses the date.
     *
     * @param obj  the obj
     * @param name the name
     * @return the date
     */
    public static Date parseDate(JSONObject obj, String name) {
        // A new formatter is built on each call because SimpleDateFormat keeps mutable parse state
        // and is not thread-safe. The result is midnight of that day in the default time zone.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        try {
            return simpleDateFormat.parse(obj.optString(name));
        } catch (ParseException e) {
            // Absent or malformed text gives null instead of an exception, so the caller cannot
            // tell a missing date from a bad one.
            return null;
        }
    }
}
