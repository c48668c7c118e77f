/*
 * Maps a JSON token reply into a serializable holder: a client token, merchant and user ids, a
 * correlation id, a currency code, several app ids, and the common result, operation and alert
 * fields. fromJSON fills every field through its setter from the key of the same name. No field
 * depends on another, so the setter order is free. parseDate is a standalone yyyy-MM-dd reader for
 * an already parsed object and is not called by fromJSON.
 */
package qa.ooredoo.selfcare.sdk.model.response;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class MasterpassTokenResponse implements Serializable {

    /**
     * Each value is copied as text from the reply. After a successful parse it holds an empty
     * string when its key is absent, and stays null when parsing failed.
     */
    private String clientToken;
    private String merchantId;
    private String appId;
    /**
     * Separate app ids are kept side by side. Nothing in this class chooses between them, so the
     * caller must pick the one that matches what it is doing.
     */
    private String newOrderAppId;
    private String topupAppId;
    private String boosterAppId;
    private String addOnAppId;
    private String addNewSIMId;
    private String userId;
    private String correlationId;
    private String currencyCode;

    /**
     * The booleans stay false unless the JSON holds true, or a string equal to true ignoring case.
     * So "result":"TRUE" sets true, and "result":1 or a missing key leaves false.
     */
    private boolean result;
    private String operationResult;
    private String operationCode;
    private boolean hasAlert;
    private String alertMessage;

    public String getClientToken() {
        return clientToken;
    }

    public void setClientToken(String clientToken) {
        this.clientToken = clientToken;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getNewOrderAppId() {
        return newOrderAppId;
    }

    public void setNewOrderAppId(String newOrderAppId) {
        this.newOrderAppId = newOrderAppId;
    }

    public String getTopupAppId() {
        return topupAppId;
    }

    public void setTopupAppId(String topupAppId) {
        this.topupAppId = topupAppId;
    }

    public String getBoosterAppId() {
        return boosterAppId;
    }

    public void setBoosterAppId(String boosterAppId) {
        this.boosterAppId = boosterAppId;
    }

    public String getAddOnAppId() {
        return addOnAppId;
    }

    public void setAddOnAppId(String addOnAppId) {
        this.addOnAppId = addOnAppId;
    }

    public String getAddNewSIMId() {
        return addNewSIMId;
    }

    public void setAddNewSIMId(String addNewSIMId) {
        this.addNewSIMId = addNewSIMId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getCorrelationId() {
        return correlationId;
    }

    public void setCorrelationId(String correlationId) {
        this.correlationId = correlationId;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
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
     * Returns null only for a null or empty string. Every other input yields an instance, even
     * when the text is not valid JSON.
     */
    public static MasterpassTokenResponse fromJSON(String response) {
        if (response == null || response.length() < 1) return null;

        MasterpassTokenResponse masterpassTokenResponse = new MasterpassTokenResponse();
        try {
            // Throws JSONException when the text is not a JSON object, which skips every setter
            // below. The catch only prints the trace, so the returned object then has all strings
            // null and all flags false.
            JSONObject jsonObject = new JSONObject(response);

            masterpassTokenResponse.setClientToken(jsonObject.optString("clientToken"));
            // optString turns non-string values into text, so a numeric merchantId of 42 is stored
            // as "42" and a nested object as its JSON text.
            masterpassTokenResponse.setMerchantId(jsonObject.optString("merchantId"));
            masterpassTokenResponse.setAppId(jsonObject.optString("appId"));
            masterpassTokenResponse.setNewOrderAppId(jsonObject.optString("newOrderAppId"));
            masterpassTokenResponse.setTopupAppId(jsonObject.optString("topupAppId"));
            masterpassTokenResponse.setBoosterAppId(jsonObject.optString("boosterAppId"));
            masterpassTokenResponse.setAddOnAppId(jsonObject.optString("addOnAppId"));
            masterpassTokenResponse.setAddNewSIMId(jsonObject.optString("addNewSIMId"));
            masterpassTokenResponse.setUserId(jsonObject.optString("userId"));
            masterpassTokenResponse.setCorrelationId(jsonObject.optString("correlationId"));
            masterpassTokenResponse.setCurrencyCode(jsonObject.optString("currencyCode"));
            masterpassTokenResponse.setResult(jsonObject.optBoolean("result"));
            masterpassTokenResponse.setOperationResult(jsonObject.optString("operationResult"));
            masterpassTokenResponse.setOperationCode(jsonObject.optString("operationCode"));
            masterpassTokenResponse.setHasAlert(jsonObject.optBoolean("hasAlert"));
            masterpassTokenResponse.setAlertMessage(jsonObject.optString("alertMessage"));

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return masterpassTokenResponse;
    }

    /**
     * Reads the key as yyyy-MM-dd and returns midnight of that day in the default time zone. A
     * missing key gives an empty string, whose ParseException leaves the result null. json itself
     * must not be null.
     */
    public static Date parseDate(JSONObject json, String key) {
        Date date = null;

        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            date = sdf.parse(json.optString(key));
        } catch (ParseException e) {
            // missing or malformed dates yield null
        }

        return date;
    }

}
