/*
 * Builds a reply that bundles one WCCustomer and an array of WCTeam objects with the result,
 * operation result, operation code and alert fields. fromJSON parses the outer JSON text and hands
 * the customer object and each team entry, as JSON text, to their own fromJSON methods. It then
 * copies the scalar fields through setters. parseDate is a separate year-month-day helper.
 */
package qa.ooredoo.selfcare.sdk.model.response;

import java.io.Serializable;
import java.text.ParseException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import qa.ooredoo.selfcare.sdk.model.WCCustomer;
import qa.ooredoo.selfcare.sdk.model.WCTeam;

public class WCResponse implements Serializable {

    private WCCustomer customer;
    private WCTeam [] teamList;
    private boolean result;
    private String operationResult;
    private String operationCode;
    private boolean hasAlert;
    private String alertMessage;

    public WCCustomer getCustomer() {
        return this.customer;
    }

    public void setCustomer(WCCustomer customer) {
        this.customer = customer;
    }

    public WCTeam[] getTeamList() {
        return this.teamList;
    }

    public void setTeamList(WCTeam[] teamList) {
        this.teamList = teamList;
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

    public static WCResponse fromJSON(String wc) {
        // Null or empty input yields null. Non-empty text always yields an instance, with default
        // values if parsing fails.
        if (wc == null || wc.length() < 1) {
            return null;
        }

        WCResponse wcResponse = new WCResponse();

        try {
            JSONObject jsonObject = new JSONObject(wc);
            // optString returns a nested object's JSON text, which WCCustomer.fromJSON then
            // parses. An absent key passes an empty string.
            wcResponse.setCustomer(WCCustomer.fromJSON(jsonObject.optString("customer")));
            // optJSONArray returns null when the key is missing or is not an array. In that case
            // teamList stays null rather than becoming an empty array.
            JSONArray teamArray = jsonObject.optJSONArray("teamList");
            if (teamArray != null) {
                // The array is sized to match the JSON array, so three entries fill indices 0 to 2
                // in their original order.
                WCTeam [] teams = new WCTeam[teamArray.length()];
                for (int i=0; i<teamArray.length(); i++) {
                    teams[i] = WCTeam.fromJSON(teamArray.optString(i));
                }
                wcResponse.setTeamList(teams);
            }
            wcResponse.setResult(jsonObject.optBoolean("result"));
            wcResponse.setOperationResult(jsonObject.optString("operationResult"));
            wcResponse.setOperationCode(jsonObject.optString("operationCode"));
            wcResponse.setHasAlert(jsonObject.optBoolean("hasAlert"));
            wcResponse.setAlertMessage(jsonObject.optString("alertMessage"));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return wcResponse;
    }

    /**
     * Returns null when the key is absent or its value cannot be parsed as a date.
     */
    public static java.util.Date parseDate(JSONObject jsonObject, String s) {
        java.util.Date date = null;
        try {
            date = new java.text.SimpleDateFormat("yyyy-MM-dd").parse(jsonObject.optString(s));
        } catch (ParseException e) {

        }

        return date;
    }
}
