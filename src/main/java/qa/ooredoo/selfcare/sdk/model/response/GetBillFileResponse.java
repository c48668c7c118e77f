/*
 * Turns a JSON reply text into a holder of a download URL plus the shared status fields: a result
 * flag, operation result and code, and an alert flag and message. fromJSON parses the text once
 * and fills every field through its setters. parseDate is a separate static helper that reads a
 * yyyy-MM-dd value from an already parsed JSONObject.
 */
package qa.ooredoo.selfcare.sdk.model.response;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class GetBillFileResponse implements Serializable {

    private java.lang.String downloadUrl;
    private boolean result;
    private java.lang.String operationResult;
    private java.lang.String operationCode;
    private boolean hasAlert;
    private java.lang.String alertMessage;

    public GetBillFileResponse(){
    }


    public java.lang.String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(java.lang.String downloadUrl) {
        this.downloadUrl = downloadUrl;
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

    /**
     * Returns null only for null or zero-length input, so whitespace or invalid text still yields
     * an object.
     */
    public static GetBillFileResponse fromJSON(String json){
        if ((json == null) || (json.length() < 1)){
            return null;
        }
        GetBillFileResponse getBillFileResponse = new GetBillFileResponse();
        try {
            // Malformed text throws here before any setter runs, so the caught path returns an
            // object with null strings and false flags.
            JSONObject jsonObject = new JSONObject(json);
            // The opt getters never throw for an absent key: a missing string reads as empty and a
            // missing or non-boolean flag reads as false.
            getBillFileResponse.setDownloadUrl(jsonObject.optString("downloadUrl"));
            getBillFileResponse.setResult(jsonObject.optBoolean("result"));
            getBillFileResponse.setOperationResult(jsonObject.optString("operationResult"));
            getBillFileResponse.setOperationCode(jsonObject.optString("operationCode"));
            getBillFileResponse.setHasAlert(jsonObject.optBoolean("hasAlert"));
            getBillFileResponse.setAlertMessage(jsonObject.optString("alertMessage"));

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return getBillFileResponse;
    }

    public static Date parseDate(JSONObject jsonObject, String key){
        try {
            // A fresh formatter on each call, because SimpleDateFormat holds mutable state and
            // cannot be shared across threads.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
            // A missing key parses as an empty string, which fails and returns null. Parsing is
            // lenient by default, so month 13 rolls into the next year, and text after the date is
            // ignored.
            return simpleDateFormat.parse(jsonObject.optString(key));
        } catch (ParseException e) {
            return null;
        }    }
}
