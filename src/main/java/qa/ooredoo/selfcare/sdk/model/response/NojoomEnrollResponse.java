/*
 * Parses a JSON reply into a flat object carrying a result code, a loyalty member id, and the
 * result flag, operation result and code, and alert flag and message. Unlike MyNumbersResponse it
 * does not extend Response, so these accessors are its own. fromJSON fills all fields through the
 * setters in one pass, and parseDate is an independent yyyy-MM-dd reader.
 */
package qa.ooredoo.selfcare.sdk.model.response;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class NojoomEnrollResponse implements Serializable{

    private String resultCode;
    private String loyaltyMemberId;
    private boolean result;
    private String operationResult;
    private String alertMessage;
    private boolean hasAlert;
    private String operationCode;

    public String getResultCode(){ return resultCode;}
    public void setResultCode(String value){ resultCode=value;}

    public String getLoyaltyMemberId(){ return loyaltyMemberId;}
    public void setLoyaltyMemberId(String value){ loyaltyMemberId=value;}

    public boolean getResult(){ return result;}
    public void setResult(boolean value){ result=value;}

    public String getOperationResult(){ return operationResult;}
    public void setOperationResult(String value){ operationResult=value;}

    public String getOperationCode(){ return operationCode;}
    public void setOperationCode(String value){ operationCode=value;}

    public boolean getHasAlert(){ return hasAlert;}
    public void setHasAlert(boolean value){ hasAlert=value;}

    public String getAlertMessage(){ return alertMessage;}
    public void setAlertMessage(String value){ alertMessage=value;}

    /**
     * Null or empty text returns null; invalid JSON prints the stack trace and still returns an
     * instance whose strings are null and flags false.
     */
    public static NojoomEnrollResponse fromJSON(String jsonString){
        if(jsonString == null || jsonString.length() < 1)
            return null;

        NojoomEnrollResponse act = new NojoomEnrollResponse();
        try {
            JSONObject json = new JSONObject(jsonString);
            // Values are copied with no nested parsing: an absent string key becomes an empty
            // string, an absent boolean becomes false, and a number or other non-string value is
            // stored as its string form.
            act.setResultCode(json.optString("resultCode"));
            act.setLoyaltyMemberId(json.optString("loyaltyMemberId"));
            act.setResult(json.optBoolean("result"));
            act.setOperationResult(json.optString("operationResult"));
            act.setOperationCode(json.optString("operationCode"));
            act.setHasAlert(json.optBoolean("hasAlert"));
            act.setAlertMessage(json.optString("alertMessage"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return act;
    }

    /**
     * A fresh formatter on each call; returns null rather than throwing when the key is absent or
     * its value does not start with a yyyy-MM-dd date.
     */
    public static Date parseDate(JSONObject json, String key) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        try {
            return simpleDateFormat.parse(json.optString(key));
        } catch (ParseException e) {
            return null;
        }
    }

}
