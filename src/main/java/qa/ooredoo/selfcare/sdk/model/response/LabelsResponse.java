/*
 * Parses the appLabels reply in two steps. Each element of the "lables" array is parsed by
 * Label.fromJSON and kept in the reply's order. Then readStatus fills in the inherited status
 * fields.
 */
package qa.ooredoo.selfcare.sdk.model.response;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reply of appLabels: texts by code and language (the key is spelt "lables").
 */
public class LabelsResponse extends Response implements Serializable {

    private List<Label> lables;

    public List<Label> getLables() {
        return lables;
    }

    public void setLables(List<Label> lables) {
        this.lables = lables;
    }

    public static LabelsResponse fromJSON(String json) {
        if (json == null || json.length() < 1) {
            return null;
        }
        LabelsResponse object = new LabelsResponse();
        try {
            JSONObject jsonObject = new JSONObject(json);
            // Without a "lables" array the list stays null, not empty, so callers must test for
            // null.
            JSONArray lablesArray = jsonObject.optJSONArray("lables");
            if (lablesArray != null) {
                List<Label> lables = new ArrayList<>();
                for (int i = 0; i < lablesArray.length(); i++) {
                    // optString hands each element back as JSON text, so Label.fromJSON parses
                    // that element again on its own.
                    lables.add(Label.fromJSON(lablesArray.optString(i)));
                }
                object.setLables(lables);
            }
            // Only the JSONObject constructor throws here. When it does, both the list and the
            // status are skipped, and the instance comes back with result false.
            readStatus(object, jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object;
    }

    public static Date parseDate(JSONObject jsonObject, String key) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd").parse(jsonObject.optString(key));
        } catch (ParseException e) {
            return null;
        }
    }
}
