/*
 * Reads a plan's recurrence settings from JSON text: a recurring flag and a recurring type string.
 * It also offers the same yyyy-MM-dd date helper as the other model types.
 */
package qa.ooredoo.selfcare.sdk.model;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class PlanType implements Serializable {
    private boolean isRecurring;
    private String recurringType;

    public PlanType() {
    }

    public boolean getIsRecurring() {
        return isRecurring;
    }

    public void setIsRecurring(boolean value) {
        this.isRecurring = value;
    }

    public String getRecurringType() {
        return recurringType;
    }

    public void setRecurringType(String value) {
        this.recurringType = value;
    }

    public static PlanType fromJSON(String json) {
        // Null or empty text returns null rather than an instance.
        if (json == null || json.length() < 1) return null;
        PlanType obj = new PlanType();
        try {
            JSONObject jobj = new JSONObject(json);
            // A missing or unreadable isRecurring gives false and a missing recurringType gives an
            // empty string; malformed input leaves both at their defaults of false and null.
            obj.setIsRecurring(jobj.optBoolean("isRecurring"));
            obj.setRecurringType(jobj.optString("recurringType"));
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
