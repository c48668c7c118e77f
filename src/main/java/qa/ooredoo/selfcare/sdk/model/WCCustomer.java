/*
 * Produces WCCustomer instances from reply text and reads year-month-day dates; the class declares
 * no fields.
 */
package qa.ooredoo.selfcare.sdk.model;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class WCCustomer implements Serializable {

    /**
     * Returns null for null or empty input; otherwise a new WCCustomer comes back whether or not
     * the text parses, a failure only printing a trace.
     */
    public static WCCustomer fromJSON(String json) {
        if (json == null || json.length() < 1) {
            return null;
        }
        WCCustomer object = new WCCustomer();
        try {
            JSONObject jsonObject = new JSONObject(json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object;
    }

    public static Date parseDate(JSONObject jsonObject, String key) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd").parse(jsonObject.optString(key));
        } catch (ParseException e) {
            return null;
        }
    }
}
