/*
 * Turns a JSON response text into a model that holds two arrays of OoredooPassportTelecom entries,
 * read from the "shahry" and "hala" keys. It also holds a result flag, an operation result and
 * code, and an alert flag and message. fromJSON reads each key with the lenient opt accessors,
 * hands each array element to OoredooPassportTelecom.fromJSON and stores values through the
 * setters. parseDate is a standalone helper that reads a year-month-day string field of a
 * JSONObject into a Date.
 */
package qa.ooredoo.selfcare.sdk.model.response;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import qa.ooredoo.selfcare.sdk.model.OoredooPassportTelecom;

public class OoredooPassportTelecomAvailabilityListResponse implements Serializable {

    /**
     * Stays null when the response has no "shahry" array; otherwise it has one slot per array
     * element, in the same order.
     */
    private OoredooPassportTelecom[] shahry;
    private OoredooPassportTelecom[] hala;

    private boolean result ;
    private String operationResult;
    private String operationCode;

    private boolean hasAlert;
    private String alertMessage;

    /*
     * Properties getters and setters
     */

    public OoredooPassportTelecom[] getShahry() {
        return shahry;
    }

    public void setShahry(OoredooPassportTelecom[] shahry) {
        this.shahry = shahry;
    }

    public OoredooPassportTelecom[] getHala() {
        return hala;
    }

    public void setHala(OoredooPassportTelecom[] hala) {
        this.hala = hala;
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

    public boolean getHasAlert() { return hasAlert; }

    public void setHasAlert(boolean hasAlert) { this.hasAlert = hasAlert; }

    public String getAlertMessage() {
        return alertMessage;
    }

    public void setAlertMessage(String alertMessage) {
        this.alertMessage = alertMessage;
    }

    /*
     * JSON operations
     */
    public static OoredooPassportTelecomAvailabilityListResponse fromJSON(String jsonStr) {

        // Null or empty input yields null rather than an empty model, so callers must check for
        // null.
        if (jsonStr == null || jsonStr.length() < 1) {
            return null;
        }

        OoredooPassportTelecomAvailabilityListResponse model = new OoredooPassportTelecomAvailabilityListResponse();

        // If the text is not a valid JSON object, the exception is caught and the model comes back
        // with every field at its default: null arrays and strings, false flags.
        try {

            JSONObject json = new JSONObject(jsonStr);

            /*
             * Process shahry
             */
            OoredooPassportTelecom telecom = null;

            JSONArray shahryJsonArr = null;
            // optJSONArray gives null when the key is absent or is not an array, so the field
            // stays null instead of throwing.
            shahryJsonArr = json.optJSONArray("shahry");
            if (shahryJsonArr != null) {

                OoredooPassportTelecom[] serviceArr = new OoredooPassportTelecom[shahryJsonArr.length()];
                for (int i = 0; i < shahryJsonArr.length(); i++) {

                    // optString turns each element into text, and an object element becomes its
                    // JSON text, which OoredooPassportTelecom.fromJSON then parses again.
                    telecom = OoredooPassportTelecom.fromJSON(shahryJsonArr.optString(i));
                    serviceArr[i] = telecom;
                }

                model.setShahry(serviceArr);
            }


            /*
             * Process hala
             */
            JSONArray halaJsonArr = null;
            halaJsonArr = json.optJSONArray("hala");
            if (halaJsonArr != null) {

                OoredooPassportTelecom[] passportArr = new OoredooPassportTelecom[halaJsonArr.length()];
                for (int i = 0; i < halaJsonArr.length(); i++) {

                    telecom = OoredooPassportTelecom.fromJSON(halaJsonArr.optString(i));
                    passportArr[i] = telecom;
                }

                model.setHala(passportArr);
            }

            // These opt getters do not throw on a missing key: booleans fall back to false and
            // strings to an empty string. An absent value therefore looks the same as an explicit
            // false or empty value.
            model.setResult(json.optBoolean("result"));
            model.setOperationResult(json.optString("operationResult"));
            model.setOperationCode(json.optString("operationCode"));
            model.setHasAlert(json.optBoolean("hasAlert"));
            model.setAlertMessage(json.optString("alertMessage"));

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return model;
    }


    public static Date parseDate(JSONObject json, String fieldName) {


        // A new formatter is built on each call, so no SimpleDateFormat instance is shared between
        // calls or threads.
        final SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");

        try {
            // A missing field reads as an empty string, which fails to parse and returns null, as
            // does text that does not begin with the year-month-day pattern.
            return formatter.parse(json.optString(fieldName));
        } catch (ParseException e) {
            return null;
        }
    }
}
