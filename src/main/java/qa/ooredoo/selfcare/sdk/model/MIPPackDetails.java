/*
 * Turns a flat JSON object into three text fields through fromJSON and provides a helper that
 * reads a day-precision date from a JSON key; the accessors only store and return those fields.
 */
package qa.ooredoo.selfcare.sdk.model;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Pack details model class to hold pack name, remaining data and max data
 *
 */
public class MIPPackDetails implements Serializable {

    private String packName;
    private String remainingData;
    private String maxData;

    public String getPackName() {
        return packName;
    }

    public void setPackName(String packName) {
        this.packName = packName;
    }

    public String getRemainingData() {
        return remainingData;
    }

    public void setRemainingData(String remainingData) {
        this.remainingData = remainingData;
    }

    public String getMaxData() {
        return maxData;
    }

    public void setMaxData(String maxData) {
        this.maxData = maxData;
    }

    /**
     * Null or empty text returns null; any other text yields an instance, with each absent key
     * left as an empty string because optString defaults to one.
     */
    public static MIPPackDetails fromJSON(String jsonText) {
        if (jsonText == null || jsonText.length() < 1)
            return null;
        MIPPackDetails mipPackDetails = new MIPPackDetails();
        try {
            JSONObject jsonObj = new JSONObject(jsonText);
            mipPackDetails.setPackName(jsonObj.optString("packName"));
            mipPackDetails.setRemainingData(jsonObj.optString("remainingData"));
            mipPackDetails.setMaxData(jsonObj.optString("maxData"));
        } catch (JSONException e) {
            // Malformed text is only logged, so the returned instance keeps all three fields null.
            e.printStackTrace();
        }
        return mipPackDetails;
    }

    /**
     * Reads the value with the yyyy-MM-dd pattern in the default time zone; an absent or
     * unparseable value gives null, and a null obj throws.
     */
    public static Date parseDate(JSONObject obj, String key) {
        Date date = null;
        try {
            date = new SimpleDateFormat("yyyy-MM-dd").parse(obj.optString(key));
        } catch (ParseException e) {

        }
        return date;
    }
}
