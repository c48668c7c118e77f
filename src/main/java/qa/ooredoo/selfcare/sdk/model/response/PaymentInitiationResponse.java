/*
 * Builds a PaymentInitiationResponse from a JSON response text, holding a nested InitiatedPayment
 * and the common result, operation and alert fields. fromJSON parses the text once, passes the
 * initiatedPayment object's text to InitiatedPayment.fromJSON, and then copies the scalar keys.
 * parseDate is a standalone helper that converts a yyyy-MM-dd value to a Date.
 */
package qa.ooredoo.selfcare.sdk.model.response;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

import qa.ooredoo.selfcare.sdk.model.InitiatedPayment;

/**
 * As a Serializable class, it can only be written out if the held InitiatedPayment is serializable
 * as well.
 */
public class PaymentInitiationResponse implements Serializable {

    private InitiatedPayment initiatedPayment;
    private boolean result;
    private String operationResult;
    private String operationCode;
    private boolean hasAlert;
    private String alertMessage;

    public InitiatedPayment getInitiatedPayment() {
        return initiatedPayment;
    }

    public void setInitiatedPayment(InitiatedPayment initiatedPayment) {
        this.initiatedPayment = initiatedPayment;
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
     * Returns null for null or zero-length input only. Malformed JSON is printed, and the method
     * returns an instance with initiatedPayment null, false flags and null strings, so callers
     * should check result and not rely on null.
     */
    public static PaymentInitiationResponse fromJSON(String JSON) {
        if (JSON == null || JSON.length() < 1) {
            return null;
        }
        PaymentInitiationResponse o = new PaymentInitiationResponse();
        try {
            JSONObject json = new JSONObject(JSON);
            // The nested value reaches InitiatedPayment.fromJSON as JSON text, so it is parsed
            // twice. What a missing key produces depends on that method.
            o.setInitiatedPayment(InitiatedPayment.fromJSON(json.optString("initiatedPayment")));
            // A missing or non-boolean result gives false.
            o.setResult(json.optBoolean("result"));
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
     * Makes a new formatter per call to avoid sharing a non-thread-safe SimpleDateFormat. A
     * ParseException is swallowed and gives null, and a value whose start matches yyyy-MM-dd
     * parses even if more text follows.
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
