/*
 * Holds the two PUK codes read from a JSON response text, which fromJSON fills in. parseDate is a
 * separate helper that turns a year-month-day field of a JSONObject into a Date.
 */
package qa.ooredoo.selfcare.sdk.model.response;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class PUKRetrievalData implements Serializable {

    private String puk1;
    private String puk2;

    /*
     * Properties getters and setters
     */

    public String getPuk1() {
        return puk1;
    }

    public void setPuk1(String puk1) {
        this.puk1 = puk1;
    }

    public String getPuk2() {
        return puk2;
    }

    public void setPuk2(String puk2) {
        this.puk2 = puk2;
    }

    /*
     * JSON operations
     */
    public static PUKRetrievalData fromJSON(String jsonStr) {

        // Null or empty input returns null, not an empty model.
        if (jsonStr == null || jsonStr.length() < 1) {
            return null;
        }

        PUKRetrievalData model = new PUKRetrievalData();

        try {

            // Invalid JSON is caught below and leaves both codes null; a missing key gives an
            // empty string instead.
            JSONObject json = new JSONObject(jsonStr);
            model.setPuk1(json.optString("puk1"));
            model.setPuk2(json.optString("puk2"));

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return model;
    }


    public static Date parseDate(JSONObject json, String fieldName) {


        final SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");

        try {
            // A missing field or non-matching text makes the parse fail, so the method returns
            // null.
            return formatter.parse(json.optString(fieldName));
        } catch (ParseException e) {
            return null;
        }
    }
}
