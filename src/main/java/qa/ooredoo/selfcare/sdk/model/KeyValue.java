/*
 * Holds one key and its value as text, filled from a JSON object by fromJSON, plus a
 * year-month-day date reader.
 */
package qa.ooredoo.selfcare.sdk.model;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One configuration entry of matrixxConfigurations.
 */
public class KeyValue implements Serializable {

    private String key;
    private String value;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    /**
     * Returns null for null or empty text; otherwise copies key and value with optString, so a
     * missing entry becomes an empty string and a number such as 5 becomes the text 5.
     */
    public static KeyValue fromJSON(String json) {
        if (json == null || json.length() < 1) {
            return null;
        }
        KeyValue object = new KeyValue();
        try {
            JSONObject jsonObject = new JSONObject(json);
            object.setKey(jsonObject.optString("key"));
            object.setValue(jsonObject.optString("value"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object;
    }

    /**
     * Builds a new formatter on each call rather than sharing one between calls.
     */
    public static Date parseDate(JSONObject jsonObject, String key) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd").parse(jsonObject.optString(key));
        } catch (ParseException e) {
            return null;
        }
    }
}
