/*
 * Represents one label code with its per-language texts. fromJSON reads the code, then passes each
 * element of the values array, as JSON text, to LabelLanguage.fromJSON and collects the results in
 * order. Null or empty input gives null, and input that cannot be parsed gives a Label with null
 * code and values.
 */
package qa.ooredoo.selfcare.sdk.model.response;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Label implements Serializable {

    private String code;
    private LabelLanguage[] values;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public LabelLanguage[] getValues() {
        return values;
    }

    public void setValues(LabelLanguage[] values) {
        this.values = values;
    }

    public static Label fromJSON(String json) {
        if (json == null || json.length() < 1) {
            return null;
        }
        Label label = new Label();
        try {
            JSONObject jsonObject = new JSONObject(json);
            label.setCode(jsonObject.optString("code"));

            JSONArray arr = jsonObject.optJSONArray("values");
            if (arr != null) {
                LabelLanguage[] values = new LabelLanguage[arr.length()];
                for (int i = 0; i < arr.length(); i++) {
                    // Each element is turned back into text and parsed again. An element that is
                    // not an object leaves a LabelLanguage with null fields in its slot.
                    values[i] = LabelLanguage.fromJSON(arr.optString(i));
                }
                label.setValues(values);
            }
            return label;
        } catch (JSONException ex) {
            ex.printStackTrace();
            return label;
        }
    }

    /**
     * The same lenient yyyy-MM-dd helper as in the other response classes; it returns null when
     * the key's text cannot be parsed.
     */
    public static Date parseDate(JSONObject cursor, String key) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd").parse(cursor.optString(key));
        } catch (ParseException e) {
            return null;
        }
    }

}
