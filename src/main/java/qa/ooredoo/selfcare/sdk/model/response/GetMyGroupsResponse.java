/*
 * Builds a list of group records, plus the shared status flags and messages, from a JSON reply
 * text. fromJSON parses the outer object, then hands each element of the groupInfos array to
 * GroupInfo.fromJSON as JSON text and keeps the results in the same order. It then reads the
 * result, operation and alert fields by key. parseDate is a standalone helper for yyyy-MM-dd
 * values in a parsed object.
 */
package qa.ooredoo.selfcare.sdk.model.response;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import qa.ooredoo.selfcare.sdk.model.GroupInfo;

public class GetMyGroupsResponse implements Serializable {

    /**
     * Stays null when the reply has no groupInfos array; an empty array gives a zero-length array
     * instead.
     */
    private GroupInfo[] groupInfos;
    private boolean result;
    private java.lang.String operationResult;
    private java.lang.String operationCode;
    private boolean hasAlert;
    private java.lang.String alertMessage;

    public GetMyGroupsResponse(){
    }


    public GroupInfo[] getGroupInfos() {
        return groupInfos;
    }

    public void setGroupInfos(GroupInfo[] groupInfos) {
        this.groupInfos = groupInfos;
    }

    public boolean getResult() {
        return result;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    public java.lang.String getOperationResult() {
        return operationResult;
    }

    public void setOperationResult(java.lang.String operationResult) {
        this.operationResult = operationResult;
    }

    public java.lang.String getOperationCode() {
        return operationCode;
    }

    public void setOperationCode(java.lang.String operationCode) {
        this.operationCode = operationCode;
    }

    public boolean getHasAlert() {
        return hasAlert;
    }

    public void setHasAlert(boolean hasAlert) {
        this.hasAlert = hasAlert;
    }

    public java.lang.String getAlertMessage() {
        return alertMessage;
    }

    public void setAlertMessage(java.lang.String alertMessage) {
        this.alertMessage = alertMessage;
    }

    public static GetMyGroupsResponse fromJSON(String json){
        // Null or zero-length input returns null; every other input returns an object, even when
        // parsing fails.
        if ((json == null) || (json.length() < 1)){
            return null;
        }
        GetMyGroupsResponse getMyGroupsResponse = new GetMyGroupsResponse();
        try {
            JSONObject jsonObject = new JSONObject(json);
            // optJSONArray gives null both for a missing key and for a value that is not an array,
            // and both cases skip the block.
            JSONArray jsonArrayGroupInfos = jsonObject.optJSONArray("groupInfos");
            if (jsonArrayGroupInfos != null){
                // The array is sized to the JSON array, so three entries give indexes 0 to 2, each
                // filled in source order.
                GroupInfo[] groupInfos = new GroupInfo[jsonArrayGroupInfos.length()];
                for (int x= 0; x< jsonArrayGroupInfos.length();x++){
                    // optString turns an element object back into its JSON text, which
                    // GroupInfo.fromJSON then parses again on its own.
                    groupInfos[x] = GroupInfo.fromJSON(jsonArrayGroupInfos.optString(x));
                }
                getMyGroupsResponse.setGroupInfos(groupInfos);
            }
            // Absent or non-boolean values read as false rather than throwing.
            getMyGroupsResponse.setResult(jsonObject.optBoolean("result"));
            getMyGroupsResponse.setOperationResult(jsonObject.optString("operationResult"));
            getMyGroupsResponse.setOperationCode(jsonObject.optString("operationCode"));
            getMyGroupsResponse.setHasAlert(jsonObject.optBoolean("hasAlert"));
            getMyGroupsResponse.setAlertMessage(jsonObject.optString("alertMessage"));

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return getMyGroupsResponse;
    }

    public static Date parseDate(JSONObject jsonObject, String key){
        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
            // A missing key becomes an empty string that fails to parse, giving null; out-of-range
            // parts roll over under the default lenient parsing.
            return simpleDateFormat.parse(jsonObject.optString(key));
        } catch (ParseException e) {
            return null;
        }    }
}
