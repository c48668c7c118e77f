/*
 * Holds a name and a value string plus a long read from the "serialVersionUID" key, built from
 * JSON text by fromJSON. Absent keys give empty strings and 0. Null or empty input returns null,
 * and text that isn't a JSON object returns a bean with null strings and 0.
 */
package qa.ooredoo.selfcare.sdk.model;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class NameValuePair implements Serializable {
    /**
     * Set from the JSON key of the same name; 0 when that key is missing.
     */
    private long serialVersionUID;
    private String name;
    private String value;

    public NameValuePair() {
    }

    public long getSerialVersionUID() {
        return serialVersionUID;
    }

    public void setSerialVersionUID(long serialVersionUID) {
        this.serialVersionUID = serialVersionUID;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public static NameValuePair fromJSON(String jsonStr) {

        if (jsonStr == null || jsonStr.length() < 1) {
            return null;
        }
        NameValuePair bean = new NameValuePair();
        try {
            JSONObject obj = new JSONObject(jsonStr);
            // optLong gives 0 when the key is missing or not numeric.
            bean.setSerialVersionUID(obj.optLong("serialVersionUID"));
            bean.setName(obj.optString("name"));
            bean.setValue(obj.optString("value"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return bean;
    }

    /**
     * Parses the key's text as yyyy-MM-dd in the default time zone. It returns null when the text
     * can't be parsed, which includes a missing key.
     */
    public static Date parseDate(JSONObject obj, String key) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd").parse(obj.optString(key));
        } catch (ParseException e) {
        }
        return null;
    }

}
