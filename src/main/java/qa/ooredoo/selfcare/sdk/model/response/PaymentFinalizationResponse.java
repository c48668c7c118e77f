/*
 * Maps a JSON response text onto a PaymentFinalizationResponse that carries a finalizationResult
 * flag next to the common result, operation and alert fields. fromJSON parses the text once and
 * copies each key through the opt accessors, which do not throw when a key is missing. parseDate
 * is a separate helper that converts a yyyy-MM-dd value to a Date.
 */
package qa.ooredoo.selfcare.sdk.model.response;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class PaymentFinalizationResponse implements Serializable {

    /**
     * Read from its own key, apart from result, so the two flags can disagree.
     */
    private boolean finalizationResult;
    private boolean result;
    private String operationResult;
    private String operationCode;
    private boolean hasAlert;
    private String alertMessage;

    public boolean getFinalizationResult() {
        return finalizationResult;
    }

    public void setFinalizationResult(boolean finalizationResult) {
        this.finalizationResult = finalizationResult;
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

    /**
     * Returns null only for null or zero-length text. Malformed text makes the JSONObject
     * constructor throw, and the trace is printed. The method then returns an instance with both
     * flags false and all strings null.
     */
    public static PaymentFinalizationResponse fromJSON(String JSON) {
        if (JSON == null || JSON.length() < 1) {
            return null;
        }
        PaymentFinalizationResponse o = new PaymentFinalizationResponse();
        try {
            JSONObject json = new JSONObject(JSON);
            // A missing or non-boolean finalizationResult reads as false, which cannot be told
            // apart from an explicit false.
            o.setFinalizationResult(json.optBoolean("finalizationResult"));
            o.setResult(json.optBoolean("result"));
            // For the string fields, a missing key yields optString's default and not null, so
            // null here means the whole parse failed.
            o.setOperationResult(json.optString("operationResult"));
            o.setOperationCode(json.optString("operationCode"));
            o.setHasAlert(json.optBoolean("hasAlert"));
            o.setAlertMessage(json.optString("alertMessage"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return o;
    }

    /**
     * Creates a new SimpleDateFormat on each call, because instances are not thread-safe. Text
     * that does not start with the yyyy-MM-dd pattern, or a key that is missing, returns null
     * instead of throwing.
     */
    public static Date parseDate(JSONObject json, String key) {
        Date date = null;
        try {
            date = new SimpleDateFormat("yyyy-MM-dd").parse(json.optString(key));
        } catch (ParseException e) {
        }
        return date;
    }
}
