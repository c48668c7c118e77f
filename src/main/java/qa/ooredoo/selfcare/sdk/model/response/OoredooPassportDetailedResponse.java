/*
 * Parses a reply that carries only the common status. The text becomes a JSONObject, and
 * readStatus copies the result, codes and alert into a new OoredooPassportDetailedResponse.
 */
package qa.ooredoo.selfcare.sdk.model.response;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class OoredooPassportDetailedResponse extends Response implements Serializable {

    public static OoredooPassportDetailedResponse fromJSON(String json) {
        if (json == null || json.length() < 1) {
            return null;
        }
        OoredooPassportDetailedResponse object = new OoredooPassportDetailedResponse();
        try {
            // Text that is not a JSON object has its exception printed and returns an instance
            // with default status: result false and strings null.
            JSONObject jsonObject = new JSONObject(json);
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
