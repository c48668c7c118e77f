/*
 * Builds a country entry (its name, its flag text and a list of telecom operators) from JSON text.
 * fromJSON reads the top-level fields and passes each element of the telecoms array, as JSON text,
 * to OoredooPassportTelecom.fromJSON.
 */
package qa.ooredoo.selfcare.sdk.model;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OoredooPassportCountry implements Serializable {
    private String country;
    private String flag;
    /**
     * Stays null when the JSON has no telecoms array or that value is not an array, so callers
     * must check before iterating.
     */
    private OoredooPassportTelecom[] telecoms;

    public OoredooPassportCountry() {
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String value) {
        this.country = value;
    }

    public String getFlag() {
        return flag;
    }

    public void setFlag(String value) {
        this.flag = value;
    }

    public OoredooPassportTelecom[] getTelecoms() {
        return telecoms;
    }

    public void setTelecoms(OoredooPassportTelecom[] value) {
        this.telecoms = value;
    }

    public static OoredooPassportCountry fromJSON(String json) {
        // Null or empty input yields null, while malformed JSON still yields an instance whose
        // fields stay unset.
        if (json == null || json.length() < 1) return null;
        OoredooPassportCountry obj = new OoredooPassportCountry();
        try {
            JSONObject jobj = new JSONObject(json);
            obj.setCountry(jobj.optString("country"));
            obj.setFlag(jobj.optString("flag"));
            JSONArray jarr = jobj.optJSONArray("telecoms");
            if (jarr != null) {
                // Sized to the array length, so three elements give three slots; an element whose
                // text is empty leaves its slot null.
                OoredooPassportTelecom[] telecoms = new OoredooPassportTelecom[jarr.length()];
                for (int i = 0; i < jarr.length(); i++) {
                    telecoms[i] = OoredooPassportTelecom.fromJSON(jarr.optString(i));
                }
                obj.setTelecoms(telecoms);
            }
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
