/*
 * Holds a balance reply with the total used data, a capped flag and a pack name, alongside the
 * result, operation result, operation code and alert fields. The static fromJSON factory parses
 * JSON text and copies each key into its field through the setter. parseDate is a separate static
 * helper that reads a year-month-day field into a Date.
 */
package qa.ooredoo.selfcare.sdk.model.response;

import java.io.Serializable;
import java.text.ParseException;

import org.json.JSONException;
import org.json.JSONObject;

public class WLLBalanceResponse implements Serializable {

    /**
     * Kept as text from optString, so a numeric JSON value like 512 is stored as "512", with no
     * unit conversion here.
     */
    private String totalUsedData;
    /**
     * Read from the JSON key isCapped. An absent key leaves it false, the same as an explicit
     * false.
     */
    private boolean isCapped;
    private String packName;
    private boolean result;
    private String operationResult;
    private String operationCode;
    private boolean hasAlert;
    private String alertMessage;

    public String getTotalUsedData() {
        return this.totalUsedData;
    }

    public void setTotalUsedData(String totalUsedData) {
        this.totalUsedData = totalUsedData;
    }

    public boolean getIsCapped() {
        return this.isCapped;
    }

    public void setIsCapped(boolean isCapped) {
        this.isCapped = isCapped;
    }

    public String getPackName() {
        return this.packName;
    }

    public void setPackName(String packName) {
        this.packName = packName;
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

    public static WLLBalanceResponse fromJSON(String wllBalance) {
        // Null or zero-length input returns null, and any other input returns an instance.
        if (wllBalance == null || wllBalance.length() < 1) {
            return null;
        }

        WLLBalanceResponse wllBalanceResponse = new WLLBalanceResponse();

        try {
            // Text that is not a JSON object throws here. The catch prints the trace and the
            // caller gets an instance with null strings and false flags.
            JSONObject jsonObject = new JSONObject(wllBalance);
            wllBalanceResponse.setTotalUsedData(jsonObject.optString("totalUsedData"));
            wllBalanceResponse.setIsCapped(jsonObject.optBoolean("isCapped"));
            wllBalanceResponse.setPackName(jsonObject.optString("packName"));
            wllBalanceResponse.setResult(jsonObject.optBoolean("result"));
            wllBalanceResponse.setOperationResult(jsonObject.optString("operationResult"));
            wllBalanceResponse.setOperationCode(jsonObject.optString("operationCode"));
            wllBalanceResponse.setHasAlert(jsonObject.optBoolean("hasAlert"));
            wllBalanceResponse.setAlertMessage(jsonObject.optString("alertMessage"));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return wllBalanceResponse;
    }

    /**
     * Builds a fresh SimpleDateFormat on each call. An absent key gives an empty string, which
     * fails to parse and returns null.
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
