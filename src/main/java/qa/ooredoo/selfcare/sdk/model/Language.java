/*
 * Carries a language name and code read from a JSON object, with a year-month-day date reader
 * alongside.
 */
package qa.ooredoo.selfcare.sdk.model;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A language the back end offers: display name and code.
 */
public class Language implements Serializable {

    private String name;
    private String code;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * Malformed text still yields an instance: the exception is caught and its trace printed,
     * leaving name and code null because neither setter ran.
     */
    public static Language fromJSON(String json) {
        if (json == null || json.length() < 1) {
            return null;
        }
        Language object = new Language();
        try {
            JSONObject jsonObject = new JSONObject(json);
            object.setName(jsonObject.optString("name"));
            object.setCode(jsonObject.optString("code"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object;
    }

    /**
     * The pattern is matched from the start of the text, so anything after the day, such as a
     * time, is ignored; the result is midnight in the default time zone.
     */
    public static Date parseDate(JSONObject jsonObject, String key) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd").parse(jsonObject.optString(key));
        } catch (ParseException e) {
            return null;
        }
    }
}
