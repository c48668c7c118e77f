/*
 * Models the reply to an association check: an associated flag plus the result, operation result,
 * operation code and alert fields. Callers normally build it through the static fromJSON factory,
 * which parses a JSON string and fills every field through its setter. parseDate is a separate
 * static helper that reads a year-month-day field from a JSONObject.
 */
package qa.ooredoo.selfcare.sdk.model.response;

import java.io.Serializable;
import java.text.ParseException;

import org.json.JSONException;
import org.json.JSONObject;

public class VerifyAssociationResponse implements Serializable {

    private boolean associated;
    private boolean result;
    private String operationResult;
    private String operationCode;
    private boolean hasAlert;
    private String alertMessage;

    public boolean getAssociated() {
        return this.associated;
    }

    public void setAssociated(boolean associated) {
        this.associated = associated;
    }

    public boolean getResult() {
        return this.result;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    public String getOperationResult() {
        return this.operationResult;
    }

    public void setOperationResult(String operationResult) {
        this.operationResult = operationResult;
    }

    public String getOperationCode() {
        return this.operationCode;
    }

    public void setOperationCode(String operationCode) {
        this.operationCode = operationCode;
    }

    public boolean getHasAlert() {
        return this.hasAlert;
    }

    public void setHasAlert(boolean hasAlert) {
        this.hasAlert = hasAlert;
    }

    public String getAlertMessage() {
        return this.alertMessage;
    }

    public void setAlertMessage(String alertMessage) {
        this.alertMessage = alertMessage;
    }

    public static VerifyAssociationResponse fromJSON(String verifyAssociation) {
        // Null or zero-length input returns null instead of an object. Text made only of spaces
        // passes this check and fails in the parser instead.
        if (verifyAssociation == null || verifyAssociation.length() < 1) {
            return null;
        }

        VerifyAssociationResponse verifyAssociationResponse = new VerifyAssociationResponse();

        try {
            // A parse failure is caught below and leaves every flag false and every string null. A
            // successfully parsed object with a missing key instead gets false or an empty string.
            JSONObject jsonObject = new JSONObject(verifyAssociation);
            verifyAssociationResponse.setAssociated(jsonObject.optBoolean("associated"));
            verifyAssociationResponse.setResult(jsonObject.optBoolean("result"));
            verifyAssociationResponse.setOperationResult(jsonObject.optString("operationResult"));
            verifyAssociationResponse.setOperationCode(jsonObject.optString("operationCode"));
            verifyAssociationResponse.setHasAlert(jsonObject.optBoolean("hasAlert"));
            verifyAssociationResponse.setAlertMessage(jsonObject.optString("alertMessage"));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return verifyAssociationResponse;
    }

    /**
     * Reads the named key with optString, so a missing key yields an empty string, a
     * ParseException and a null result.
     */
    public static java.util.Date parseDate(JSONObject jsonObject, String s) {
        java.util.Date date = null;
        try {
            date = new java.text.SimpleDateFormat("yyyy-MM-dd").parse(jsonObject.optString(s));
        } catch (ParseException e) {

        }

        return date;
    }
}
