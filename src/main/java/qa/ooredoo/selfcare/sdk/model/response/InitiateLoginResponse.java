/*
 * Maps the reply to a login start request from JSON text. fromJSON builds a new instance, copies
 * the login type and masked service number strings and the common status fields into it, and
 * returns it. Null or empty input returns null, while text that cannot be parsed returns the
 * instance with every field at its default. parseDate is an independent helper that turns one key
 * of a parsed object into a yyyy-MM-dd date.
 */
package qa.ooredoo.selfcare.sdk.model.response;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class InitiateLoginResponse implements Serializable {

    /**
     * Copied as raw text; no set of allowed values is checked here.
     */
    private String loginType;
    private String maskedServiceNumber;
    private boolean result;
    private String operationResult;
    private String operationCode;
    private boolean hasAlert;
    private String alertMessage;

    public String getLoginType() {
        return loginType;
    }

    public void setLoginType(String loginType) {
        this.loginType = loginType;
    }

    public String getMaskedServiceNumber() {
        return maskedServiceNumber;
    }

    public void setMaskedServiceNumber(String maskedServiceNumber) {
        this.maskedServiceNumber = maskedServiceNumber;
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


    public static InitiateLoginResponse fromJSON(String json) {
        // json.length() < 1 matches only the empty string, so whitespace-only text reaches the
        // parser and fails there instead.
        if (json == null || json.length() < 1) {
            return null;
        }
        InitiateLoginResponse response = new InitiateLoginResponse();
        try {
            JSONObject jsonObject = new JSONObject(json);
            response.setLoginType(jsonObject.optString("loginType"));
            response.setMaskedServiceNumber(jsonObject.optString("maskedServiceNumber"));
            // A missing result key becomes false, the same as an explicit failure, so the two
            // cannot be told apart afterwards.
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
            // SimpleDateFormat is lenient by default, so out-of-range parts roll over: month 13
            // becomes January of the next year. Text after the date part, such as a time, is
            // ignored.
            return new SimpleDateFormat("yyyy-MM-dd").parse(cursor.optString(key));
        } catch (ParseException e) {
            return null;
        }
    }
}
