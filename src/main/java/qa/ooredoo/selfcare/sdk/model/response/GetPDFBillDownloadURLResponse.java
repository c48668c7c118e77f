/*
 * Turns a JSON reply text into a holder of a PDF bill download URL plus the shared status fields:
 * a result flag, operation result and code, and an alert flag and message. fromJSON is the single
 * way it is filled from server text, setting each field through its setter after one parse.
 * parseDate separately reads a yyyy-MM-dd date from an already parsed JSONObject.
 */
package qa.ooredoo.selfcare.sdk.model.response;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class GetPDFBillDownloadURLResponse implements Serializable {

    private java.lang.String billDownloadURL;
    private boolean result;
    private java.lang.String operationResult;
    private java.lang.String operationCode;
    private boolean hasAlert;
    private java.lang.String alertMessage;

    public GetPDFBillDownloadURLResponse(){
    }


    public java.lang.String getBillDownloadURL() {
        return billDownloadURL;
    }

    public void setBillDownloadURL(java.lang.String billDownloadURL) {
        this.billDownloadURL = billDownloadURL;
    }

    public boolean getResult() {
        return result;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    public java.lang.String getOperationResult() {
        return operationResult;
    }

    public void setOperationResult(java.lang.String operationResult) {
        this.operationResult = operationResult;
    }

    public java.lang.String getOperationCode() {
        return operationCode;
    }

    public void setOperationCode(java.lang.String operationCode) {
        this.operationCode = operationCode;
    }

    public boolean getHasAlert() {
        return hasAlert;
    }

    public void setHasAlert(boolean hasAlert) {
        this.hasAlert = hasAlert;
    }

    public java.lang.String getAlertMessage() {
        return alertMessage;
    }

    public void setAlertMessage(java.lang.String alertMessage) {
        this.alertMessage = alertMessage;
    }

    public static GetPDFBillDownloadURLResponse fromJSON(String json){
        // Only null or zero-length text gives null; any other text, including blanks, produces an
        // object.
        if ((json == null) || (json.length() < 1)){
            return null;
        }
        GetPDFBillDownloadURLResponse getPDFBillDownloadURLResponse = new GetPDFBillDownloadURLResponse();
        try {
            // Invalid JSON throws here, so the catch returns an object whose strings are null and
            // whose flags are false.
            JSONObject jsonObject = new JSONObject(json);
            // The key read is billDownloadURL with that exact casing; a missing key gives an empty
            // string, not null.
            getPDFBillDownloadURLResponse.setBillDownloadURL(jsonObject.optString("billDownloadURL"));
            // optBoolean also accepts the strings "true" and "false" and gives false for anything
            // else or a missing key.
            getPDFBillDownloadURLResponse.setResult(jsonObject.optBoolean("result"));
            getPDFBillDownloadURLResponse.setOperationResult(jsonObject.optString("operationResult"));
            getPDFBillDownloadURLResponse.setOperationCode(jsonObject.optString("operationCode"));
            getPDFBillDownloadURLResponse.setHasAlert(jsonObject.optBoolean("hasAlert"));
            getPDFBillDownloadURLResponse.setAlertMessage(jsonObject.optString("alertMessage"));

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return getPDFBillDownloadURLResponse;
    }

    public static Date parseDate(JSONObject jsonObject, String key){
        try {
            // A new formatter per call avoids sharing SimpleDateFormat's mutable parse state
            // between threads.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
            // Returns null when the key is missing or the text does not start with a date; lenient
            // parsing lets an out-of-range day roll into the next month.
            return simpleDateFormat.parse(jsonObject.optString(key));
        } catch (ParseException e) {
            return null;
        }    }
}
