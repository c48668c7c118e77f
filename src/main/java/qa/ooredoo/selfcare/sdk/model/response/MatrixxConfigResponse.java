/*
 * Parses a configuration reply into a list of key/value entries, a nested details object and the
 * shared result, operation and alert fields. fromJSON walks the keyValues array and the
 * mtxVsDetails value, handing each piece to that type's own fromJSON, then copies the flat fields.
 * parseDate is a separate yyyy-MM-dd helper.
 */
package qa.ooredoo.selfcare.sdk.model.response;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import qa.ooredoo.selfcare.sdk.model.KeyValue;
import qa.ooredoo.selfcare.sdk.model.MtxVsDetails;

public class MatrixxConfigResponse extends Response implements Serializable {
    /**
     * Null when the reply has no keyValues array, and a zero-length array when the reply has an
     * empty one. Callers must check for null before iterating.
     */
    private KeyValue[] keyValues;
    private MtxVsDetails mtxVsDetails;
    private boolean result;
    private String operationResult;
    private String operationCode;
    private boolean hasAlert;
    private String alertMessage;

    public KeyValue[] getKeyValues() {
        return keyValues;
    }

    public void setKeyValues(KeyValue[] keyValues) {
        this.keyValues = keyValues;
    }

    public MtxVsDetails getMtxVsDetails() {
        return mtxVsDetails;
    }

    public void setMtxVsDetails(MtxVsDetails mtxVsDetails) {
        this.mtxVsDetails = mtxVsDetails;
    }

    public boolean getResult() {
        return this.result;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    public String getOperationResult() {
        return this.operationResult;
    }

    public void setOperationResult(String operationResult) {
        this.operationResult = operationResult;
    }

    public String getOperationCode() {
        return this.operationCode;
    }

    public void setOperationCode(String operationCode) {
        this.operationCode = operationCode;
    }

    public boolean getHasAlert() {
        return this.hasAlert;
    }

    public void setHasAlert(boolean hasAlert) {
        this.hasAlert = hasAlert;
    }

    public String getAlertMessage() {
        return this.alertMessage;
    }

    public void setAlertMessage(String alertMessage) {
        this.alertMessage = alertMessage;
    }

    public static MatrixxConfigResponse fromJSON(String response) {
        // Null or empty input returns null. Any other text returns an instance, which keeps its
        // defaults when the constructor below rejects it.
        if (response == null || response.length() < 1) return null;

        MatrixxConfigResponse matrixxConfigResponse = new MatrixxConfigResponse();
        try {
            JSONObject jsonObject = new JSONObject(response);
            // optJSONArray returns null when the key is missing or holds a non-array value. Both
            // cases skip the block and leave keyValues unset.
            JSONArray array = jsonObject.optJSONArray("keyValues");
            if (array != null) {
                KeyValue[] items = new KeyValue[array.length()];
                for (int i = 0; i < array.length(); i++) {
                    // Each element is passed on as text: a nested object becomes its JSON string,
                    // which KeyValue.fromJSON then parses. The array keeps the source order and
                    // length, so three elements give items[0] to items[2].
                    items[i] = KeyValue.fromJSON(array.optString(i));
                }
                matrixxConfigResponse.setKeyValues(items);
            }
            // A missing mtxVsDetails key passes an empty string to MtxVsDetails.fromJSON, and
            // whatever it returns for that input is stored as is.
            matrixxConfigResponse.setMtxVsDetails(MtxVsDetails.fromJSON(jsonObject.optString("mtxVsDetails")));
            matrixxConfigResponse.setResult(jsonObject.optBoolean("result"));
            matrixxConfigResponse.setOperationResult(jsonObject.optString("operationResult"));
            matrixxConfigResponse.setOperationCode(jsonObject.optString("operationCode"));
            matrixxConfigResponse.setHasAlert(jsonObject.optBoolean("hasAlert"));
            matrixxConfigResponse.setAlertMessage(jsonObject.optString("alertMessage"));

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return matrixxConfigResponse;
    }

    /**
     * Parses the key's value as yyyy-MM-dd at midnight in the default time zone. An absent key or
     * other text that does not parse returns null.
     */
    public static Date parseDate(JSONObject json, String key) {
        Date date = null;

        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            date = sdf.parse(json.optString(key));
        } catch (ParseException e) {
            // missing or malformed dates yield null
        }

        return date;
    }

}
