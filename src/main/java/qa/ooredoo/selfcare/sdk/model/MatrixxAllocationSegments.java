/*
 * Reads three integer counters from a JSON object; MatrixxMainPlan.fromJSON builds it from the
 * plan's nested allocation object.
 */
package qa.ooredoo.selfcare.sdk.model;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class MatrixxAllocationSegments implements Serializable {

    private int perLocalMinSeg;
    private int perLocalDataSeg;
    private int perIDDSeg;

    public int getPerLocalMinSeg() {
        return perLocalMinSeg;
    }

    public void setPerLocalMinSeg(int perLocalMinSeg) {
        this.perLocalMinSeg = perLocalMinSeg;
    }

    public int getPerLocalDataSeg() {
        return perLocalDataSeg;
    }

    public void setPerLocalDataSeg(int perLocalDataSeg) {
        this.perLocalDataSeg = perLocalDataSeg;
    }

    public int getPerIDDSeg() {
        return perIDDSeg;
    }

    public void setPerIDDSeg(int perIDDSeg) {
        this.perIDDSeg = perIDDSeg;
    }

    public static MatrixxAllocationSegments fromJSON(String jsonText) {
        if (jsonText == null || jsonText.length() < 1)
            return null;
        MatrixxAllocationSegments thiz = new MatrixxAllocationSegments();
        try {
            JSONObject jsonObj = new JSONObject(jsonText);
            // optInt gives 0 for an absent key or a value it cannot convert, so zero does not tell
            // missing data from a real zero; a numeric string such as "7" becomes 7 and a fraction
            // such as 2.9 is truncated to 2.
            thiz.setPerLocalMinSeg(jsonObj.optInt("perLocalMinSeg"));

            thiz.setPerLocalDataSeg(jsonObj.optInt("perLocalDataSeg"));

            thiz.setPerIDDSeg(jsonObj.optInt("perIDDSeg"));
        } catch (JSONException e) {
            // On malformed text the counters keep their default of 0 and the instance is still
            // returned.
            e.printStackTrace();
        }
        return thiz;
    }

    /**
     * Returns null when the key is absent or its value does not start with a yyyy-MM-dd date.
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
