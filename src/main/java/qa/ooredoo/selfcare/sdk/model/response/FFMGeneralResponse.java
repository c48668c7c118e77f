/*
 * Holds one FFM reply as a serializable bean, filled from JSON text by fromJSON. Each key is read
 * with a lenient opt accessor, so a missing key leaves an empty string or false instead of
 * failing. The name/value list is rebuilt element by element through NameValuePair.fromJSON.
 * parseDate is a standalone helper that reads a yyyy-MM-dd field into a Date.
 */
package qa.ooredoo.selfcare.sdk.model.response;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import qa.ooredoo.selfcare.sdk.model.NameValuePair;

public class FFMGeneralResponse  implements Serializable  {

	private String responseCode;
	private String responseText;
	private String taskNo;
	/**
	 * Stays null when the reply has no nameValuePairs array, so callers must check for null; an
	 * empty JSON array gives a zero-length array instead.
	 */
	private NameValuePair[] nameValuePairs;
	private boolean result;
	private String operationResult;
	private String operationCode;
	private boolean hasAlert;
	private String alertMessage;


	/**
	 * Get a result Response Code
	 */
	public String getResponseCode() {
		return responseCode;
	}

	/**
	 * set a responseCode
	 */
	public void setResponseCode(String responseCode) {
		this.responseCode = responseCode;
	}

	/**
	 * Get a result Response Text
	 */
	public String getResponseText() {
		return responseText;
	}

	/**
	 * set a responseText
	 */
	public void setResponseText(String responseText) {
		this.responseText = responseText;
	}

	/**
	 * Get a result Task No
	 */
	public String getTaskNo() {
		return taskNo;
	}

	/**
	 * set a taskNo
	 */
	public void setTaskNo(String taskNo) {
		this.taskNo = taskNo;
	}

	/**
	 * Get a result Name Value Pairs
	 */
	public NameValuePair[] getNameValuePairs() {
		return nameValuePairs;
	}

	/**
	 * set a nameValuePairs
	 */
	public void setNameValuePairs(NameValuePair[] nameValuePairs) {
		this.nameValuePairs = nameValuePairs;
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
	 * Create a new FFMGeneralResponse object from json
	 * returns null if json string is null or empty
	 *
	 * @return FFMGeneralResponse from json
	 * @param json - the json string for this mapping
	 */
	public static FFMGeneralResponse fromJSON(String json) {
		if ((json == null) || (json.length() < 1)) { return null;}

		FFMGeneralResponse object = new FFMGeneralResponse();
		// If the text is not a JSON object, the exception is only printed and the half-filled
		// object is still returned, so a non-null result does not prove that parsing succeeded.
		try {
			JSONObject jsonObject = new JSONObject(json);
			object.setResponseCode(jsonObject.optString("responseCode"));
			object.setResponseText(jsonObject.optString("responseText"));
			object.setTaskNo(jsonObject.optString("taskNo"));
			// optJSONArray yields null both for a missing key and for a non-array value, and
			// either case skips the list.
			JSONArray nameValuePairsArray = jsonObject.optJSONArray("nameValuePairs");
			if (nameValuePairsArray != null) {
				NameValuePair[] nameValuePairsList = new NameValuePair[nameValuePairsArray.length()];
				for (int i=0;i<nameValuePairsArray.length();i++){
					// optString turns each element into its JSON text for NameValuePair.fromJSON;
					// an array of three objects gives a three-slot array in the same order.
					nameValuePairsList[i] =  NameValuePair.fromJSON(nameValuePairsArray.optString(i));
				}
				object.setNameValuePairs(nameValuePairsList);
			}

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
		// A new formatter is built per call because SimpleDateFormat keeps mutable state; it is
		// lenient by default, so 2020-13-01 rolls over to 2021-01-01.
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
		try {
			return format.parse(json.optString(field));
		} catch (ParseException e) {
			// A missing field reads as an empty string, which fails to parse and lands here, so
			// null covers both an absent and an unreadable date.
			return null;
		}
	}

}
