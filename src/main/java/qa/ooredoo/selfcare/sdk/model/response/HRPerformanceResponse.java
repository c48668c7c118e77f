/*
 * Turns a JSON reply text into a holder of one nested performance record plus the shared result,
 * operation and alert fields. fromJSON parses the outer object once, passes the nested main value
 * as JSON text to DwhKPIMain.fromJSON, and sets the scalar fields by key. parseDate is a separate
 * static helper that reads a yyyy-MM-dd value from a parsed JSONObject.
 */
package qa.ooredoo.selfcare.sdk.model.response;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

import qa.ooredoo.selfcare.sdk.model.DwhKPIMain;

public class HRPerformanceResponse implements Serializable {

    private DwhKPIMain main;
    private boolean result;
    private java.lang.String operationResult;
    private java.lang.String operationCode;
    private boolean hasAlert;
    private java.lang.String alertMessage;

    public HRPerformanceResponse(){
    }


    public DwhKPIMain getMain() {
        return main;
    }

    public void setMain(DwhKPIMain main) {
        this.main = main;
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

    public static HRPerformanceResponse fromJSON(String json){
        // Null or empty input returns null; any other text returns an object, even if it is not
        // valid JSON.
        if ((json == null) || (json.length() < 1)){
            return null;
        }
        HRPerformanceResponse hRPerformanceResponse = new HRPerformanceResponse();
        try {
            // A parse failure here skips every setter, so the returned object keeps main and the
            // strings null and the flags false.
            JSONObject jsonObject = new JSONObject(json);
            // The nested object is re-serialized by optString and parsed again by
            // DwhKPIMain.fromJSON; a missing key passes an empty string on to it.
            hRPerformanceResponse.setMain(DwhKPIMain.fromJSON(jsonObject.optString("main")));
            // optBoolean reads a missing or non-boolean value as false instead of throwing.
            hRPerformanceResponse.setResult(jsonObject.optBoolean("result"));
            hRPerformanceResponse.setOperationResult(jsonObject.optString("operationResult"));
            hRPerformanceResponse.setOperationCode(jsonObject.optString("operationCode"));
            hRPerformanceResponse.setHasAlert(jsonObject.optBoolean("hasAlert"));
            hRPerformanceResponse.setAlertMessage(jsonObject.optString("alertMessage"));

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return hRPerformanceResponse;
    }

    public static Date parseDate(JSONObject jsonObject, String key){
        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
            // An empty or non-date value makes parse throw and the method return null; trailing
            // text after a valid date is ignored.
            return simpleDateFormat.parse(jsonObject.optString(key));
        } catch (ParseException e) {
            return null;
        }    }
}
