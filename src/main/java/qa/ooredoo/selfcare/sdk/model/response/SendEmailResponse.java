package qa.ooredoo.selfcare.sdk.model.response;

import java.io.Serializable;
import java.text.ParseException;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds the outcome of a send-email request as flags and strings, filled from a JSON body by
 * fromJSON.
 */
public class SendEmailResponse implements Serializable {

    private boolean emailSent;
    private String message;
    private boolean result;
    private String operationResult;
    private String operationCode;
    private boolean hasAlert;
    private String alertMessage;

    public boolean getEmailSent() {return emailSent;}
    public void setEmailSent(boolean value) {this.emailSent = value;}

    public String getMessage() {return message;}
    public void setMessage(String value) {this.message = value;}

    public boolean getResult() {return result;}
    public void setResult(boolean value) {this.result = value;}

    public String getOperationResult() {return operationResult;}
    public void setOperationResult(String value) {this.operationResult = value;}

    public String getOperationCode() {return operationCode;}
    public void setOperationCode(String value) {this.operationCode = value;}

    public boolean getHasAlert() {return hasAlert;}
    public void setHasAlert(boolean value) {this.hasAlert = value;}

    public String getAlertMessage() {return alertMessage;}
    public void setAlertMessage(String value) {this.alertMessage = value;}

    public static SendEmailResponse fromJSON(String jsonData) {
        // A null or empty string gives null rather than an object, so callers must check for null
        // before reading fields.
        if (jsonData==null || jsonData.length() < 1) return null;
        SendEmailResponse obj = new SendEmailResponse();
        try {
            // If the text is not valid JSON this constructor throws, and the catch below leaves
            // every field at its default: false for the flags and null for the strings.
            JSONObject jobj = new JSONObject(jsonData);
            // The opt getters do not throw for an absent key; a missing boolean becomes false and
            // a missing string becomes an empty string.
            obj.setEmailSent(jobj.optBoolean("emailSent"));
            obj.setMessage(jobj.optString("message"));
            obj.setResult(jobj.optBoolean("result"));
            obj.setOperationResult(jobj.optString("operationResult"));
            obj.setOperationCode(jobj.optString("operationCode"));
            obj.setHasAlert(jobj.optBoolean("hasAlert"));
            obj.setAlertMessage(jobj.optString("alertMessage"));

        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Returned even after a parse failure, so a non-null result does not prove the JSON was
        // read.
        return obj;
    }

    /**
     * Reads the named field as a yyyy-MM-dd date; a missing field gives an empty string, which
     * fails to parse and yields null.
     */
    public static Date parseDate(JSONObject jobj, String columnName) {
        try {
            // A new formatter is built on each call, so no SimpleDateFormat instance is shared
            // between calls; parse reads from the start of the text, so anything after the date is
            // ignored.
            return new java.text.SimpleDateFormat("yyyy-MM-dd").parse(jobj.optString(columnName));

        } catch (ParseException e) {
            return null;
        }

    }


}
