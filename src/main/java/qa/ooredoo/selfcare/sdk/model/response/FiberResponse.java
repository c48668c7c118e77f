/*
 * Holds one fiber reply as a serializable bean, built from JSON text by fromJSON, which copies
 * each flat key through the lenient opt accessors so absent keys never throw. parseDate is a
 * separate helper that turns a yyyy-MM-dd field of a JSONObject into a Date, or null when it
 * cannot.
 */
package qa.ooredoo.selfcare.sdk.model.response;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class FiberResponse  implements Serializable  {

	/**
	 * Left false both when the reply says false and when the available key is absent or not a
	 * boolean, because optBoolean cannot tell these cases apart.
	 */
	private boolean available;
	private String niMessage;
	private String actionDetails;
	private boolean result;
	private String operationResult;
	private String operationCode;
	private boolean hasAlert;
	private String alertMessage;


	/**
	 * Get a result Available
	 */
	public boolean getAvailable() {
		return available;
	}

	/**
	 * set a available
	 */
	public void setAvailable(boolean available) {
		this.available = available;
	}

	/**
	 * Get a result Ni Message
	 */
	public String getNiMessage() {
		return niMessage;
	}

	/**
	 * set a niMessage
	 */
	public void setNiMessage(String niMessage) {
		this.niMessage = niMessage;
	}

	/**
	 * Get a result Action Details
	 */
	public String getActionDetails() {
		return actionDetails;
	}

	/**
	 * set a actionDetails
	 */
	public void setActionDetails(String actionDetails) {
		this.actionDetails = actionDetails;
	}

	/**
	 * Get a result Result
	 */
	public boolean getResult() {
		return result;
	}

	/**
	 * set a result
	 */
	public void setResult(boolean result) {
		this.result = result;
	}

	/**
	 * Get a result Operation Result
	 */
	public String getOperationResult() {
		return operationResult;
	}

	/**
	 * set a operationResult
	 */
	public void setOperationResult(String operationResult) {
		this.operationResult = operationResult;
	}

	/**
	 * Get a result Operation Code
	 */
	public String getOperationCode() {
		return operationCode;
	}

	/**
	 * set a operationCode
	 */
	public void setOperationCode(String operationCode) {
		this.operationCode = operationCode;
	}

	/**
	 * Get a result Has Alert
	 */
	public boolean getHasAlert() {
		return hasAlert;
	}

	/**
	 * set a hasAlert
	 */
	public void setHasAlert(boolean hasAlert) {
		this.hasAlert = hasAlert;
	}

	/**
	 * Get a result Alert Message
	 */
	public String getAlertMessage() {
		return alertMessage;
	}

	/**
	 * set a alertMessage
	 */
	public void setAlertMessage(String alertMessage) {
		this.alertMessage = alertMessage;
	}


	/**
	 * Create a new FiberResponse object from json
	 * returns null if json string is null or empty
	 *
	 * @return FiberResponse from json
	 * @param json - the json string for this mapping
	 */
	public static FiberResponse fromJSON(String json) {
		if ((json == null) || (json.length() < 1)) { return null;}

		FiberResponse object = new FiberResponse();
		// On text that is not a JSON object the error is printed and the object is returned with
		// null strings and false flags rather than null.
		try {
			JSONObject jsonObject = new JSONObject(json);
			object.setAvailable(jsonObject.optBoolean("available"));
			// optString gives an empty string for a missing key, so a parsed reply never holds a
			// null here, unlike a bean built by hand.
			object.setNiMessage(jsonObject.optString("niMessage"));
			object.setActionDetails(jsonObject.optString("actionDetails"));
			object.setResult(jsonObject.optBoolean("result"));
			object.setOperationResult(jsonObject.optString("operationResult"));
			object.setOperationCode(jsonObject.optString("operationCode"));
			object.setHasAlert(jsonObject.optBoolean("hasAlert"));
			object.setAlertMessage(jsonObject.optString("alertMessage"));

		} catch (JSONException ex) {
			ex.printStackTrace();
		}

		return object;
	}

	public static Date parseDate(JSONObject json,String field){
		// Built per call because SimpleDateFormat is not thread-safe; parsing is lenient, so
		// 2021-02-30 becomes 2021-03-02.
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
		try {
			return format.parse(json.optString(field));
		} catch (ParseException e) {
			// An absent field arrives as an empty string, fails to parse and ends here.
			return null;
		}
	}

}
