/*
 * Holds a notifications reply: lists of requests, messages and transaction event types, an updated
 * flag and the shared status fields. fromJSON parses the text once and fills each array only if
 * its key holds a JSON array. Each element is converted by passing its text to that element type's
 * fromJSON. Flat values fall back to false or empty strings when absent. The three arrays are
 * independent, so any of them may be null while the others are filled.
 */
package qa.ooredoo.selfcare.sdk.model.response;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import qa.ooredoo.selfcare.sdk.model.MatrixxMessage;
import qa.ooredoo.selfcare.sdk.model.MatrixxRequest;
import qa.ooredoo.selfcare.sdk.model.TransactionEventTypes;

/**
 * Java serialization of an instance also writes its MatrixxMessage, TransactionEventTypes and
 * MatrixxRequest entries, so those types must be serializable for it to succeed.
 */
public class MatrixxNotificationsResponse implements Serializable {
    /**
     * Each array field here is null when its key was absent or not an array, and zero-length when
     * the reply held an empty array.
     */
    private MatrixxMessage[] matrixxMessages;
    private TransactionEventTypes[] transactionEventTypes;
    private boolean result;
    private String operationResult;
    private String operationCode;
    private boolean hasAlert;
    private String alertMessage;
    private MatrixxRequest[] matrixxRequestList;
    /**
     * Read from the updated key, and false when that key is absent.
     */
    private boolean updated;

    public MatrixxNotificationsResponse() {
    }

    public MatrixxRequest[] getMatrixxRequestList() {
        return matrixxRequestList;
    }

    public void setMatrixxRequestList(MatrixxRequest[] matrixxRequestList) {
        this.matrixxRequestList = matrixxRequestList;
    }

    public boolean getUpdated() {
        return updated;
    }

    public void setUpdated(boolean updated) {
        this.updated = updated;
    }

    public MatrixxMessage[] getMatrixxMessages() {
        return matrixxMessages;
    }

    public void setMatrixxMessages(MatrixxMessage[] matrixxMessages) {
        this.matrixxMessages = matrixxMessages;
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
     * Returns null only for null or zero-length input. Text that is not a JSON object throws in
     * the JSONObject constructor, the trace is printed, and an object with every field at its
     * default comes back.
     */
    public static MatrixxNotificationsResponse fromJSON(String json) {

        if (json == null || json.length() < 1) {
            return null;
        }

        MatrixxNotificationsResponse object = new MatrixxNotificationsResponse();
        try {
            JSONObject jsonObject = new JSONObject(json);
            // The request list is read first, but nothing depends on that order, since each array
            // uses its own lookup on the same parsed object.
            JSONArray matrixxRequestListArray = jsonObject.optJSONArray("matrixxRequestList");
            if (matrixxRequestListArray != null) {
                // Sized to the JSON array, so a 4-element array gives slots 0 to 3. Each slot is
                // built from optString(i), which is that element's text.
                MatrixxRequest[] matrixxRequestList = new MatrixxRequest[matrixxRequestListArray.length()];
                for (int i = 0; i < matrixxRequestListArray.length(); i++) {
                    matrixxRequestList[i] = MatrixxRequest.fromJSON(matrixxRequestListArray.optString(i));
                }
                object.setMatrixxRequestList(matrixxRequestList);
            }
            object.setUpdated(jsonObject.optBoolean("updated"));
            // Handled like the request list: skipped and left null unless the key holds a JSON
            // array.
            JSONArray matrixxMessagesArray = jsonObject.optJSONArray("matrixxMessages");
            if (matrixxMessagesArray != null) {
                MatrixxMessage[] matrixxMessages = new MatrixxMessage[matrixxMessagesArray.length()];
                for (int i = 0; i < matrixxMessagesArray.length(); i++) {
                    matrixxMessages[i] = MatrixxMessage.fromJSON(matrixxMessagesArray.optString(i));
                }
                object.setMatrixxMessages(matrixxMessages);
            }
            // Same pattern again; element order in the result matches the order in the reply.
            JSONArray transactionEventTypesArray = jsonObject.optJSONArray("transactionEventTypes");
            if (transactionEventTypesArray != null) {
                TransactionEventTypes[] transactionEventTypes = new TransactionEventTypes[transactionEventTypesArray.length()];
                for (int i = 0; i < transactionEventTypesArray.length(); i++) {
                    transactionEventTypes[i] = TransactionEventTypes.fromJSON(transactionEventTypesArray.optString(i));
                }
                object.setTransactionEventTypes(transactionEventTypes);
            }
            object.setResult(jsonObject.optBoolean("result"));
            object.setOperationResult(jsonObject.optString("operationResult"));
            object.setOperationCode(jsonObject.optString("operationCode"));
            object.setHasAlert(jsonObject.optBoolean("hasAlert"));
            object.setAlertMessage(jsonObject.optString("alertMessage"));

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object;
    }

    /**
     * Makes a fresh formatter per call and returns null when the key's text does not start with a
     * yyyy-MM-dd date.
     */
    public static java.util.Date parseDate(JSONObject jsonObject, String key) {
        try {
            java.util.Date date = new SimpleDateFormat("yyyy-MM-dd").parse(jsonObject.optString(key));
            return date;
        } catch (ParseException e) {
            return null;
        }
    }
}
