package qa.ooredoo.selfcare.sdk.model.response;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class PurchaseDeviceResponse implements Serializable {

    /**
     * Transaction Code
     */
    private String transactionCode;

    /**
     * Transaction Id
     */
    private String transactionId;
    /**
     * Transaction Message
     */
    private String transactionMessage;

    /**
     * Operation result description
     */
    private boolean result;
    /**
     * Operation Result description
     */
    private String operationResult;

    /**
     * Operation code
     */
    private String operationCode;

    /**
     * Indicates whether the alert message should be shown to the user or not
     */
    private boolean hasAlert;

    /**
     * The alert message. It is display to the end user
     */
    private String alertMessage;

    /**
     * Transaction Code
     *
     * @return value
     */
    public String getTransactionCode() {
        return this.transactionCode;
    }

    /**
     * Transaction Code
     *
     * @param transactionCode transactionCode
     */
    public void setTransactionCode(final String transactionCode) {
        this.transactionCode = transactionCode;
    }

    /**
     * Transaction Id
     *
     * @return value
     */
    public String getTransactionId() {
        return this.transactionId;
    }

    /**
     * Transaction Id
     *
     * @param transactionId transactionId
     */
    public void setTransactionId(final String transactionId) {
        this.transactionId = transactionId;
    }

    /**
     * Transaction Message
     *
     * @return value
     */
    public String getTransactionMessage() {
        return this.transactionMessage;
    }

    /**
     * Transaction Message
     *
     * @param transactionMessage transactionMessage
     */
    public void setTransactionMessage(final String transactionMessage) {
        this.transactionMessage = transactionMessage;
    }

    /**
     * Operation result description
     *
     * @return value
     */
    public boolean getResult() {
        return this.result;
    }

    /**
     * Operation result description
     *
     * @param result result
     */
    public void setResult(final boolean result) {
        this.result = result;
    }

    /**
     * Operation Result description
     *
     * @return value
     */
    public String getOperationResult() {
        return this.operationResult;
    }

    /**
     * Operation Result description
     *
     * @param operationResult operationResult
     */
    public void setOperationResult(final String operationResult) {
        this.operationResult = operationResult;
    }

    /**
     * Operation code
     *
     * @return value
     */
    public String getOperationCode() {
        return this.operationCode;
    }

    /**
     * Operation code
     *
     * @param operationCode operationCode
     */
    public void setOperationCode(final String operationCode) {
        this.operationCode = operationCode;
    }

    /**
     * Indicates whether the alert message should be shown to the user or not
     *
     * @return value
     */
    public boolean getHasAlert() {
        return this.hasAlert;
    }

    /**
     * Indicates whether the alert message should be shown to the user or not
     *
     * @param hasAlert hasAlert
     */
    public void setHasAlert(final boolean hasAlert) {
        this.hasAlert = hasAlert;
    }

    /**
     * The alert message. It is display to the end user
     *
     * @return value
     */
    public String getAlertMessage() {
        return this.alertMessage;
    }

    /**
     * The alert message. It is display to the end user
     *
     * @param alertMessage alertMessage
     */
    public void setAlertMessage(final String alertMessage) {
        this.alertMessage = alertMessage;
    }

    /**
     * Turn a JSON String into a PurchaseDeviceResponse.
     *
     * @param json JSON String
     * @return PurchaseDeviceResponse.
     */
    public static PurchaseDeviceResponse fromJSON(final String json) {
        if ((json == null) || (json.length() < 1)) {
            return null;
        }
        PurchaseDeviceResponse purchaseDeviceResponse = new PurchaseDeviceResponse();
        try {
            JSONObject jsonObject = new JSONObject(json);
            purchaseDeviceResponse.setTransactionCode(jsonObject.optString("transactionCode"));
            purchaseDeviceResponse.setTransactionId(jsonObject.optString("transactionId"));
            purchaseDeviceResponse.setTransactionMessage(jsonObject.optString("transactionMessage"));
            purchaseDeviceResponse.setResult(jsonObject.optBoolean("result", false));
            purchaseDeviceResponse.setOperationResult(jsonObject.optString("operationResult"));
            purchaseDeviceResponse.setOperationCode(jsonObject.optString("operationCode"));
            purchaseDeviceResponse.setHasAlert(jsonObject.optBoolean("hasAlert", false));
            purchaseDeviceResponse.setAlertMessage(jsonObject.optString("alertMessage"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return purchaseDeviceResponse;
    }

    public static Date parseDate(JSONObject jsonObject, String param) {
        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
            return simpleDateFormat.parse(jsonObject.optString(param));
        } catch (ParseException e) {
            return null;
        }
    }

}
