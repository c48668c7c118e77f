/*
 * Maps one wallet JSON object onto a flat serializable holder of text and boolean fields. fromJSON
 * parses the input once and copies each key through its setter. After a successful parse every
 * string is non-null and every flag is false unless the JSON set it. fromJSON never calls
 * parseDate, so expiryDate stays as raw text until a caller converts it.
 */
package qa.ooredoo.selfcare.sdk.model;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class MatrixxWallet implements Serializable {
    // Properties

    private String status;
    /**
     * Amounts such as creditLimit and availableAmount are kept as text, so a JSON number 50.5 is
     * stored as "50.5" and any arithmetic needs an explicit parse first.
     */
    private String creditLimit;
    private String availableAmount;
    /**
     * Raw text from the JSON. Passing the parsed JSONObject and the key expiryDate to parseDate
     * gives a Date, or null when the text does not start with a yyyy-MM-dd value.
     */
    private String expiryDate;
    /**
     * Read with optBoolean, as isSubscriberLevel is, so a missing or non-boolean value becomes
     * false.
     */
    private boolean isShared;
    private boolean isSubscriberLevel;
    private String resourceId;
    private String thresholdId;
    private String consumed;
    private String networkReservedAmount;
    private String displayTotal;
    private String displayRemaining;
    private String sliderTotal;


    // Constructor
    public MatrixxWallet() {

    }

    // Getters and Setters
    public String getStatus() { return status; }
    public void setStatus(String param) { this.status = param; }
    public String getCreditLimit() { return creditLimit; }
    public void setCreditLimit(String param) { this.creditLimit = param; }
    public String getAvailableAmount() { return availableAmount; }
    public void setAvailableAmount(String param) { this.availableAmount = param; }
    public String getExpiryDate() { return expiryDate; }
    public void setExpiryDate(String param) { this.expiryDate = param; }
    public boolean getIsShared() { return isShared; }
    public void setIsShared(boolean param) { this.isShared = param; }
    public boolean getIsSubscriberLevel() { return isSubscriberLevel; }
    public void setIsSubscriberLevel(boolean param) { this.isSubscriberLevel = param; }
    public String getResourceId() { return resourceId; }
    public void setResourceId(String param) { this.resourceId = param; }
    public String getThresholdId() { return thresholdId; }
    public void setThresholdId(String param) { this.thresholdId = param; }
    public String getConsumed() { return consumed; }
    public void setConsumed(String param) { this.consumed = param; }
    public String getNetworkReservedAmount() { return networkReservedAmount; }
    public void setNetworkReservedAmount(String param) { this.networkReservedAmount = param; }
    public String getDisplayTotal() { return displayTotal; }
    public void setDisplayTotal(String param) { this.displayTotal = param; }
    public String getDisplayRemaining() { return displayRemaining; }
    public void setDisplayRemaining(String param) { this.displayRemaining = param; }
    public String getSliderTotal() { return sliderTotal; }
    public void setSliderTotal(String param) { this.sliderTotal = param; }


    /**
     * Returns null for null or empty input. For malformed JSON it returns the already created
     * instance, with all fields null or false, once the trace is printed.
     */
    public static MatrixxWallet fromJSON(String json) {
        MatrixxWallet obj = null;

        if(json != null && json.length() >= 1){
            obj = new MatrixxWallet();

            try {
                JSONObject jobj = new JSONObject(json);

                obj.setStatus(jobj.optString("status"));

                obj.setCreditLimit(jobj.optString("creditLimit"));

                obj.setAvailableAmount(jobj.optString("availableAmount"));

                obj.setExpiryDate(jobj.optString("expiryDate"));

                obj.setIsShared(jobj.optBoolean("isShared"));

                obj.setIsSubscriberLevel(jobj.optBoolean("isSubscriberLevel"));

                obj.setResourceId(jobj.optString("resourceId"));

                obj.setThresholdId(jobj.optString("thresholdId"));

                obj.setConsumed(jobj.optString("consumed"));

                obj.setNetworkReservedAmount(jobj.optString("networkReservedAmount"));

                obj.setDisplayTotal(jobj.optString("displayTotal"));

                obj.setDisplayRemaining(jobj.optString("displayRemaining"));

                obj.setSliderTotal(jobj.optString("sliderTotal"));

            } catch (JSONException e) {
                // Only JSONException is caught, so the caller cannot tell a failed parse from a
                // JSON object that had none of these keys.
                e.printStackTrace();
            }
        }

        return obj;
    }

    /**
     * Returns local midnight of the leading yyyy-MM-dd part of key. It returns null when parsing
     * fails, which includes a missing key, because that gives an empty string.
     */
    public static Date parseDate(JSONObject jobj, String key) {
        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
            Date theDate = format.parse(jobj.optString(key));
            return theDate;
        } catch (ParseException e) {
            return null;
        }
    }
}
