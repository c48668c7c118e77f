/*
 * Parses a JSON reply that carries a list of ForcePlan entries plus the usual result, operation
 * and alert fields. fromJSON builds the instance, converts each array element through
 * ForcePlan.fromJSON into a fixed-size array, and then copies the status fields through the
 * setters. parseDate is a standalone helper for year-month-day values held in any JSONObject.
 */
package qa.ooredoo.selfcare.sdk.model.response;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import qa.ooredoo.selfcare.sdk.model.ForcePlan;

public class ForcePlanListResponse implements Serializable {

    /**
     * Null when the reply had no forcePlanList array. It is an empty array when the reply had one
     * with no elements.
     */
    private ForcePlan[] forcePlanList;
    private boolean result;
    private String operationResult;
    private String operationCode;
    private boolean hasAlert;
    private String alertMessage;

    public ForcePlan[] getForcePlanList() {
        return forcePlanList;
    }

    public void setForcePlanList(ForcePlan[] forcePlanList) {
        this.forcePlanList = forcePlanList;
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
     * Null or zero-length input returns null. Other non-JSON text makes the constructor throw,
     * which leaves the list null, the flags false and the strings null.
     */
    public static ForcePlanListResponse fromJSON(String jsonString) {
        if (jsonString != null && jsonString.length() >= 1) {
            ForcePlanListResponse object = new ForcePlanListResponse();
            try {
                JSONObject jsonObject = new JSONObject(jsonString);
                // optJSONArray returns null when the key is absent or holds something other than
                // an array. In that case the setter is skipped and forcePlanList stays null, so
                // callers must check for both null and zero length.
                JSONArray jsonArray = jsonObject.optJSONArray("forcePlanList");
                if (jsonArray != null) {
                    ForcePlan[] forcePlanListData = new ForcePlan[jsonArray.length()];
                    for (int i = 0; i < jsonArray.length(); i++) {
                        // Each element is handed to ForcePlan.fromJSON as text, and optString on a
                        // nested object gives its JSON form. Three entries give an array of length
                        // three, with indexes 0 to 2 in reply order.
                        forcePlanListData[i] = ForcePlan.fromJSON(jsonArray.optString(i));
                    }
                    object.setForcePlanList(forcePlanListData);
                }
                // The status fields are read after the list. They come from the same top-level
                // object, so an absent list does not prevent them from being set.
                object.setResult(jsonObject.optBoolean("result"));
                object.setOperationResult(jsonObject.optString("operationResult"));
                object.setOperationCode(jsonObject.optString("operationCode"));
                object.setHasAlert(jsonObject.optBoolean("hasAlert"));
                object.setAlertMessage(jsonObject.optString("alertMessage"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return object;
        }
        return null;
    }

    /**
     * A missing key gives an empty string, which fails to parse and returns null. Trailing text
     * after the day is ignored.
     */
    public static Date parseDate(JSONObject jsonObject, String key) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd").parse(jsonObject.optString(key));
        } catch (ParseException e) {
            return null;
        }
    }
}
