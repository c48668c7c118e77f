/*
 * Holds the reply to an e-shop payment initiation: a nested InitiatedPayment, a transaction id, an
 * error text, and the shared result, operation and alert fields. fromJSON is the entry point. It
 * parses the text once into a JSONObject and copies each key through its setter, passing the
 * nested payment's JSON text on to InitiatedPayment.fromJSON. parseDate is a separate static
 * helper that fromJSON does not call.
 */
package qa.ooredoo.selfcare.sdk.model.response;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

import qa.ooredoo.selfcare.sdk.model.InitiatedPayment;

public class EshopPaymentInitiationResponse implements Serializable {

    private InitiatedPayment initiatedPayment;
    private String eshopTranxId;
    private String error;
    private boolean result;
    private String operationResult;
    private String operationCode;
    private boolean hasAlert;
    private String alertMessage;

    public InitiatedPayment getInitiatedPayment() { return initiatedPayment; }
    public void setInitiatedPayment(InitiatedPayment initiatedPayment) { this.initiatedPayment = initiatedPayment; }

    public String getEshopTranxId() { return eshopTranxId; }
    public void setEshopTranxId(String eshopTranxId) { this.eshopTranxId = eshopTranxId; }

    public String getError() { return error; }
    public void setError(String error) { this.error = error; }

    public boolean getResult() { return result; }
    public void setResult(boolean result) { this.result = result; }

    public String getOperationResult() { return operationResult; }
    public void setOperationResult(String operationResult) { this.operationResult = operationResult; }

    public String getOperationCode() { return operationCode; }
    public void setOperationCode(String operationCode) { this.operationCode = operationCode; }

    public boolean getHasAlert() { return hasAlert; }
    public void setHasAlert(boolean hasAlert) { this.hasAlert = hasAlert; }

    public String getAlertMessage() { return alertMessage; }
    public void setAlertMessage(String alertMessage) { this.alertMessage = alertMessage; }

    /**
     * Constructs an instance of EshopPaymentInitiationResponse from the specified JSON content.
     * @param json - valid JSON content in string format
     * @return EshopPaymentInitiationResponse object built from specified JSON content, or null if the content is null or empty
     */
    public static EshopPaymentInitiationResponse fromJSON(String json) {
        // Null or zero-length input yields null, while any non-empty text yields an instance, so
        // callers can tell a missing reply apart from one that failed to parse.
        if (json == null || json.length() < 1) {
            return null;
        }

        EshopPaymentInitiationResponse eshopPaymentInitiationResponse = new EshopPaymentInitiationResponse();

        try {
            // Only this constructor can throw in the block, because the opt getters below never
            // throw. On malformed text, control jumps to the catch with every field still at its
            // default: null strings and false booleans.
            JSONObject jsonObject = new JSONObject(json);

            // optString on a nested object returns that object's JSON text, which
            // InitiatedPayment.fromJSON parses a second time; a missing key passes an empty string
            // instead.
            eshopPaymentInitiationResponse.setInitiatedPayment(InitiatedPayment.fromJSON(jsonObject.optString("initiatedPayment")));
            // optString never returns null, so after a successful parse every string field holds
            // text, possibly empty.
            eshopPaymentInitiationResponse.setEshopTranxId(jsonObject.optString("eshopTranxId"));
            eshopPaymentInitiationResponse.setError(jsonObject.optString("error"));
            // optBoolean gives false when the key is missing or when its value is neither a
            // boolean nor a "true"/"false" string.
            eshopPaymentInitiationResponse.setResult(jsonObject.optBoolean("result"));
            eshopPaymentInitiationResponse.setOperationResult(jsonObject.optString("operationResult"));
            eshopPaymentInitiationResponse.setOperationCode(jsonObject.optString("operationCode"));
            eshopPaymentInitiationResponse.setHasAlert(jsonObject.optBoolean("hasAlert"));
            eshopPaymentInitiationResponse.setAlertMessage(jsonObject.optString("alertMessage"));

        }
        catch (JSONException e) {
            // The exception is only printed, and the caller still receives the instance with
            // default field values.
            e.printStackTrace();
        }

        return eshopPaymentInitiationResponse;
    }

    /**
     * Reads the key as text and parses it with the year-month-day pattern. A missing key becomes
     * an empty string, which fails to parse and returns null. The json argument must be non-null.
     */
    public static Date parseDate(JSONObject json, String key) {
        Date date;
        try {
            // A fresh formatter is made on each call because SimpleDateFormat instances keep
            // internal state and cannot be shared across threads.
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
            date = formatter.parse(json.optString(key));
        }
        catch (ParseException e) {
            date = null;
        }

        return date;
    }

}
