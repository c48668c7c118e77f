package qa.ooredoo.selfcare.sdk.model.response;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class ETRAllocationResponse implements Serializable {

    private String serviceNumber;
    public String getServiceNumber() {
        return serviceNumber;
    }
    public void setServiceNumber(String serviceNumber) {
        this.serviceNumber = serviceNumber;
    }
    private String price;
    public String getPrice() {
        return price;
    }
    public void setPrice(String price) {
        this.price = price;
    }
    private String redirectUrl;
    public String getRedirectUrl() {
        return redirectUrl;
    }
    public void setRedirectUrl(String redirectUrl) {
        this.redirectUrl = redirectUrl;
    }
    private boolean result;

    /**
     * Returns the result of the response.
     *
     * @return boolean
     */
    public boolean getResult() {
        return result;
    }

    /**
     * Sets the result of the response.
     *
     * @param _result .
     */
    public void setResult(boolean _result) {
        result = _result;
    }


    private String operationResult;

    /**
     * Returns the operation result of the response.
     *
     * @return String
     */
    public String getOperationResult() {
        return operationResult;
    }

    /**
     * Sets the operation result of the response.
     *
     * @param _operationResult .
     */
    public void setOperationResult(String _operationResult) {
        operationResult = _operationResult;
    }


    private String operationCode;

    /**
     * Returns the operation code of the response.
     *
     * @return String
     */
    public String getOperationCode() {
        return operationCode;
    }

    /**
     * Sets the operation code of the response.
     *
     * @param _operationCode .
     */
    public void setOperationCode(String _operationCode) {
        operationCode = _operationCode;
    }


    private boolean hasAlert;

    /**
     * Returns true if alert is set
     *
     * @return boolean
     */
    public boolean getHasAlert() {
        return hasAlert;
    }

    /**
     * Sets true if alert is set
     *
     * @param _hasAlert .
     */
    public void setHasAlert(boolean _hasAlert) {
        hasAlert = _hasAlert;
    }


    private String alertMessage;

    /**
     * Returns the alert message of the response.
     *
     * @return String
     */
    public String getAlertMessage() {
        return alertMessage;
    }

    /**
     * Sets the alert message of the response.
     *
     * @param _alertMessage .
     */
    public void setAlertMessage(String _alertMessage) {
        alertMessage = _alertMessage;
    }


    /**
     * Instantiates a new ETRAllocationResponse object from a given JSON.
     *
     * @param _json .
     */
    public static ETRAllocationResponse fromJSON(String _json) {
        ETRAllocationResponse response = null;

        if (_json != null && _json.length() >= 1) {
            response = new ETRAllocationResponse();
            try {
                JSONObject json = new JSONObject(_json);

                response.setServiceNumber(json.optString("serviceNumber"));
                response.setPrice(json.optString("price"));
                response.setRedirectUrl(json.optString("redirectUrl"));
                response.setResult(json.optBoolean("result"));
                response.setOperationResult(json.optString("operationResult"));
                response.setOperationCode(json.optString("operationCode"));
                response.setHasAlert(json.optBoolean("hasAlert"));
                response.setAlertMessage(json.optString("alertMessage"));

            } catch (JSONException e) {
                e.printStackTrace();
            }

        }

        return response;
    }


    public static Date parseDate(JSONObject json, String key) {
        SimpleDateFormat ft = new SimpleDateFormat("yyyy-MM-dd");
        try {
            return ft.parse(json.optString(key));
        } catch (ParseException e) {
            return null;
        }

    }

}
