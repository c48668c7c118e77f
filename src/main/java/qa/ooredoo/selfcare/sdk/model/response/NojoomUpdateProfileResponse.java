package qa.ooredoo.selfcare.sdk.model.response;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class NojoomUpdateProfileResponse implements Serializable {
	
	private boolean result;
	private String operationResult;
	private String operationCode;
	private boolean hasAlert;
	private String alertMessage;
	
	public NojoomUpdateProfileResponse(){
		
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
	 * Yields null for a missing field, or for text that does not begin with a yyyy-MM-dd date,
	 * because the ParseException is swallowed.
	 */
	public static Date parseDate(JSONObject o, String name) {
		Date result = null;
		try
		{
			SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
			result = format.parse(o.optString(name));
		}
		catch (ParseException e)
		{
			return null;
		}
		return result;
	}
	
	public static NojoomUpdateProfileResponse fromJSON(String incomingData) {
		// Only null or zero-length text returns null. Malformed JSON is caught below, its stack
		// trace is printed, and an instance with false flags and null strings is returned.
		if (incomingData == null || incomingData.length() < 1) return null;
		NojoomUpdateProfileResponse result = new NojoomUpdateProfileResponse();
		try {
			JSONObject o = new JSONObject(incomingData);
			 
            // Absent keys become false for the boolean fields and empty strings for the text
            // fields, so a caller cannot tell a missing key from an explicit false.
            result.setResult(o.optBoolean("result"));
            result.setOperationResult(o.optString("operationResult"));
            result.setOperationCode(o.optString("operationCode"));
            result.setHasAlert(o.optBoolean("hasAlert"));
            result.setAlertMessage(o.optString("alertMessage"));
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return result;
	}
}
