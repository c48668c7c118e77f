/*
 * Holds one language code and its message text for a Label, built by fromJSON from the JSON text
 * of a single array element. Null or empty text gives null, and text that is not a JSON object
 * gives an instance with both fields null, so the array built by Label may hold either.
 */
package qa.ooredoo.selfcare.sdk.model.response;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class LabelLanguage implements Serializable {

    private String lang;
    private String message;

    public String getLang() {
        return lang;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public static LabelLanguage fromJSON(String json) {
        if (json == null || json.length() < 1) {
            return null;
        }
        LabelLanguage language = new LabelLanguage();
        try {
            JSONObject jsonObject = new JSONObject(json);
            // optString never returns null for a missing key, so null fields here can only come
            // from a failed parse.
            language.setLang(jsonObject.optString("lang"));
            language.setMessage(jsonObject.optString("message"));

            return language;
        } catch (JSONException ex) {
            ex.printStackTrace();
            return language;
        }
    }

    /**
     * Returns null when the key is absent or its text is not a yyyy-MM-dd date.
     */
    public static Date parseDate(JSONObject cursor, String key) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd").parse(cursor.optString(key));
        } catch (ParseException e) {
            return null;
        }
    }

}
