/*
 * Builds a token response bean from JSON text: fromJSON parses the text and fills the token and
 * the shared status fields through the setters, and callers then read them back with the getters.
 * parseDate is a static helper for day-precision dates in an already parsed object.
 */
package qa.ooredoo.selfcare.sdk.model.response;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class AuthenticationTokenResponse implements Serializable{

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

    public static AuthenticationTokenResponse fromJSON(String src){
        // Null or empty input gives null, not an empty bean, so callers must null-check the
        // result.
        if(src == null || src.length() < 1)
            return null;

        AuthenticationTokenResponse obj = new AuthenticationTokenResponse();
        // The opt reads never throw on a missing key: strings become empty and booleans become
        // false. Only malformed text throws, and even then the bean is still returned with every
        // field at its default.
        try {
            JSONObject jsonObj = new JSONObject(src);

            obj.setToken(jsonObj.optString("token"));

            obj.setResult(jsonObj.optBoolean("result"));

            obj.setOperationResult(jsonObj.optString("operationResult"));

            obj.setOperationCode(jsonObj.optString("operationCode"));

            obj.setHasAlert(jsonObj.optBoolean("hasAlert"));

            obj.setAlertMessage(jsonObj.optString("alertMessage"));
        }
        catch (JSONException e) {
            e.printStackTrace();
        }
        return obj;
    }

    /**
     * A missing key yields empty text, which fails to parse and returns null. The formatter is
     * lenient, so a month of 13 rolls over into the next year instead of failing.
     */
    public static Date parseDate(JSONObject jsonObject, String key) {
        final String PATTERN = "yyyy-MM-dd";
        try{
            return new SimpleDateFormat(PATTERN).parse(jsonObject.optString(key));
        }
        catch (ParseException e){
            return null;
        }
    }

}
