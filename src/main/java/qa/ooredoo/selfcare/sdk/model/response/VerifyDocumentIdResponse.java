/*
 * Carries the reply to a document-ID check: a valid flag plus the result, operation result,
 * operation code and alert fields. The static fromJSON factory turns a JSON string into an
 * instance by calling each setter in turn. parseDate separately converts a yyyy-MM-dd field of a
 * JSONObject into a Date.
 */
package qa.ooredoo.selfcare.sdk.model.response;

import java.io.Serializable;
import java.text.ParseException;

import org.json.JSONException;
import org.json.JSONObject;

public class VerifyDocumentIdResponse implements Serializable {

    private boolean valid;
    private boolean result;
    private String operationResult;
    private String operationCode;
    private boolean hasAlert;
    private String alertMessage;

    public boolean getValid() {
        return this.valid;
    }

    public void setValid(boolean valid) {
        this.valid = valid;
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

    public static VerifyDocumentIdResponse fromJSON(String verifyDocumentId) {
        // Returns null, not an empty instance, for null or zero-length input, so callers must
        // null-check before reading fields.
        if (verifyDocumentId == null || verifyDocumentId.length() < 1) {
            return null;
        }

        VerifyDocumentIdResponse verifyDocumentIdResponse = new VerifyDocumentIdResponse();

        try {
            // If the text is not a JSON object, this constructor throws and the catch prints the
            // trace. The caller still gets an instance whose booleans are false and whose strings
            // are null.
            JSONObject jsonObject = new JSONObject(verifyDocumentId);
            // optBoolean yields false for an absent key, so a missing valid key reads the same as
            // an explicit false.
            verifyDocumentIdResponse.setValid(jsonObject.optBoolean("valid"));
            verifyDocumentIdResponse.setResult(jsonObject.optBoolean("result"));
            verifyDocumentIdResponse.setOperationResult(jsonObject.optString("operationResult"));
            verifyDocumentIdResponse.setOperationCode(jsonObject.optString("operationCode"));
            verifyDocumentIdResponse.setHasAlert(jsonObject.optBoolean("hasAlert"));
            verifyDocumentIdResponse.setAlertMessage(jsonObject.optString("alertMessage"));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return verifyDocumentIdResponse;
    }

    /**
     * A new SimpleDateFormat is built on each call, so no formatter is shared. Missing or
     * unparseable values return null.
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
