/*
 * Describes a store by name, hours, closing time and coordinates, all copied as text from a JSON
 * object by fromJSON, plus a distance the caller sets afterwards. A static helper reads
 * year-month-day dates.
 */
package qa.ooredoo.selfcare.sdk.model;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A shop where SIMs can be collected; latitude and longitude are decimal degrees as text.
 */
public class OoredooStore implements Serializable {

    private String name;
    private String businessHours;
    private String closingTime;
    /**
     * Text from the reply; a caller must parse it to a number before using it in arithmetic, and
     * an absent key leaves an empty string.
     */
    private String latitude;
    private String longitude;
    /** Kilometres from the user, worked out on the phone; not part of the reply. */
    private double distance;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getBusinessHours() {
        return businessHours;
    }

    public void setBusinessHours(String businessHours) {
        this.businessHours = businessHours;
    }

    public String getClosingTime() {
        return closingTime;
    }

    public void setClosingTime(String closingTime) {
        this.closingTime = closingTime;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public double getDistance() {
        return distance;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    /**
     * Null or empty text gives null. Otherwise the five text keys are copied; distance is never
     * read from JSON, so it stays 0.0 until setDistance is called.
     */
    public static OoredooStore fromJSON(String json) {
        if (json == null || json.length() < 1) {
            return null;
        }
        OoredooStore object = new OoredooStore();
        try {
            JSONObject jsonObject = new JSONObject(json);
            object.setName(jsonObject.optString("name"));
            object.setBusinessHours(jsonObject.optString("businessHours"));
            object.setClosingTime(jsonObject.optString("closingTime"));
            // A numeric JSON value such as 25.5 becomes the text 25.5 through optString.
            object.setLatitude(jsonObject.optString("latitude"));
            object.setLongitude(jsonObject.optString("longitude"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object;
    }

    /**
     * Returns null when the key is absent, because the empty string it reads fails to parse.
     */
    public static Date parseDate(JSONObject jsonObject, String key) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd").parse(jsonObject.optString(key));
        } catch (ParseException e) {
            return null;
        }
    }
}
