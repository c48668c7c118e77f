/*
 * Turns the JSON body of an appointment reply into a serializable holder with the appointment id
 * and the shared result, operation and alert fields. fromJSON fills it through its setters, and
 * parseDate is a separate helper that reads one yyyy-MM-dd value from an already parsed object.
 */
package qa.ooredoo.selfcare.sdk.model.response;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class MakeAppointmentResponse implements Serializable {
    private String appointmentId;
    private boolean result;
    private String operationResult;
    private String operationCode;
    private boolean hasAlert;
    private String alertMessage;

    public String getAppointmentId() {
        return appointmentId;
    }

    public void setAppointmentId(String appointmentId) {
        this.appointmentId = appointmentId;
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

    /**
     * Returns null only for a null or zero-length string. A single space passes the length check,
     * the JSONObject constructor then throws, and the caller gets an instance with null strings
     * and false flags.
     */
    public static MakeAppointmentResponse fromJSON(String response) {
        if (response == null || response.length() < 1) return null;

        MakeAppointmentResponse makeAppointmentResponse = new MakeAppointmentResponse();
        try {
            JSONObject jsonObject = new JSONObject(response);

            // A missing key gives an empty string rather than null. That lets a caller tell an
            // absent field (empty) from a failed parse (null).
            makeAppointmentResponse.setAppointmentId(jsonObject.optString("appointmentId"));
            makeAppointmentResponse.setResult(jsonObject.optBoolean("result"));
            makeAppointmentResponse.setOperationResult(jsonObject.optString("operationResult"));
            makeAppointmentResponse.setOperationCode(jsonObject.optString("operationCode"));
            makeAppointmentResponse.setHasAlert(jsonObject.optBoolean("hasAlert"));
            makeAppointmentResponse.setAlertMessage(jsonObject.optString("alertMessage"));

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return makeAppointmentResponse;
    }

    /**
     * Parses the named value as yyyy-MM-dd into a Date at midnight in the JVM default time zone. A
     * missing key yields an empty string, which fails to parse and returns null. The format object
     * is created per call, so none is shared between threads.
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
