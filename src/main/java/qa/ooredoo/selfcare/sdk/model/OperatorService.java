package qa.ooredoo.selfcare.sdk.model;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The OperatorService model
 */
public class OperatorService implements Serializable {
    /**
     * The OperatorService id
     */
    private String id;

    /**
     * Initializes a new instance of the OperatorService class.
     */
    public OperatorService() {
    }

    /**
     * Gets the id
     */
    public String getId() {
        return this.id;
    }

    /**
     * Sets the id
     */
    public void setId(String value) {
        this.id = value;
    }

    /**
     * The OperatorService name
     */
    private String name;

    /**
     * Gets the name
     */
    public String getName() {
        return this.name;
    }

    /**
     * Sets the name
     */
    public void setName(String value) {
        this.name = value;
    }

    /**
     * Converts a JSON string to an OperatorService class object
     *
     * @param json the source JSON string
     * @return the OperatorService class object, or null if the string is null or empty
     */
    public static OperatorService fromJSON(String json) {
        if (json == null || json.length() < 1) return null;
        OperatorService obj = new OperatorService();
        try {
            JSONObject jobj = new JSONObject(json);
            obj.setId(jobj.optString("id"));
            obj.setName(jobj.optString("name"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return obj;
    }

    public static Date parseDate(JSONObject obj, String key) {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            Date d = sdf.parse(obj.optString(key));
            return d;
        } catch (ParseException e) {
            return null;
        }
    }
}
