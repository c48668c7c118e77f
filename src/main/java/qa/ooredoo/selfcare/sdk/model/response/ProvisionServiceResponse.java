package qa.ooredoo.selfcare.sdk.model.response;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class ProvisionServiceResponse implements Serializable {

    /**
     * Result code in CSP
     */
    private String resultCode;

    /**
     * Result description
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
     * Result code in CSP
     *
     * @return value
     */
    public String getResultCode() {
        return this.resultCode;
    }

    /**
     * Result code in CSP
     *
     * @param resultCode resultCode
     */
    public void setResultCode(final String resultCode) {
        this.resultCode = resultCode;
    }

    /**
     * Result description
     *
     * @return value
     */
    public boolean getResult() {
        return this.result;
    }

    /**
     * Result description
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
     * Turn a JSON String into a ProvisionServiceResponse.
     *
     * @param json JSON String
     * @return ProvisionServiceResponse
     */
    public static ProvisionServiceResponse fromJSON(final String json) {
        if ((json == null) || (json.length() < 1)) {
            return null;
        }
        ProvisionServiceResponse provisionServiceResponse = new ProvisionServiceResponse();
        try {
            JSONObject jsonObject = new JSONObject(json);
            provisionServiceResponse.setResultCode(jsonObject.optString("resultCode"));
            provisionServiceResponse.setResult(jsonObject.optBoolean("result", false));
            provisionServiceResponse.setOperationResult(jsonObject.optString("operationResult"));
            provisionServiceResponse.setOperationCode(jsonObject.optString("operationCode"));
            provisionServiceResponse.setHasAlert(jsonObject.optBoolean("hasAlert", false));
            provisionServiceResponse.setAlertMessage(jsonObject.optString("alertMessage"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return provisionServiceResponse;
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
