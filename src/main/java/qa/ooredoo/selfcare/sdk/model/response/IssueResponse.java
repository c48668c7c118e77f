/*
 * Turns a JSON reply carrying a list of issue strings into an IssueResponse, alongside the usual
 * result flag, operation result and code, and alert fields. fromJSON parses the text once, copies
 * the issues array element by element, then fills the status fields. Null or empty text gives
 * null, and text that cannot be parsed gives an instance left at defaults. parseDate is a separate
 * yyyy-MM-dd helper for parsed objects.
 */
package qa.ooredoo.selfcare.sdk.model.response;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class IssueResponse implements Serializable {

    /**
     * Stays null when the reply has no issues key or its value is not an array. An empty array
     * gives a zero-length array, so callers must handle both cases.
     */
    private String[] issues;
    private boolean result;
    private String operationResult;
    private String operationCode;
    private boolean hasAlert;
    private String alertMessage;

    public String[] getIssues() {
        return issues;
    }

    public void setIssues(String[] issues) {
        // Stores the caller's array itself, so later changes to that array show through getIssues.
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

    public static IssueResponse fromJSON(String json) {
        if (json == null || json.length() < 1) {
            return null;
        }
        IssueResponse response = new IssueResponse();
        try {
            JSONObject jsonObject = new JSONObject(json);

            JSONArray arr = jsonObject.optJSONArray("issues");
            if (arr != null) {
                String[] issues = new String[arr.length()];
                for (int i = 0; i < arr.length(); i++) {
                    // optString turns non-string elements into their text, so a number 5 is stored
                    // as "5".
                    issues[i] = arr.optString(i);
                }
                response.setIssues(issues);
            }
            response.setResult(jsonObject.optBoolean("result", false));
            response.setOperationResult(jsonObject.optString("operationResult"));
            response.setOperationCode(jsonObject.optString("operationCode"));
            response.setHasAlert(jsonObject.optBoolean("hasAlert", false));
            response.setAlertMessage(jsonObject.optString("alertMessage"));

            return response;
        } catch (JSONException ex) {
            // Reached only when the text is not a JSON object, in which case issues stays null.
            ex.printStackTrace();
            return response;
        }
    }

    public static Date parseDate(JSONObject cursor, String key) {
        try {
            // A missing key, or text that does not start with a yyyy-MM-dd date, gives null rather
            // than an exception.
            return new SimpleDateFormat("yyyy-MM-dd").parse(cursor.optString(key));
        } catch (ParseException e) {
            return null;
        }
    }
}
