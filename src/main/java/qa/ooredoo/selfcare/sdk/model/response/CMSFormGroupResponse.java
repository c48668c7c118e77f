/*
 * Builds a form group response bean from JSON text: fromJSON copies the group name array element
 * by element, then sets the shared status fields through the setters, and callers read them back
 * with the getters. The getter hands out the stored array itself, so changes a caller makes to it
 * show through in the bean. parseDate is a static helper for day-precision dates in an already
 * parsed object.
 */
package qa.ooredoo.selfcare.sdk.model.response;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CMSFormGroupResponse implements Serializable{

    private String[] groupNamesList;

    private boolean result;

    private String operationResult;

    private String operationCode;

    private boolean hasAlert;

    private String alertMessage;

    public String[] getGroupNamesList() {
        return groupNamesList;
    }
    public void setGroupNamesList(String[] groupNamesList) {
        this.groupNamesList = groupNamesList;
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

    public static CMSFormGroupResponse fromJSON(String src){
        // Null or empty input gives null rather than a bean.
        if(src == null || src.length() < 1)
            return null;

        CMSFormGroupResponse obj = new CMSFormGroupResponse();
        try {
            JSONObject jsonObj = new JSONObject(src);

            JSONArray jsonArraygroupNamesList = jsonObj.optJSONArray("groupNamesList");
            // When the key is absent or is not an array, the list stays null, while an empty JSON
            // array gives a zero-length array, so callers must handle both cases.
            if(jsonArraygroupNamesList != null) {
                String[] groupNamesListItems = new String[jsonArraygroupNamesList.length()];
                for (int i = 0; i < jsonArraygroupNamesList.length(); i++)
                    groupNamesListItems[i] = jsonArraygroupNamesList.optString(i);
                obj.setGroupNamesList(groupNamesListItems);
            }

            obj.setResult(jsonObj.optBoolean("result"));

            obj.setOperationResult(jsonObj.optString("operationResult"));

            obj.setOperationCode(jsonObj.optString("operationCode"));

            obj.setHasAlert(jsonObj.optBoolean("hasAlert"));

            obj.setAlertMessage(jsonObj.optString("alertMessage"));
        }
        catch (JSONException e) {
            e.printStackTrace();
        }
        return obj;
    }

    public static Date parseDate(JSONObject jsonObject, String key) {
        final String PATTERN = "yyyy-MM-dd";
        try{
            return new SimpleDateFormat(PATTERN).parse(jsonObject.optString(key));
        }
        catch (ParseException e){
            return null;
        }
    }

}
