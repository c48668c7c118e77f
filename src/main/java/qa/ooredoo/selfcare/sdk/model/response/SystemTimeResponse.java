/*
 * Turns a JSON response text into a SystemTimeResponse that carries the system time, the time zone
 * and the usual status fields. fromJSON copies each key with the org.json opt getters, which fill
 * in defaults for missing keys. A parse error is printed and swallowed, so callers must check the
 * returned fields rather than expect an exception.
 */
package qa.ooredoo.selfcare.sdk.model.response;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class SystemTimeResponse implements Serializable {

    private String systemTime;

    public String getSystemTime() {
        return this.systemTime;
    }

    public void setSystemTime(String systemTime) {
        this.systemTime = systemTime;
    }

    private String timeZone;

    public String getTimeZone() {
        return this.timeZone;
    }

    public void setTimeZone(String timeZone) {
        this.timeZone = timeZone;
    }

    private boolean result;

    public boolean getResult() {
        return this.result;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    private String operationResult;

    public String getOperationResult() {
        return this.operationResult;
    }

    public void setOperationResult(String operationResult) {
        this.operationResult = operationResult;
    }

    private String operationCode;

    public String getOperationCode() {
        return this.operationCode;
    }

    public void setOperationCode(String operationCode) {
        this.operationCode = operationCode;
    }

    private boolean hasAlert;

    public boolean getHasAlert() {
        return this.hasAlert;
    }

    public void setHasAlert(boolean hasAlert) {
        this.hasAlert = hasAlert;
    }

    private String alertMessage;

    public String getAlertMessage() {
        return this.alertMessage;
    }

    public void setAlertMessage(String alertMessage) {
        this.alertMessage = alertMessage;
    }

    /**
     * Null or empty input returns null. Text that is not a JSON object still returns an object
     * with every field left null or false.
     */
    public static SystemTimeResponse fromJSON(String jsonStr) {
        if (jsonStr != null && jsonStr.length() >= 1) {
            SystemTimeResponse model = new SystemTimeResponse();
            try {
                final JSONObject dataJsonObj = new JSONObject(jsonStr);
                // systemTime and timeZone are kept as raw strings and are not parsed. A missing
                // key stores an empty string, not null.
                model.setSystemTime(dataJsonObj.optString("systemTime"));

                model.setTimeZone(dataJsonObj.optString("timeZone"));

                // optBoolean yields false both for a missing key and for a value it cannot read as
                // a boolean.
                model.setResult(dataJsonObj.optBoolean("result"));

                model.setOperationResult(dataJsonObj.optString("operationResult"));

                model.setOperationCode(dataJsonObj.optString("operationCode"));

                model.setHasAlert(dataJsonObj.optBoolean("hasAlert"));

                model.setAlertMessage(dataJsonObj.optString("alertMessage"));

            } catch (JSONException e) {
                // A failure in the JSONObject constructor lands here before any setter runs, so
                // every field keeps its Java default.
                e.printStackTrace();
            }

            return model;
        } else
            return null;
    }

    // JSON utility methods
    public static Date parseDate(JSONObject jsonObject, String key){
        try {
            // A fresh formatter on each call avoids sharing SimpleDateFormat's mutable state. An
            // absent key parses an empty string, throws ParseException and gives null.
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
            return dateFormat.parse(jsonObject.optString(key));
        } catch (ParseException e) {
            return null;
        }
    }
}
