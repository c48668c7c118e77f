/*
 * Holds the reply to a user-type lookup by user id as a serializable bean, with the user type kept
 * as plain text. fromJSON copies each key through the lenient opt accessors. parseDate separately
 * reads a yyyy-MM-dd field into a Date.
 */
package qa.ooredoo.selfcare.sdk.model.response;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class FindUserTypeByUserIdResponse  implements Serializable  {

	private String userType;
	private boolean result;
	private String operationResult;
	private String operationCode;
	private boolean hasAlert;
	private String alertMessage;


	/**
	 * Get a result User Type
	 */
	public String getUserType() {
		return userType;
	}

	/**
	 * set a userType
	 */
	public void setUserType(String userType) {
		this.userType = userType;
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
	 * Create a new FindUserTypeByUserIdResponse object from json
	 * returns null if json string is null or empty
	 *
	 * @return FindUserTypeByUserIdResponse from json
	 * @param json - the json string for this mapping
	 */
	public static FindUserTypeByUserIdResponse fromJSON(String json) {
		if ((json == null) || (json.length() < 1)) { return null;}

		FindUserTypeByUserIdResponse object = new FindUserTypeByUserIdResponse();
		// Malformed text is only printed, not rethrown; the caller still gets an object whose
		// strings are null and whose flags are false.
		try {
			JSONObject jsonObject = new JSONObject(json);
			// A missing userType key gives an empty string here, not null.
			object.setUserType(jsonObject.optString("userType"));
			// optBoolean maps a missing or non-boolean result to false, the same as a reported
			// failure.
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
		// A fresh lenient formatter per call avoids sharing SimpleDateFormat state across threads;
		// 2020-01-32 would roll over to 2020-02-01.
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
		try {
			return format.parse(json.optString(field));
		} catch (ParseException e) {
			// Covers both a missing field, which reads as an empty string, and text that is not a
			// date.
			return null;
		}
	}

}
