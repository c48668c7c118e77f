/*
 * Builds the reply listing available languages. fromJSON parses the text, converts each element of
 * the languages array through Language.fromJSON in array order, then copies the common status
 * fields. Null or empty input returns null. Text that is not a JSON object returns an instance
 * with null strings, false flags and no languages array. parseDate is a self-contained yyyy-MM-dd
 * helper over an already parsed object.
 */
package qa.ooredoo.selfcare.sdk.model.response;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import qa.ooredoo.selfcare.sdk.model.Language;

public class LanguageResponse implements Serializable {

    /**
     * Null when the reply has no languages array; otherwise each index matches the element's
     * position in the received array.
     */
    private Language[] languages;
    private boolean result;
    private String operationResult;
    private String operationCode;
    private boolean hasAlert;
    private String alertMessage;

    public Language[] getLanguages() {
        return languages;
    }

    public void setLanguages(Language[] languages) {
        this.languages = languages;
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

    public static LanguageResponse fromJSON(String json) {
        if (json == null || json.length() < 1) {
            return null;
        }
        LanguageResponse response = new LanguageResponse();
        try {
            JSONObject jsonObject = new JSONObject(json);

            // optJSONArray returns null both for a missing key and for a value that is not an
            // array, so either case skips this block.
            JSONArray arr = jsonObject.optJSONArray("languages");
            if (arr != null) {
                Language[] languages = new Language[arr.length()];
                for (int i = 0; i < arr.length(); i++) {
                    // Each element is passed back as JSON text for Language.fromJSON to parse on
                    // its own.
                    languages[i] = Language.fromJSON(arr.optString(i));
                }
                response.setLanguages(languages);
            }

            // These fields are set after the languages, so they are filled only if the array step
            // completes.
            response.setResult(jsonObject.optBoolean("result", false));
            response.setOperationResult(jsonObject.optString("operationResult"));
            response.setOperationCode(jsonObject.optString("operationCode"));
            response.setHasAlert(jsonObject.optBoolean("hasAlert", false));
            response.setAlertMessage(jsonObject.optString("alertMessage"));

            return response;
        } catch (JSONException ex) {
            // Fields set before the failure are kept, and the rest stay null or false.
            ex.printStackTrace();
            return response;
        }
    }

    public static Date parseDate(JSONObject cursor, String key) {
        try {
            // Parsing is lenient and uses the default time zone, so the same text can map to
            // different instants on devices in different zones.
            return new SimpleDateFormat("yyyy-MM-dd").parse(cursor.optString(key));
        } catch (ParseException e) {
            return null;
        }
    }

}
