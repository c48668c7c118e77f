/*
 * Parses a JSON reply into a NojoomInfo payload plus the result flag, operation result and code,
 * and alert flag and message. fromJSON is the only builder: it reads the top-level object once,
 * hands the nested nojoomInfo value to NojoomInfo.fromJSON as text, and copies the remaining
 * fields through the setters. parseDate reads a yyyy-MM-dd value from any object.
 */
package qa.ooredoo.selfcare.sdk.model.response;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

import qa.ooredoo.selfcare.sdk.model.NojoomInfo;

public class NojoomInfoResponse implements Serializable{

    private NojoomInfo nojoomInfo;
    private boolean result;
    private String operationResult;
    private String alertMessage;
    private boolean hasAlert;
    private String operationCode;

    public NojoomInfo getNojoomInfo(){ return nojoomInfo;}
    public void setNojoomInfo(NojoomInfo value){ nojoomInfo=value;}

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
     * Returns null only for null or empty input; malformed JSON is printed to standard error and
     * yields an instance with null fields and false flags.
     */
    public static NojoomInfoResponse fromJSON(String jsonString){
        if(jsonString == null || jsonString.length() < 1)
            return null;

        NojoomInfoResponse act = new NojoomInfoResponse();
        try {
            JSONObject json = new JSONObject(jsonString);
            // optString turns the nested object back into JSON text, or an empty string when the
            // key is absent, so NojoomInfo.fromJSON parses it again; whatever it returns, null
            // included, is stored unchanged.
            act.setNojoomInfo(NojoomInfo.fromJSON(json.optString("nojoomInfo")));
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
     * Returns null instead of throwing when the value is absent or not in yyyy-MM-dd form; a new
     * SimpleDateFormat per call keeps concurrent callers from sharing formatter state.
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
