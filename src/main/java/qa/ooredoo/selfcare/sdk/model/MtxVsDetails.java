/*
 * Carries two version flags, a latest-version string and a force-update message, built from JSON
 * text by fromJSON, which copies each key through its setter. Missing or unreadable flags read as
 * false and missing strings as empty. parseDate is a standalone helper for "yyyy-MM-dd" values.
 */
package qa.ooredoo.selfcare.sdk.model;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class MtxVsDetails implements Serializable {
    private boolean isForceUpdateRequired;
    private boolean isLatestVersion;
    private String latestVersion;
    private String forceUpdateMsg;

    public MtxVsDetails() {
    }

    public boolean getIsForceUpdateRequired() {
        return isForceUpdateRequired;
    }

    public void setIsForceUpdateRequired(boolean isForceUpdateRequired) {
        this.isForceUpdateRequired = isForceUpdateRequired;
    }

    public boolean getIsLatestVersion() {
        return isLatestVersion;
    }

    public void setIsLatestVersion(boolean isLatestVersion) {
        this.isLatestVersion = isLatestVersion;
    }

    public String getLatestVersion() {
        return latestVersion;
    }

    public void setLatestVersion(String latestVersion) {
        this.latestVersion = latestVersion;
    }

    public String getForceUpdateMsg() {
        return forceUpdateMsg;
    }

    public void setForceUpdateMsg(String forceUpdateMsg) {
        this.forceUpdateMsg = forceUpdateMsg;
    }

    public static MtxVsDetails fromJSON(String jsonStr) {

        // Null or zero-length input gives null instead of a bean.
        if (jsonStr == null || jsonStr.length() < 1) {
            return null;
        }
        MtxVsDetails bean = new MtxVsDetails();
        try {
            // Text that is not a JSON object throws here, before any setter runs; the bean is
            // still returned, with false flags and null strings.
            JSONObject obj = new JSONObject(jsonStr);
            // optBoolean yields true only for a boolean true or the string "true" in any case;
            // anything else, including a missing key, gives false.
            bean.setIsForceUpdateRequired(obj.optBoolean("isForceUpdateRequired"));
            bean.setIsLatestVersion(obj.optBoolean("isLatestVersion"));
            bean.setLatestVersion(obj.optString("latestVersion"));
            bean.setForceUpdateMsg(obj.optString("forceUpdateMsg"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return bean;
    }

    /**
     * Returns null when the key is missing, because the empty string from optString can't be
     * parsed.
     */
    public static Date parseDate(JSONObject obj, String key) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd").parse(obj.optString(key));
        } catch (ParseException e) {
        }
        return null;
    }

}
