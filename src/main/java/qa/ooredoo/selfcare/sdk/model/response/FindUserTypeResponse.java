/*
 * Holds the reply to a user-type lookup as a serializable bean whose user type is a nested
 * UserType. fromJSON reads the flat keys through the lenient opt accessors and hands the nested
 * object's text to UserType.fromJSON. parseDate separately reads a yyyy-MM-dd field into a Date.
 */
package qa.ooredoo.selfcare.sdk.model.response;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

import qa.ooredoo.selfcare.sdk.model.UserType;

public class FindUserTypeResponse  implements Serializable  {

	/**
	 * Built by UserType.fromJSON from the userType key's text, so whether it can be null depends
	 * on that method.
	 */
	private UserType userType;
	private boolean result;
	private String operationResult;
	private String operationCode;
	private boolean hasAlert;
	private String alertMessage;


	/**
	 * Get a result User Type
	 */
	public UserType getUserType() {
		return userType;
	}

	/**
	 * set a userType
	 */
	public void setUserType(UserType userType) {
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
	 * Create a new FindUserTypeResponse object from json
	 * returns null if json string is null or empty
	 *
	 * @return FindUserTypeResponse from json
	 * @param json - the json string for this mapping
	 */
	public static FindUserTypeResponse fromJSON(String json) {
		if ((json == null) || (json.length() < 1)) { return null;}

		FindUserTypeResponse object = new FindUserTypeResponse();
		// If the outer text is not a JSON object, the error is printed and an object with a null
		// user type and false flags is returned.
		try {
			JSONObject jsonObject = new JSONObject(json);
			// optString passes the nested object on as its JSON text; a missing key passes an
			// empty string instead.
			object.setUserType(UserType.fromJSON(jsonObject.optString("userType")));
			// An absent or non-boolean result key becomes false.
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
		// Built per call because SimpleDateFormat is not thread-safe; being lenient, it reads
		// 2020-02-30 as 2020-03-01, and an absent field fails to parse and yields null.
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
		try {
			return format.parse(json.optString(field));
		} catch (ParseException e) {
			return null;
		}
	}

}
