/*
 * Parses an order-creation reply into a serializable holder: a payment URL, total price, order
 * number, a list of onboarding options and the shared result, operation and alert fields. fromJSON
 * reads the flat strings first, then copies the options array element by element, then the outcome
 * fields. parseDate is an independent yyyy-MM-dd helper over an already parsed object.
 */
package qa.ooredoo.selfcare.sdk.model.response;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MatrixxCreationResponse implements Serializable {
    private String paymentURL;
    /**
     * Kept as text, exactly as optString renders it. A numeric 12.5 in the reply becomes "12.5",
     * so any arithmetic needs the caller to convert it.
     */
    private String totalPrice;
    private String orderNumber;
    /**
     * Null when the reply lacks the key or holds a non-array value. An empty JSON array gives a
     * zero-length array.
     */
    private String[] onboardingOptionsAvailable;
    private boolean result;
    private String operationResult;
    private String operationCode;
    private boolean hasAlert;
    private String alertMessage;

    public String getPaymentURL() {
        return paymentURL;
    }

    public void setPaymentURL(String paymentURL) {
        this.paymentURL = paymentURL;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public String[] getOnboardingOptionsAvailable() {
        return onboardingOptionsAvailable;
    }

    public void setOnboardingOptionsAvailable(String[] onboardingOptionsAvailable) {
        this.onboardingOptionsAvailable = onboardingOptionsAvailable;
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

    public static MatrixxCreationResponse fromJSON(String response) {
        // Only a null or zero-length string returns null. Malformed text returns an instance whose
        // strings are null and whose flags are false, because the constructor below throws before
        // any setter runs.
        if (response == null || response.length() < 1) return null;

        MatrixxCreationResponse matrixxCreationResponse = new MatrixxCreationResponse();
        try {
            JSONObject jsonObject = new JSONObject(response);

            matrixxCreationResponse.setPaymentURL(jsonObject.optString("paymentURL"));
            matrixxCreationResponse.setTotalPrice(jsonObject.optString("totalPrice"));
            matrixxCreationResponse.setOrderNumber(jsonObject.optString("orderNumber"));
            // optJSONArray returns null rather than throwing, so a missing or non-array value
            // simply leaves the field null.
            JSONArray array = jsonObject.optJSONArray("onboardingOptionsAvailable");
            if (array != null) {
                String[] onboardingOptionsAvailable = new String[array.length()];
                for (int i = 0; i < array.length(); i++) {
                    // optString turns each element into text, so an array holding 1 and "SIM"
                    // yields "1" and "SIM". The length and order match the JSON array.
                    onboardingOptionsAvailable[i] = array.optString(i);
                }
                matrixxCreationResponse.setOnboardingOptionsAvailable(onboardingOptionsAvailable);
            }

            // optBoolean accepts true or a case-insensitive "true" string. Anything else,
            // including a missing key, gives false.
            matrixxCreationResponse.setResult(jsonObject.optBoolean("result"));
            matrixxCreationResponse.setOperationResult(jsonObject.optString("operationResult"));
            matrixxCreationResponse.setOperationCode(jsonObject.optString("operationCode"));
            matrixxCreationResponse.setHasAlert(jsonObject.optBoolean("hasAlert"));
            matrixxCreationResponse.setAlertMessage(jsonObject.optString("alertMessage"));

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return matrixxCreationResponse;
    }

    /**
     * Reads the key as yyyy-MM-dd into a Date at midnight in the default time zone. A missing or
     * malformed value makes the parse throw, and null is returned instead. A new format object is
     * made on each call.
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
