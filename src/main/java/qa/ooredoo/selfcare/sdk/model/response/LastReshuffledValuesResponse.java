/*
 * Carries the last reshuffled values reply. fromJSON reads the nested reshuffledValues object as
 * text and hands it to ReshuffledValues.fromJSON, then copies the result flag, operation result
 * and code, and alert fields. Null or empty input returns null, and text that is not a JSON object
 * returns an instance with null fields and false flags. parseDate is a separate yyyy-MM-dd helper.
 */
package qa.ooredoo.selfcare.sdk.model.response;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

import qa.ooredoo.selfcare.sdk.model.ReshuffledValues;

public class LastReshuffledValuesResponse implements Serializable {

    /**
     * Whatever ReshuffledValues.fromJSON returns for the nested text is stored as is, without any
     * check here.
     */
    private ReshuffledValues reshuffledValues;
    private boolean result;
    private String operationResult;
    private String operationCode;
    private boolean hasAlert;
    private String alertMessage;

    public ReshuffledValues getReshuffledValues() {
        return reshuffledValues;
    }

    public void setReshuffledValues(ReshuffledValues reshuffledValues) {
        this.reshuffledValues = reshuffledValues;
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

    public static LastReshuffledValuesResponse fromJSON(String json) {
        if (json == null || json.length() < 1) {
            return null;
        }
        LastReshuffledValuesResponse response = new LastReshuffledValuesResponse();
        try {
            JSONObject jsonObject = new JSONObject(json);
            // The nested object is serialised back to text so ReshuffledValues can parse it with
            // its own fromJSON. A missing key passes optString's default text instead.
            response.setReshuffledValues(ReshuffledValues.fromJSON(jsonObject.optString("reshuffledValues")));
            response.setResult(jsonObject.optBoolean("result", false));
            response.setOperationResult(jsonObject.optString("operationResult"));
            response.setOperationCode(jsonObject.optString("operationCode"));
            response.setHasAlert(jsonObject.optBoolean("hasAlert", false));
            // hasAlert and alertMessage are read independently, so a message can be present while
            // the flag is false.
            response.setAlertMessage(jsonObject.optString("alertMessage"));

            return response;
        } catch (JSONException ex) {
            // Only the stack trace is printed, so callers must use getResult and the null fields
            // to detect the failure.
            ex.printStackTrace();
            return response;
        }
    }

    public static Date parseDate(JSONObject cursor, String key) {
        try {
            // A fresh formatter is made on each call; absent values or values that cannot be
            // parsed give null.
            return new SimpleDateFormat("yyyy-MM-dd").parse(cursor.optString(key));
        } catch (ParseException e) {
            return null;
        }
    }

}
