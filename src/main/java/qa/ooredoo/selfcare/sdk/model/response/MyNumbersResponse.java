/*
 * Turns a JSON reply text into a MyNumbersResponse holding an array of Msisdn entries plus the
 * result flag, operation result and code, and alert flag and message, whose accessors override
 * those of Response. fromJSON is the entry point: it parses the text once and fills every field
 * through the setters. parseDate is a separate helper that reads a yyyy-MM-dd value from any
 * JSONObject.
 */
package qa.ooredoo.selfcare.sdk.model.response;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import qa.ooredoo.selfcare.sdk.model.Msisdn;

public class MyNumbersResponse extends Response implements Serializable {

    /**
     * Null when the reply has no msisdns key or its value is not an array; an empty JSON array
     * gives a zero-length array instead.
     */
    private Msisdn[] msisdns;
    private boolean result;
    private String operationResult;
    private String alertMessage;
    private boolean hasAlert;
    private String operationCode;

    public Msisdn[] getMsisdns() {
        return msisdns;
    }

    public void setMsisdns(Msisdn[] msisdns) {
        this.msisdns = msisdns;
    }

    @Override
    public boolean getResult() {
        return result;
    }

    @Override
    public void setResult(boolean result) {
        this.result = result;
    }

    @Override
    public String getOperationResult() {
        return operationResult;
    }

    @Override
    public void setOperationResult(String operationResult) {
        this.operationResult = operationResult;
    }

    @Override
    public String getOperationCode() {
        return operationCode;
    }

    @Override
    public void setOperationCode(String operationCode) {
        this.operationCode = operationCode;
    }

    @Override
    public boolean getHasAlert() {
        return hasAlert;
    }

    @Override
    public void setHasAlert(boolean hasAlert) {
        this.hasAlert = hasAlert;
    }

    @Override
    public String getAlertMessage() {
        return alertMessage;
    }

    @Override
    public void setAlertMessage(String alertMessage) {
        this.alertMessage = alertMessage;
    }

    /**
     * Returns null for null or empty input; text that is not valid JSON prints the stack trace and
     * still returns an instance with null strings, false flags and null msisdns, so a non-null
     * return does not prove the text parsed.
     */
    public static MyNumbersResponse fromJSON(String jsonString){
        if(jsonString == null || jsonString.length() < 1)
            return null;

        MyNumbersResponse act = new MyNumbersResponse();
        try {
            JSONObject json = new JSONObject(jsonString);
            JSONArray msisdnArray = json.optJSONArray("msisdns");
            if(msisdnArray != null){
                // Sized from the JSON array and filled index by index, so entry order matches the
                // reply; each element reaches Msisdn.fromJSON as its string form.
                Msisdn[] msisdns = new Msisdn[msisdnArray.length()];
                for(int i =0; i<msisdnArray.length();i++){
                    msisdns[i]=Msisdn.fromJSON(msisdnArray.optString(i));
                }
                act.setMsisdns(msisdns);
            }
            // Missing keys never throw here: optBoolean falls back to false and optString to an
            // empty string, unlike the null strings left by malformed input.
            act.setResult(json.optBoolean("result"));
            act.setOperationResult(json.optString("operationResult"));
            act.setOperationCode(json.optString("operationCode"));
            act.setHasAlert(json.optBoolean("hasAlert"));
            act.setAlertMessage(json.optString("alertMessage"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return act;
    }

    /**
     * Builds a new formatter per call because SimpleDateFormat keeps mutable state; returns null
     * when the key is absent or its text does not begin with a yyyy-MM-dd date, and parse ignores
     * any text after the date part.
     */
    public static Date parseDate(JSONObject json, String key) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        try {
            return simpleDateFormat.parse(json.optString(key));
        } catch (ParseException e) {
            return null;
        }
    }
}
