/*
 * Parses a cart reply into an allowance array and a one-time charge string, delegating each
 * allowance entry to MatrixxSegment.fromJSON.
 */
package qa.ooredoo.selfcare.sdk.model;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MatrixxCartResponse implements Serializable {

    private MatrixxSegment[] allowances;
    private String oneTimeCharges;

    public MatrixxSegment[] getAllowances() {
        return allowances;
    }

    public void setAllowances(MatrixxSegment[] allowances) {
        this.allowances = allowances;
    }

    public String getOneTimeCharges() {
        return oneTimeCharges;
    }

    public void setOneTimeCharges(String oneTimeCharges) {
        this.oneTimeCharges = oneTimeCharges;
    }

    public static MatrixxCartResponse fromJSON(String jsonText) {
        if (jsonText == null || jsonText.length() < 1)
            return null;
        MatrixxCartResponse thiz = new MatrixxCartResponse();
        try {
            JSONObject jsonObj = new JSONObject(jsonText);

            // The allowances field stays null unless the key holds a JSON array; an empty array
            // gives a zero-length array.
            JSONArray allowancesArray = jsonObj.optJSONArray("allowances");
            if (allowancesArray != null) {
                MatrixxSegment[] allowances = new MatrixxSegment[allowancesArray.length()];
                // Each element is passed on as text via optString, so nested objects are parsed a
                // second time by MatrixxSegment.fromJSON.
                for (int idx = 0; idx < allowancesArray.length(); ++idx)
                    allowances[idx] = MatrixxSegment.fromJSON(allowancesArray.optString(idx));
                thiz.setAllowances(allowances);
            }

            // Kept as text; a numeric JSON value such as 12.5 is stored as "12.5", and an absent
            // key as an empty string.
            thiz.setOneTimeCharges(jsonObj.optString("oneTimeCharges"));
        } catch (JSONException e) {
            // Malformed text is only logged; the returned object then has both fields null.
            e.printStackTrace();
        }
        return thiz;
    }

    public static Date parseDate(JSONObject obj, String key) {
        Date date = null;
        try {
            date = new SimpleDateFormat("yyyy-MM-dd").parse(obj.optString(key));
        } catch (ParseException e) {

        }
        return date;
    }
}
