/*
 * Holds an event kind's type, description, image and values as text, read from a JSON object by
 * fromJSON, with a static year-month-day date reader.
 */
package qa.ooredoo.selfcare.sdk.model;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A kind of wallet or inbox event: description names it, image and values (a colour) draw it.
 */
public class TransactionEventTypes implements Serializable {

    private String type;
    private String description;
    private String image;
    /**
     * One string; fromJSON stores the reply's text without splitting or checking it.
     */
    private String values;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getValues() {
        return values;
    }

    public void setValues(String values) {
        this.values = values;
    }

    /**
     * Null or empty text gives null. Otherwise each of the four keys is copied, absent ones as
     * empty strings; if the text is not a JSON object, all four stay null and the trace is
     * printed.
     */
    public static TransactionEventTypes fromJSON(String json) {
        if (json == null || json.length() < 1) {
            return null;
        }
        TransactionEventTypes object = new TransactionEventTypes();
        try {
            JSONObject jsonObject = new JSONObject(json);
            object.setType(jsonObject.optString("type"));
            object.setDescription(jsonObject.optString("description"));
            object.setImage(jsonObject.optString("image"));
            object.setValues(jsonObject.optString("values"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object;
    }

    /**
     * Yields null rather than throwing for an absent key or for text not in year-month-day form.
     */
    public static Date parseDate(JSONObject jsonObject, String key) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd").parse(jsonObject.optString(key));
        } catch (ParseException e) {
            return null;
        }
    }
}
