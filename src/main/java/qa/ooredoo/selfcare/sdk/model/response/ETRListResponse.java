/*
 * Extends Response with two ETR arrays read from a JSON object. fromJSON fills etr, then
 * reservedEtrs, by handing each array element's text to ETR.fromJSON, and finally passes the
 * object to the inherited readStatus.
 */
package qa.ooredoo.selfcare.sdk.model.response;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import qa.ooredoo.selfcare.sdk.model.ETR;

/**
 * Reply of freeNumbers and myAvailableETRs: numbers on offer and those already reserved.
 */
public class ETRListResponse extends Response implements Serializable {

    /**
     * Both arrays stay null when their key is absent or not an array; an empty JSON array gives a
     * zero-length array.
     */
    private ETR[] etr;
    private ETR[] reservedEtrs;

    public ETR[] getEtr() {
        return etr;
    }

    public void setEtr(ETR[] etr) {
        this.etr = etr;
    }

    public ETR[] getReservedEtrs() {
        return reservedEtrs;
    }

    public void setReservedEtrs(ETR[] reservedEtrs) {
        this.reservedEtrs = reservedEtrs;
    }

    public static ETRListResponse fromJSON(String json) {
        if (json == null || json.length() < 1) {
            return null;
        }
        ETRListResponse object = new ETRListResponse();
        try {
            JSONObject jsonObject = new JSONObject(json);
            JSONArray etrArray = jsonObject.optJSONArray("etr");
            if (etrArray != null) {
                ETR[] etr = new ETR[etrArray.length()];
                for (int i = 0; i < etrArray.length(); i++) {
                    // optString turns a nested object back into its JSON text, which ETR.fromJSON
                    // then parses again for each element.
                    etr[i] = ETR.fromJSON(etrArray.optString(i));
                }
                object.setEtr(etr);
            }
            JSONArray reservedEtrsArray = jsonObject.optJSONArray("reservedEtrs");
            if (reservedEtrsArray != null) {
                ETR[] reservedEtrs = new ETR[reservedEtrsArray.length()];
                for (int i = 0; i < reservedEtrsArray.length(); i++) {
                    // Same element-by-element conversion as for etr, kept in its own array so the
                    // two lists stay apart.
                    reservedEtrs[i] = ETR.fromJSON(reservedEtrsArray.optString(i));
                }
                object.setReservedEtrs(reservedEtrs);
            }
            // Called only after both arrays are set; a parse failure of the whole text skips it
            // along with the arrays.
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
