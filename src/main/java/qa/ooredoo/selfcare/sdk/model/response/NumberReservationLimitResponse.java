package qa.ooredoo.selfcare.sdk.model.response;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import qa.ooredoo.selfcare.sdk.model.MatrixxCartResponse;
import qa.ooredoo.selfcare.sdk.model.MatrixxSegment;

public class NumberReservationLimitResponse implements Serializable {
	
	/**
	 * Filled by optDouble, so it is NaN when the reply has no transactionLimit, and a numeric
	 * string such as "150.5" is read as 150.5.
	 */
	private double transactionLimit;
	/**
	 * Kept as the raw string from the reply, so any numeric conversion is up to the caller.
	 */
	private String coreplanPrice;
	private MatrixxCartResponse matrixxCartResponse;
	/**
	 * Null when the reply has no matrixxSegmentList array. Otherwise it is index-aligned with the
	 * JSON array.
	 */
	private MatrixxSegment[] matrixxSegmentList;
	private boolean result;
	private String operationResult;
	private String operationCode;
	private boolean hasAlert;
	private String alertMessage;
	
	public NumberReservationLimitResponse(){
		
	}
	
	public double getTransactionLimit() {
		return transactionLimit;
	}

	public void setTransactionLimit(double transactionLimit) {
		this.transactionLimit = transactionLimit;
	}
	
	public String getCoreplanPrice() {
		return coreplanPrice;
	}

	public void setCoreplanPrice(String coreplanPrice) {
		this.coreplanPrice = coreplanPrice;
	}
	
	public MatrixxCartResponse getMatrixxCartResponse() {
		return matrixxCartResponse;
	}

	public void setMatrixxCartResponse(MatrixxCartResponse matrixxCartResponse) {
		this.matrixxCartResponse = matrixxCartResponse;
	}
	
	public MatrixxSegment[] getMatrixxSegmentList() {
		return matrixxSegmentList;
	}

	public void setMatrixxSegmentList(MatrixxSegment[] matrixxSegmentList) {
		this.matrixxSegmentList = matrixxSegmentList;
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
	 * A missing field gives an empty string, which fails to parse, so null is returned.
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
	
	public static NumberReservationLimitResponse fromJSON(String incomingData) {
		// Null or empty input returns null. A JSON syntax error is caught below and returns an
		// instance whose fields keep their defaults: 0.0, false and null.
		if (incomingData == null || incomingData.length() < 1) return null;
		NumberReservationLimitResponse result = new NumberReservationLimitResponse();
		try {
			JSONObject o = new JSONObject(incomingData);
			 
            result.setTransactionLimit(o.optDouble("transactionLimit"));
            result.setCoreplanPrice(o.optString("coreplanPrice"));
            // The nested cart is passed on as its JSON text, which is an empty string when the key
            // is absent.
            result.setMatrixxCartResponse(MatrixxCartResponse.fromJSON(o.optString("matrixxCartResponse")));
            
			JSONArray array = o.optJSONArray("matrixxSegmentList");
			if (array != null) {
				MatrixxSegment[] segments = new MatrixxSegment[array.length()];
				for (int i = 0; i < array.length(); ++i) {
					// Each segment is passed on as its JSON text. A two-element array therefore
					// produces two separate MatrixxSegment.fromJSON calls, and the results fill
					// indices 0 and 1.
					segments[i] = MatrixxSegment.fromJSON(array.optString(i));
				}
				
				result.setMatrixxSegmentList(segments);
			}
            // Missing status keys read as false or as an empty string.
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
