/*
 * Parses the storeLocations reply. Each element of "ooredooStores" is passed as text to
 * OoredooStore.fromJSON, and the results fill an array of the same length and order. readStatus
 * then copies the status fields.
 */
package qa.ooredoo.selfcare.sdk.model.response;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import qa.ooredoo.selfcare.sdk.model.OoredooStore;

/**
 * Reply of storeLocations.
 */
public class StoreListResponse extends Response implements Serializable {

    private OoredooStore[] ooredooStores;

    public OoredooStore[] getOoredooStores() {
        return ooredooStores;
    }

    public void setOoredooStores(OoredooStore[] ooredooStores) {
        this.ooredooStores = ooredooStores;
    }

    public static StoreListResponse fromJSON(String json) {
        if (json == null || json.length() < 1) {
            return null;
        }
        StoreListResponse object = new StoreListResponse();
        try {
            JSONObject jsonObject = new JSONObject(json);
            // With no "ooredooStores" key the field stays null; an empty array gives a zero-length
            // array.
            JSONArray ooredooStoresArray = jsonObject.optJSONArray("ooredooStores");
            if (ooredooStoresArray != null) {
                OoredooStore[] ooredooStores = new OoredooStore[ooredooStoresArray.length()];
                for (int i = 0; i < ooredooStoresArray.length(); i++) {
                    // Each element comes back as text and is parsed again. Whatever
                    // OoredooStore.fromJSON returns for it is stored at the same index.
                    ooredooStores[i] = OoredooStore.fromJSON(ooredooStoresArray.optString(i));
                }
                object.setOoredooStores(ooredooStores);
            }
            // The status is read last. A body that fails to parse as an object throws before this
            // line, so the store array and the status keep their defaults.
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
