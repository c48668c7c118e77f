/*
 * Turns a JSON response text into a ParkedRequestResponse that holds an array of B2B_ParkedRequest
 * items and the shared result, operation and alert fields. fromJSON parses the text once, builds
 * each array element in index order through B2B_ParkedRequest.fromJSON, then copies the scalar
 * fields from the same JSONObject. parseDate converts a yyyy-MM-dd value to a Date on its own,
 * apart from fromJSON.
 */
package qa.ooredoo.selfcare.sdk.model.response;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import qa.ooredoo.selfcare.sdk.backend.services.cms.B2B_ParkedRequest;

/**
 * Serialization walks the parkedRequests array, so the class of each element must also be
 * serializable.
 */
public class ParkedRequestResponse implements Serializable {

    private B2B_ParkedRequest[] parkedRequests;
    private boolean result;
    private String operationResult;
    private String operationCode;
    private boolean hasAlert;
    private String alertMessage;

    public B2B_ParkedRequest[] getParkedRequests() {
        return parkedRequests;
    }

    public void setParkedRequests(B2B_ParkedRequest[] parkedRequests) {
        this.parkedRequests = parkedRequests;
    }

    public boolean getResult() {
        return result;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    public String getOperationResult() {
        return operationResult;
    }

    public void setOperationResult(String operationResult) {
        this.operationResult = operationResult;
    }

    public String getOperationCode() {
        return operationCode;
    }

    public void setOperationCode(String operationCode) {
        this.operationCode = operationCode;
    }

    public boolean getHasAlert() {
        return hasAlert;
    }

    public void setHasAlert(boolean hasAlert) {
        this.hasAlert = hasAlert;
    }

    public String getAlertMessage() {
        return alertMessage;
    }

    public void setAlertMessage(String alertMessage) {
        this.alertMessage = alertMessage;
    }

    /**
     * Null or zero-length input gives null. Malformed JSON is only printed, and the returned
     * object keeps its defaults: a null array, false flags and null strings.
     */
    public static ParkedRequestResponse fromJSON(String JSON) {
        if (JSON == null || JSON.length() < 1) {
            return null;
        }
        ParkedRequestResponse o = new ParkedRequestResponse();
        try {
            JSONObject json = new JSONObject(JSON);
            // optJSONArray returns null when the key is missing or holds something other than an
            // array. In that case parkedRequests stays null and does not become an empty array. An
            // empty JSON array gives a zero-length array.
            JSONArray parkedRequestsArray = json.optJSONArray("parkedRequests");
            if (parkedRequestsArray != null) {
                B2B_ParkedRequest[] parkedRequests = new B2B_ParkedRequest[parkedRequestsArray.length()];
                for (int i = 0; i < parkedRequestsArray.length(); i++) {
                    // optString(i) passes on each element's JSON text. An array of three objects
                    // therefore yields a three-slot array, with slot i built from item i, and
                    // whatever B2B_ParkedRequest.fromJSON returns is stored unchanged.
                    parkedRequests[i] = B2B_ParkedRequest.fromJSON(parkedRequestsArray.optString(i));
                }
                o.setParkedRequests(parkedRequests);
            }
            // These reads do not depend on the array, so a response without parkedRequests still
            // fills the status fields.
            o.setResult(json.optBoolean("result"));
            o.setOperationResult(json.optString("operationResult"));
            o.setOperationCode(json.optString("operationCode"));
            o.setHasAlert(json.optBoolean("hasAlert"));
            o.setAlertMessage(json.optString("alertMessage"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return o;
    }

    /**
     * Creates a new formatter on each call, so no SimpleDateFormat is shared across threads. Parse
     * errors are swallowed and give null. A lenient formatter accepts values such as month 13 by
     * rolling them into the next year.
     */
    public static Date parseDate(JSONObject json, String key) {
        Date date = null;
        try {
            date = new SimpleDateFormat("yyyy-MM-dd").parse(json.optString(key));
        } catch (ParseException e) {
        }
        return date;
    }
}
