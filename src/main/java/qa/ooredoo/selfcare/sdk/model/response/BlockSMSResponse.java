/*
 * Extends Response with an array of blocked originators as text, filled from a JSON object by
 * fromJSON, which also hands the parsed object to the inherited readStatus.
 */
package qa.ooredoo.selfcare.sdk.model.response;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reply of the blocked-SMS calls: the senders now blocked for the line.
 */
public class BlockSMSResponse extends Response implements Serializable {

    /**
     * Null when the reply lacks the array; an empty JSON array gives a zero-length array.
     */
    private String[] blockedOriginators;

    public String[] getBlockedOriginators() {
        return blockedOriginators;
    }

    public void setBlockedOriginators(String[] blockedOriginators) {
        this.blockedOriginators = blockedOriginators;
    }

    public static BlockSMSResponse fromJSON(String json) {
        if (json == null || json.length() < 1) {
            return null;
        }
        BlockSMSResponse object = new BlockSMSResponse();
        try {
            JSONObject jsonObject = new JSONObject(json);
            // Each element is turned into text with optString; an absent or non-array value leaves
            // the field unset.
            JSONArray blockedOriginatorsArray = jsonObject.optJSONArray("blockedOriginators");
            if (blockedOriginatorsArray != null) {
                String[] blockedOriginators = new String[blockedOriginatorsArray.length()];
                for (int i = 0; i < blockedOriginatorsArray.length(); i++) {
                    blockedOriginators[i] = blockedOriginatorsArray.optString(i);
                }
                object.setBlockedOriginators(blockedOriginators);
            }
            // Runs after the array is read, inside the same try, and is skipped entirely when the
            // text is not a JSON object.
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
