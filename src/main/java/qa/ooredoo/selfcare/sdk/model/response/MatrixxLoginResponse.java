/*
 * Holds the reply to a login call and builds it from JSON text. fromJSON parses the text into a
 * JSONObject and copies each value through its setter, so absent keys give false flags and empty
 * strings. Null or empty input gives null. Malformed text prints the parse error and still returns
 * an object holding only defaults. parseDate is the same standalone year-month-day helper found in
 * the other reply classes.
 */
package qa.ooredoo.selfcare.sdk.model.response;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * All fields are primitives or Strings, so Java serialization needs nothing from other types.
 */
public class MatrixxLoginResponse implements Serializable {
    /**
     * An absent isAuthenticated key reads as false, the same as an explicit false.
     */
    private boolean isAuthenticated;
    private String msisdn;
    /**
     * viewOrder and orderNumber are read independently, so an order number can be present while
     * viewOrder is false.
     */
    private boolean viewOrder;
    private String orderNumber;
    private boolean result;
    private String operationResult;
    private String operationCode;
    private boolean hasAlert;
    private String alertMessage;

    public MatrixxLoginResponse() {
    }

    public boolean getViewOrder() {
        return viewOrder;
    }

    public void setViewOrder(boolean viewOrder) {
        this.viewOrder = viewOrder;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public boolean getIsAuthenticated() {
        return isAuthenticated;
    }

    public void setIsAuthenticated(boolean authenticated) {
        isAuthenticated = authenticated;
    }

    public String getMsisdn() {
        return msisdn;
    }

    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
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
     * The order of reads does not matter, since every value is an independent optX lookup on the
     * one parsed object.
     */
    public static MatrixxLoginResponse fromJSON(String json) {

        if (json == null || json.length() < 1) {
            return null;
        }

        MatrixxLoginResponse object = new MatrixxLoginResponse();
        try {
            JSONObject jsonObject = new JSONObject(json);
            object.setViewOrder(jsonObject.optBoolean("viewOrder"));
            object.setOrderNumber(jsonObject.optString("orderNumber"));
            object.setIsAuthenticated(jsonObject.optBoolean("isAuthenticated"));
            object.setMsisdn(jsonObject.optString("msisdn"));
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
     * Makes a fresh formatter per call and returns null when the key's text does not start with a
     * yyyy-MM-dd date.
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
