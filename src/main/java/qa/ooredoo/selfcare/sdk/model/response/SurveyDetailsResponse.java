/*
 * Turns a JSON response text into a SurveyDetailsResponse that holds an array of SurveyDetails
 * plus the status fields result, operationResult, operationCode, hasAlert and alertMessage.
 * fromJSON parses the text once and copies each key through the org.json opt getters. It hands the
 * text of each array element to SurveyDetails.fromJSON. A parse failure is only printed, so the
 * caller gets a partly or wholly default object instead of an exception.
 */
package qa.ooredoo.selfcare.sdk.model.response;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import qa.ooredoo.selfcare.sdk.model.SurveyDetails;

public class SurveyDetailsResponse implements Serializable {

    private SurveyDetails[] surveyDetailsList;

    public SurveyDetails[] getSurveyDetailsList() {
        return this.surveyDetailsList;
    }

    public void setSurveyDetailsList(SurveyDetails[] surveyDetailsList) {
        this.surveyDetailsList = surveyDetailsList;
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
     * Returns null only for a null or empty string. Any other input yields an object, even when
     * the text is not valid JSON.
     */
    public static SurveyDetailsResponse fromJSON(String jsonStr) {
        if (jsonStr != null && jsonStr.length() >= 1) {
            SurveyDetailsResponse model = new SurveyDetailsResponse();
            try {
                final JSONObject dataJsonObj = new JSONObject(jsonStr);

                // optJSONArray gives null when the key is absent or holds no array, and then
                // surveyDetailsList stays null rather than becoming an empty array.
                JSONArray arrayData = dataJsonObj.optJSONArray("surveyDetailsList");
                if(arrayData != null){
                    SurveyDetails[] localArray = new SurveyDetails[arrayData.length()];
                    for(int index=0; index<arrayData.length(); index++){
                        // Each element is passed on as text, so an object element reaches
                        // SurveyDetails.fromJSON as its JSON string; an empty array gives a
                        // zero-length array.
                        localArray[index] = SurveyDetails.fromJSON(arrayData.optString(index));
                    }

                    model.setSurveyDetailsList(localArray);
                }

                // Missing keys fall back to false for booleans and to an empty string for strings,
                // so an absent value and an empty one look the same.
                model.setResult(dataJsonObj.optBoolean("result"));

                model.setOperationResult(dataJsonObj.optString("operationResult"));

                model.setOperationCode(dataJsonObj.optString("operationCode"));

                model.setHasAlert(dataJsonObj.optBoolean("hasAlert"));

                model.setAlertMessage(dataJsonObj.optString("alertMessage"));

            } catch (JSONException e) {
                // Reached when the text is not a JSON object; fields set before the failure keep
                // their values, and the rest stay null or false.
                e.printStackTrace();
            }

            return model;
        } else
            return null;
    }

    // JSON utility methods
    public static Date parseDate(JSONObject jsonObject, String key){
        try {
            // A new formatter is made on each call because SimpleDateFormat holds mutable parse
            // state. A missing key yields an empty string, which fails to parse and returns null.
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
            return dateFormat.parse(jsonObject.optString(key));
        } catch (ParseException e) {
            return null;
        }
    }
}
