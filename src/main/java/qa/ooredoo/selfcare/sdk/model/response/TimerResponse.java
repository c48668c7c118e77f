/*
 * Turns a JSON response text into a TimerResponse that holds a seconds count, a start time string
 * and the common status fields. fromJSON parses once and reads each key with the org.json opt
 * getters, so missing keys become 0, false or an empty string. A JSON error is printed, not
 * thrown, and the model is still returned.
 */
package qa.ooredoo.selfcare.sdk.model.response;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class TimerResponse implements Serializable {

    private int seconds;

    public int getSeconds() {
        return this.seconds;
    }

    public void setSeconds(int seconds) {
        this.seconds = seconds;
    }

    private String startTime;

    public String getStartTime() {
        return this.startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    private boolean result;

    public boolean getResult() {
        return this.result;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    private String operationResult;

    public String getOperationResult() {
        return this.operationResult;
    }

    public void setOperationResult(String operationResult) {
        this.operationResult = operationResult;
    }

    private String operationCode;

    public String getOperationCode() {
        return this.operationCode;
    }

    public void setOperationCode(String operationCode) {
        this.operationCode = operationCode;
    }

    private boolean hasAlert;

    public boolean getHasAlert() {
        return this.hasAlert;
    }

    public void setHasAlert(boolean hasAlert) {
        this.hasAlert = hasAlert;
    }

    private String alertMessage;

    public String getAlertMessage() {
        return this.alertMessage;
    }

    public void setAlertMessage(String alertMessage) {
        this.alertMessage = alertMessage;
    }

    /**
     * Returns null only for a null or empty string. Otherwise an object always comes back, fully
     * defaulted if the text is not a JSON object.
     */
    public static TimerResponse fromJSON(String jsonStr) {
        if (jsonStr != null && jsonStr.length() >= 1) {
            TimerResponse model = new TimerResponse();
            try {
                final JSONObject dataJsonObj = new JSONObject(jsonStr);
                // optInt gives 0 when the key is missing or cannot be read as a number, so a zero
                // here cannot be told apart from an absent value.
                model.setSeconds(dataJsonObj.optInt("seconds"));

                // startTime stays a raw string and is never run through parseDate here.
                model.setStartTime(dataJsonObj.optString("startTime"));

                model.setResult(dataJsonObj.optBoolean("result"));

                model.setOperationResult(dataJsonObj.optString("operationResult"));

                model.setOperationCode(dataJsonObj.optString("operationCode"));

                model.setHasAlert(dataJsonObj.optBoolean("hasAlert"));

                model.setAlertMessage(dataJsonObj.optString("alertMessage"));

            } catch (JSONException e) {
                // Only the JSONObject constructor can fail in this block, so at this point every
                // field still holds its Java default.
                e.printStackTrace();
            }

            return model;
        } else
            return null;
    }

    // JSON utility methods
    public static Date parseDate(JSONObject jsonObject, String key){
        try {
            // Each call builds its own formatter because SimpleDateFormat is not shareable across
            // threads. An empty or absent value throws ParseException, which becomes null.
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
            return dateFormat.parse(jsonObject.optString(key));
        } catch (ParseException e) {
            return null;
        }
    }
}
