/*
 * Builds a Country from one JSON object by reading five keys with opt accessors, which do not
 * throw. Only malformed text can fail; that failure is printed, and the object comes back with
 * every field null and hasIdd false. Null or empty input gives null.
 */
package qa.ooredoo.selfcare.sdk.model;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A country with its flag (Base64 image), its ministry id and whether IDD calls reach it.
 */
public class Country implements Serializable {

    private String country;
    private String flag;
    private String moi_id;
    private String nationality;
    private boolean hasIdd;

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public String getMoi_id() {
        return moi_id;
    }

    public void setMoi_id(String moi_id) {
        this.moi_id = moi_id;
    }

    public String getNationality() {
        return nationality;
    }

    public void setNationality(String nationality) {
        this.nationality = nationality;
    }

    public boolean getHasIdd() {
        return hasIdd;
    }

    public void setHasIdd(boolean hasIdd) {
        this.hasIdd = hasIdd;
    }

    public static Country fromJSON(String json) {
        if (json == null || json.length() < 1) {
            return null;
        }
        Country object = new Country();
        try {
            // Only this constructor can throw here; if it does, none of the setters below run.
            JSONObject jsonObject = new JSONObject(json);
            // For a missing key, optString yields empty text rather than null. So absent fields in
            // readable JSON differ from the null fields left by malformed text.
            object.setCountry(jsonObject.optString("country"));
            object.setFlag(jsonObject.optString("flag"));
            object.setMoi_id(jsonObject.optString("moi_id"));
            object.setNationality(jsonObject.optString("nationality"));
            // optBoolean yields false for a missing or non-boolean value, so an absent flag reads
            // as no IDD.
            object.setHasIdd(jsonObject.optBoolean("hasIdd"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object;
    }

    /**
     * Gives midnight in the JVM's default time zone for a readable yyyy-MM-dd value, and null
     * otherwise.
     */
    public static Date parseDate(JSONObject jsonObject, String key) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd").parse(jsonObject.optString(key));
        } catch (ParseException e) {
            return null;
        }
    }
}
