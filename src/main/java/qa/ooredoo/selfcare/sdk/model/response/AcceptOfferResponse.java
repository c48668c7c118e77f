package qa.ooredoo.selfcare.sdk.model.response;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

//AcceptOfferResponse
public class AcceptOfferResponse implements Serializable {
    //Fields
    private boolean result;
    private String operationResult;
    private String operationCode;
    private boolean hasAlert;
    private String alertMessage;

    //Getters & Setters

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

    public static AcceptOfferResponse fromJSON(String output) {
        if (output == null || output.length() < 1) {
            return null;
        } else {
            AcceptOfferResponse object = new AcceptOfferResponse();
            try {
                JSONObject jObject = new JSONObject(output);
                object.setResult(jObject.optBoolean("result"));
                object.setOperationResult(jObject.optString("operationResult"));
                object.setOperationCode(jObject.optString("operationCode"));
                object.setHasAlert(jObject.optBoolean("hasAlert"));
                object.setAlertMessage(jObject.optString("alertMessage"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return object;
        }
    }

    /**
     * Method to parse the date returned as string from server.
     * Format of the string is yyyy-MM-dd
     *
     * @param jObject       The object which is converted from server response.
     * @param propertyName  The name of the property from which the values need to extracted.
     * @return the parsed date, or null if the value cannot be parsed
     */
    public static Date parseDate(JSONObject jObject, String propertyName) {
        Date date = null;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        try {
            date = (Date) sdf.parse(jObject.optString(propertyName));
        } catch (ParseException e) {

        }
        return date;
    }
}
