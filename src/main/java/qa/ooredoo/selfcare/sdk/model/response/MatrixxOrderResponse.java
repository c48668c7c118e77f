/*
 * Holds an order reply: one nested MatrixxOrderInfo plus the shared status fields. fromJSON parses
 * the text once and passes the matrixxOrderInfo value as JSON text to MatrixxOrderInfo.fromJSON.
 * It then copies the status values, falling back to false or empty strings. parseDate is a
 * standalone year-month-day helper.
 */
package qa.ooredoo.selfcare.sdk.model.response;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;

import org.json.JSONException;
import org.json.JSONObject;

import qa.ooredoo.selfcare.sdk.model.MatrixxOrderInfo;

public class MatrixxOrderResponse implements Serializable {
    private MatrixxOrderInfo matrixxOrderInfo;
    private boolean result;
    private String operationResult;
    private String operationCode;
    private boolean hasAlert;
    private String alertMessage;

    public MatrixxOrderResponse() {
    }

    public MatrixxOrderInfo getMatrixxOrderInfo() {
        return matrixxOrderInfo;
    }

    public void setMatrixxOrderInfo(MatrixxOrderInfo matrixxOrderInfo) {
        this.matrixxOrderInfo = matrixxOrderInfo;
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
     * Returns null only for null or empty input. Text that is not a JSON object prints its parse
     * error and yields an object with every field at its default.
     */
    public static MatrixxOrderResponse fromJSON(String json) {

        if (json == null || json.length() < 1) {
            return null;
        }

        MatrixxOrderResponse object = new MatrixxOrderResponse();
        try {
            JSONObject jsonObject = new JSONObject(json);
            // optString hands the nested object over as its JSON text. An absent key hands over
            // empty text, and what results is decided by MatrixxOrderInfo.fromJSON.
            object.setMatrixxOrderInfo(MatrixxOrderInfo.fromJSON(jsonObject.optString("matrixxOrderInfo")));
            object.setResult(jsonObject.optBoolean("result"));
            object.setOperationResult(jsonObject.optString("operationResult"));
            object.setOperationCode(jsonObject.optString("operationCode"));
            object.setHasAlert(jsonObject.optBoolean("hasAlert"));
            object.setAlertMessage(jsonObject.optString("alertMessage"));

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object;
    }

    /**
     * Makes a fresh yyyy-MM-dd formatter per call and returns null instead of throwing when the
     * key's text does not start with a date in that form.
     */
    public static java.util.Date parseDate(JSONObject jsonObject, String key) {
        try {
            java.util.Date date = new SimpleDateFormat("yyyy-MM-dd").parse(jsonObject.optString(key));
            return date;
        } catch (ParseException e) {
            return null;
        }
    }
}
