/*
 * Holds the reply to an eSIM order submission: a task id, the SIM number, the msisdn, the account
 * number, the lpa text, and the shared result, operation and alert fields. fromJSON parses the
 * text once and copies each key through its setter. No nested objects or arrays are involved, so
 * parsing takes a single pass. parseDate is a standalone helper that fromJSON does not call.
 */
package qa.ooredoo.selfcare.sdk.model.response;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class EsimSubmitOrderResponse implements Serializable {

    /**
     * All five order fields are read with optString, so after a successful parse they are never
     * null; an absent key leaves an empty string.
     */
    private String taskID;
    private String simNumber;
    private String msisdn;
    private String accountNum;
    private String lpa;
    /**
     * Read with optBoolean, so it is false both for a reported failure and for a reply with no
     * "result" key.
     */
    private boolean result;
    private String operationResult;
    private String operationCode;
    private boolean hasAlert;
    private String alertMessage;

    public String getTaskID() { return taskID; }
    public void setTaskID(String taskID) { this.taskID = taskID; }

    public String getSimNumber() { return simNumber; }
    public void setSimNumber(String simNumber) { this.simNumber = simNumber; }

    public String getMsisdn() { return msisdn; }
    public void setMsisdn(String msisdn) { this.msisdn = msisdn; }

    public String getAccountNum() { return accountNum; }
    public void setAccountNum(String accountNum) { this.accountNum = accountNum; }

    public String getLpa() { return lpa; }
    public void setLpa(String lpa) { this.lpa = lpa; }

    public boolean getResult() { return result; }
    public void setResult(boolean result) { this.result = result; }

    public String getOperationResult() { return operationResult; }
    public void setOperationResult(String operationResult) { this.operationResult = operationResult; }

    public String getOperationCode() { return operationCode; }
    public void setOperationCode(String operationCode) { this.operationCode = operationCode; }

    public boolean getHasAlert() { return hasAlert; }
    public void setHasAlert(boolean hasAlert) { this.hasAlert = hasAlert; }

    public String getAlertMessage() { return alertMessage; }
    public void setAlertMessage(String alertMessage) { this.alertMessage = alertMessage; }

    /**
     * Constructs an instance of EsimSubmitOrderResponse from the specified JSON content.
     * @param json - valid JSON content in string format
     * @return EsimSubmitOrderResponse object built from specified JSON content, or null if the content is null or empty
     */
    public static EsimSubmitOrderResponse fromJSON(String json) {
        // Empty or null text gives null, whereas text that fails to parse still gives an instance,
        // so callers should check for null before reading any getter.
        if (json == null || json.length() < 1) {
            return null;
        }

        EsimSubmitOrderResponse esimSubmitOrderResponse = new EsimSubmitOrderResponse();

        try {
            // The JSONObject constructor is the only call here that can throw. If it fails, every
            // string field stays null instead of empty, which is how a parse failure differs from
            // a missing key.
            JSONObject jsonObject = new JSONObject(json);

            // Keys are matched exactly, case included, so "taskID" in the payload must keep that
            // capitalisation to be read.
            esimSubmitOrderResponse.setTaskID(jsonObject.optString("taskID"));
            esimSubmitOrderResponse.setSimNumber(jsonObject.optString("simNumber"));
            esimSubmitOrderResponse.setMsisdn(jsonObject.optString("msisdn"));
            esimSubmitOrderResponse.setAccountNum(jsonObject.optString("accountNum"));
            esimSubmitOrderResponse.setLpa(jsonObject.optString("lpa"));
            // optBoolean accepts a real boolean or the strings "true"/"false" in any case; any
            // other value gives false.
            esimSubmitOrderResponse.setResult(jsonObject.optBoolean("result"));
            esimSubmitOrderResponse.setOperationResult(jsonObject.optString("operationResult"));
            esimSubmitOrderResponse.setOperationCode(jsonObject.optString("operationCode"));
            esimSubmitOrderResponse.setHasAlert(jsonObject.optBoolean("hasAlert"));
            // alertMessage is copied regardless of hasAlert, so it may hold text even when
            // hasAlert is false.
            esimSubmitOrderResponse.setAlertMessage(jsonObject.optString("alertMessage"));

        }
        catch (JSONException e) {
            // Parse errors are printed rather than rethrown, so the method never throws for
            // non-empty input.
            e.printStackTrace();
        }

        return esimSubmitOrderResponse;
    }

    /**
     * Returns the key's value parsed with the year-month-day pattern, or null when the key is
     * missing or does not match; json must be non-null.
     */
    public static Date parseDate(JSONObject json, String key) {
        Date date;
        try {
            // Building the formatter inside the call keeps each call independent, since
            // SimpleDateFormat holds mutable parse state.
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
            date = formatter.parse(json.optString(key));
        }
        catch (ParseException e) {
            date = null;
        }

        return date;
    }

}
