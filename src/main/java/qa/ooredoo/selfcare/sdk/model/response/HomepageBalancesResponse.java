/*
 * Holds the homepage balance data (combined bill, account count, nested roaming and passport
 * details, result code and alert) and builds it from a JSON string through fromJSON. fromJSON
 * reads each key with optString or optBoolean, so a missing key gives an empty string or false
 * instead of an exception. It passes the nested objects on as JSON text to their own fromJSON
 * methods. parseDate is a separate helper that reads one key as a yyyy-MM-dd date.
 */
package qa.ooredoo.selfcare.sdk.model.response;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class HomepageBalancesResponse implements Serializable {


    /**
     * The bill and count stay as the strings read from JSON, with no number parsing, so their
     * format is whatever the server sends.
     */
    private String allAccountsBill;
    private String allAccountsCount;
    private RoamingDetailsResponse roamingDetailsResponse;
    private OoredooPassportDetailedResponse passportUsageResponse;
    private boolean result;
    private String operationResult;
    private String operationCode;
    private boolean hasAlert;
    private String alertMessage;

    public String getAllAccountsBill() {
        return allAccountsBill;
    }

    public void setAllAccountsBill(String allAccountsBill) {
        this.allAccountsBill = allAccountsBill;
    }

    public String getAllAccountsCount() {
        return allAccountsCount;
    }

    public void setAllAccountsCount(String allAccountsCount) {
        this.allAccountsCount = allAccountsCount;
    }

    public RoamingDetailsResponse getRoamingDetailsResponse() {
        return roamingDetailsResponse;
    }

    public void setRoamingDetailsResponse(RoamingDetailsResponse roamingDetailsResponse) {
        this.roamingDetailsResponse = roamingDetailsResponse;
    }

    public OoredooPassportDetailedResponse getPassportUsageResponse() {
        return passportUsageResponse;
    }

    public void setPassportUsageResponse(OoredooPassportDetailedResponse passportUsageResponse) {
        this.passportUsageResponse = passportUsageResponse;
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
     * Returns null only for null or empty input. For malformed JSON the JSONException is caught
     * and printed, and the caller still gets an instance whose fields keep their defaults (null
     * strings, false flags), so a non-null result does not prove the parse succeeded.
     */
    public static HomepageBalancesResponse fromJSON(String json) {
        if (json == null || json.length() < 1) {
            return null;
        }
        HomepageBalancesResponse valuesResponse = new HomepageBalancesResponse();
        try {
            JSONObject jsonObject = new JSONObject(json);
            valuesResponse.setAllAccountsBill(jsonObject.optString("allAccountsBill"));
            valuesResponse.setAllAccountsCount(jsonObject.optString("allAccountsCount"));
            // The nested object goes on as its JSON text, not as a JSONObject, and a missing key
            // sends an empty string.
            valuesResponse.setRoamingDetailsResponse(RoamingDetailsResponse.fromJSON(jsonObject.optString("roamingDetailsResponse")));
            valuesResponse.setPassportUsageResponse(OoredooPassportDetailedResponse.fromJSON(jsonObject.optString("passportUsageResponse")));
            // False here can mean either a false value or a missing or non-boolean key.
            valuesResponse.setResult(jsonObject.optBoolean("result"));
            valuesResponse.setOperationResult(jsonObject.optString("operationResult"));
            valuesResponse.setOperationCode(jsonObject.optString("operationCode"));
            valuesResponse.setHasAlert(jsonObject.optBoolean("hasAlert"));
            valuesResponse.setAlertMessage(jsonObject.optString("alertMessage"));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return valuesResponse;

    }


    /**
     * A new formatter on every call means no SimpleDateFormat instance is shared between threads.
     * A missing key gives an empty string, which fails to parse and returns null. Text after the
     * yyyy-MM-dd part is ignored because parse reads from the start of the string.
     */
    public static Date parseDate(JSONObject jsonObject, String key) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd").parse(jsonObject.optString(key));
        } catch (ParseException e) {
            return null;
        }
    }

}
