/*
 * Turns the JSON text of an issue-tracking reply into a serializable holder of issues, the result
 * flag, operation result and code, and an alert flag and message. fromJSON parses the text once,
 * hands each element of the issues array to Issue.fromJSON as its own JSON text, and copies the
 * other fields from keys of the same names. parseDate is a separate helper that reads one key as a
 * yyyy-MM-dd date.
 */
package qa.ooredoo.selfcare.sdk.model.response;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import qa.ooredoo.selfcare.sdk.model.Issue;

public class TrackIssueResponse implements Serializable{

    private Issue[] issues;
    private boolean result;
    private String operationResult;
    private String operationCode;
    private boolean hasAlert;
    private String alertMessage;


    public Issue[] getIssues() {
        return issues;
    }

    public void setIssues(Issue[] issues) {
        this.issues = issues;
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
     * Null or empty input returns null. Malformed JSON is only printed, and the method returns an
     * object that keeps its defaults (null issues, false flags, null strings), so a non-null
     * result does not prove the text parsed.
     */
    public static TrackIssueResponse fromJSON(String jsonLine) {
        if (jsonLine == null || jsonLine.length() < 1) {
            return null;
        }
        TrackIssueResponse obj = new TrackIssueResponse();
        try {
            JSONObject json = new JSONObject(jsonLine);

            JSONArray itemArray1 = json.optJSONArray("issues");
            // A missing or non-array issues key leaves issues null rather than an empty array.
            // Callers must check for null before reading its length.
            if(itemArray1!=null){
                Issue[] itemList = new Issue[itemArray1.length()];
                for(int i=0;i<itemArray1.length();i++){
                    itemList[i]= Issue.fromJSON(itemArray1.optString(i));
                }
                obj.setIssues(itemList);
            }
            // The opt getters do not throw for absent keys. For example, {"result":true} gives
            // result true, operationResult and operationCode empty strings, hasAlert false and
            // alertMessage an empty string.
            obj.setResult((json.optBoolean("result")));
            obj.setOperationResult(json.optString("operationResult"));
            obj.setOperationCode(json.optString("operationCode"));
            obj.setHasAlert((json.optBoolean("hasAlert")));
            obj.setAlertMessage(json.optString("alertMessage"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return obj;
    }
    /**
     * A missing key makes optString return an empty string, which fails to parse, so null comes
     * back instead of an exception.
     */
    public static Date parseDate (JSONObject json, String key) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd").parse(json.optString(key));
        } catch (ParseException e) {
            return null;
        }
    }


}
