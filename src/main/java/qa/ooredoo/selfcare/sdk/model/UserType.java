package qa.ooredoo.selfcare.sdk.model;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

//UserType
public class UserType implements Serializable {
    private int type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    //Functions
    public static UserType fromJSON(String output) {
        if (output == null || output.length() < 1) {
            return null;
        } else {
            UserType object = new UserType();
            try {
                JSONObject jObject = new JSONObject(output);
                object.setType(jObject.optInt("type"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return object;
        }
    }

    /**
     * Method to parse the date returned as string from server.
     * Format of the string is yyyy-MM-dd
     *
     * @param jObject       The object which is converted from server response.
     * @param propertyName  The name of the property from which the values need to extracted.
     * @return the parsed date, or null if the value cannot be parsed
     */
    public static Date parseDate(JSONObject jObject, String propertyName) {
        Date date = null;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        try {
            date = (Date) sdf.parse(jObject.optString(propertyName));
        } catch (ParseException e) {

        }
        return date;
    }
}
