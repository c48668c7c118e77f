package qa.ooredoo.selfcare.sdk.model.response;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class DigitalForceResponse implements Serializable {


    private boolean result;

    /**
     * Returns the result of DigitalForce Validation
     *
     * @return boolean
     */
    public boolean getResult() {
        return result;
    }

    /**
     * Sets the result of DigitalForce Validation
     *
     * @param _result .
     */
    public void setResult(boolean _result) {
        result = _result;
    }


    private String operationResult;

    /**
     * Returns the operation result of DigitalForce Validation
     *
     * @return String
     */
    public String getOperationResult() {
        return operationResult;
    }

    /**
     * Sets the operation result of DigitalForce Validation
     *
     * @param _operationResult .
     */
    public void setOperationResult(String _operationResult) {
        operationResult = _operationResult;
    }


    private String operationCode;

    /**
     * Returns the operation code of DigitalForce Validation
     *
     * @return String
     */
    public String getOperationCode() {
        return operationCode;
    }

    /**
     * Sets the operation code of DigitalForce Validation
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
     * Instantiates a new DigitalForceResponse object from a given JSON.
     *
     * @param _json .
     */
    public static DigitalForceResponse fromJSON(String _json) {
        DigitalForceResponse response = null;

        if (_json != null && _json.length() >= 1) {
            response = new DigitalForceResponse();
            try {
                JSONObject json = new JSONObject(_json);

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
