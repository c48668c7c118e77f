/*
 * Holds one message's category, title, body and time, all as text, copied from a JSON object by
 * fromJSON; a static helper reads year-month-day dates.
 */
package qa.ooredoo.selfcare.sdk.model;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One inbox message; category matches the description of a TransactionEventTypes entry.
 */
public class MatrixxMessage implements Serializable {

    private String category;
    private String title;
    private String body;
    /**
     * Kept as the raw reply text; fromJSON does not convert it to a Date.
     */
    private String time;

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    /**
     * Null or empty text gives null; otherwise each of the four keys is copied with optString, so
     * absent keys become empty strings, while text that is not a JSON object leaves all four null
     * and prints a stack trace.
     */
    public static MatrixxMessage fromJSON(String json) {
        if (json == null || json.length() < 1) {
            return null;
        }
        MatrixxMessage object = new MatrixxMessage();
        try {
            JSONObject jsonObject = new JSONObject(json);
            object.setCategory(jsonObject.optString("category"));
            object.setTitle(jsonObject.optString("title"));
            object.setBody(jsonObject.optString("body"));
            object.setTime(jsonObject.optString("time"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object;
    }

    /**
     * The formatter is lenient by default, so an out-of-range month or day rolls over into the
     * next month or year instead of failing.
     */
    public static Date parseDate(JSONObject jsonObject, String key) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd").parse(jsonObject.optString(key));
        } catch (ParseException e) {
            return null;
        }
    }
}
