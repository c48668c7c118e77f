/*
 * Turns the JSON text of a transaction-history reply into a serializable holder of history
 * entries, the event types, and the shared result, operation code and text, and alert fields.
 * fromJSON parses the text once and fills two arrays the same way: each array element is passed as
 * its own JSON text to the matching element class's fromJSON. Scalar fields are then copied from
 * keys of the same names. parseDate is a separate helper that reads one key as a yyyy-MM-dd date.
 */
package qa.ooredoo.selfcare.sdk.model.response;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import qa.ooredoo.selfcare.sdk.model.TransactionEventTypes;
import qa.ooredoo.selfcare.sdk.model.TransactionHistory;

public class TransactionHistoryResponse implements Serializable{

    /**
     * The JSON key for this field is spelled the same way, transctionHistoryList. Renaming the
     * field without renaming the key would stop the history from being read.
     */
    private TransactionHistory[] transctionHistoryList;
    private TransactionEventTypes[] transactionEventTypes;
    private boolean result;
    private String operationResult;
    private String operationCode;
    private boolean hasAlert;
    private String alertMessage;


    public TransactionHistory[] getTransctionHistoryList() {
        return transctionHistoryList;
    }

    public void setTransctionHistoryList(TransactionHistory[] transctionHistoryList) {
        this.transctionHistoryList = transctionHistoryList;
    }

    public TransactionEventTypes[] getTransactionEventTypes() {
        return transactionEventTypes;
    }

    public void setTransactionEventTypes(TransactionEventTypes[] transactionEventTypes) {
        this.transactionEventTypes = transactionEventTypes;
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
     * Null or empty input returns null. Malformed JSON is printed and swallowed, and the method
     * returns an object with null arrays, false flags and null strings.
     */
    public static TransactionHistoryResponse fromJSON(String jsonLine) {
        if (jsonLine == null || jsonLine.length() < 1) {
            return null;
        }
        TransactionHistoryResponse obj = new TransactionHistoryResponse();
        try {
            JSONObject json = new JSONObject(jsonLine);

            // If this key is missing or is not an array, the history stays null. The output array
            // has exactly as many slots as the JSON array has elements, so an empty JSON array
            // gives a zero-length array, not null.
            JSONArray itemArray1 = json.optJSONArray("transctionHistoryList");
            if(itemArray1!=null){
                TransactionHistory[] itemList = new TransactionHistory[itemArray1.length()];
                for(int i=0;i<itemArray1.length();i++){
                    itemList[i]= TransactionHistory.fromJSON(itemArray1.optString(i));
                }
                obj.setTransctionHistoryList(itemList);
            }

            // The event types are read independently of the history. Either array can be present
            // while the other stays null.
            JSONArray itemArray2 = json.optJSONArray("transactionEventTypes");
            if(itemArray2!=null){
                TransactionEventTypes[] itemList = new TransactionEventTypes[itemArray2.length()];
                for(int i=0;i<itemArray2.length();i++){
                    itemList[i]= TransactionEventTypes.fromJSON(itemArray2.optString(i));
                }
                obj.setTransactionEventTypes(itemList);
            }
            // Absent keys fall back to the opt defaults instead of throwing. For example,
            // {"hasAlert":true} gives hasAlert true, result false, and empty strings for
            // operationResult, operationCode and alertMessage.
            obj.setResult((json.optBoolean("result")));
            obj.setOperationResult(json.optString("operationResult"));
            obj.setOperationCode(json.optString("operationCode"));
            obj.setHasAlert((json.optBoolean("hasAlert")));
            obj.setAlertMessage(json.optString("alertMessage"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return obj;
    }
    /**
     * optString returns an empty string for a missing key. That string cannot be parsed, so the
     * ParseException path returns null.
     */
    public static Date parseDate (JSONObject json, String key) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd").parse(json.optString(key));
        } catch (ParseException e) {
            return null;
        }
    }


}
