/*
 * Parses a JSON reply into a Response subclass holding a boolean result, operation result and code
 * strings, and an alert flag with its message. fromJSON builds the instance and fills each field
 * through the setters, which override the ones declared in Response. parseDate is an independent
 * helper for year-month-day values read from any JSONObject.
 */
package qa.ooredoo.selfcare.sdk.model.response;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class GeneratePinResponse extends Response implements Serializable {

    private boolean result;
    private String operationResult;
    private String operationCode;
    private boolean hasAlert;
    private String alertMessage;

    /**
     * Each accessor overrides one declared in Response and reads this class's own field. Code that
     * holds a Response reference therefore sees the values set by fromJSON here.
     */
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
     * Null or zero-length input returns null. Text that is not a JSON object makes the constructor
     * throw before any setter runs, so the instance returned has result and hasAlert false and its
     * strings null.
     */
    public static GeneratePinResponse fromJSON(String jsonString) {
        if (jsonString != null && jsonString.length() >= 1) {
            GeneratePinResponse object = new GeneratePinResponse();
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
     * SimpleDateFormat is lenient by default, so an out-of-range month or day rolls over instead
     * of failing. A missing key gives an empty string, which returns null.
     */
    public static Date parseDate(JSONObject jsonObject, String key) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd").parse(jsonObject.optString(key));
        } catch (ParseException e) {
            return null;
        }
    }
}
