/*
 * Turns a JSON response string into a bean holding a Nojoom statement, a success flag, operation
 * result and code text, and alert details. The static fromJSON reads each key once and fills the
 * fields through the setters; the statement is handed on as raw text to NojoomStatement.fromJSON.
 * The getters and setters only store and return values, with no checks. The separate static
 * parseDate helper reads a "yyyy-MM-dd" date from any JSONObject key.
 */
package qa.ooredoo.selfcare.sdk.model.response;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

import qa.ooredoo.selfcare.sdk.model.NojoomStatement;

/**
 * <p>
 * NojoomStatementDetailResponse Class implements {@link Serializable} and models
 * the parsed Nojoom statement detail response
 * which has the statement,result,operationResult,operationCode ,hasAlert and
 * alertMessage
 * </p>
 */
public class NojoomStatementDetailResponse implements Serializable {
    private NojoomStatement statement;
    private boolean result;
    private String operationResult;
    private String operationCode;
    private boolean hasAlert;
    private String alertMessage;

    /**
     * @return The statement
     */
    public NojoomStatement getStatement() {
        return statement;
    }

    /**
     * @param statement The statement to set
     */
    public void setStatement(NojoomStatement statement) {
        this.statement = statement;
    }

    /**
     * @return The result
     */
    public boolean getResult() {
        return result;
    }

    /**
     * @param result The result to set
     */
    public void setResult(boolean result) {
        this.result = result;
    }

    /**
     * @return The operationResult
     */
    public String getOperationResult() {
        return operationResult;
    }

    /**
     * @param operationResult The operationResult to set
     */
    public void setOperationResult(String operationResult) {
        this.operationResult = operationResult;
    }

    /**
     * @return The operationCode
     */
    public String getOperationCode() {
        return operationCode;
    }

    /**
     * @param operationCode The operationCode to set
     */
    public void setOperationCode(String operationCode) {
        this.operationCode = operationCode;
    }

    /**
     * @return The hasAlert
     */
    public boolean getHasAlert() {
        return hasAlert;
    }

    /**
     * @param hasAlert The hasAlert to set
     */
    public void setHasAlert(boolean hasAlert) {
        this.hasAlert = hasAlert;
    }

    /**
     * @return The alertMessage
     */
    public String getAlertMessage() {
        return alertMessage;
    }

    /**
     * @param alertMessage The alertMessage to set
     */
    public void setAlertMessage(String alertMessage) {
        this.alertMessage = alertMessage;
    }

    public static NojoomStatementDetailResponse fromJSON(String jsonString) {
        NojoomStatementDetailResponse response = null;
        // A null or empty string returns null rather than an empty bean, so callers must check for
        // null before using the result.
        if (jsonString != null && jsonString.length() >= 1) {
            response = new NojoomStatementDetailResponse();
            JSONObject jsonObj;
            try {
                // If this constructor throws, the catch below only prints the trace and the new
                // bean is still returned, with null strings and false flags; a failure at a later
                // step keeps the fields already set.
                jsonObj = new JSONObject(jsonString);
                // optString gives the nested value as JSON text, or an empty string when the key
                // is absent, and NojoomStatement.fromJSON parses that text again.
                response.setStatement(NojoomStatement.fromJSON(jsonObj.optString("statement")));
                // A missing or non-boolean "result" becomes false, so a lost flag reads the same
                // as a failure.
                response.setResult(jsonObj.optBoolean("result"));
                response.setOperationResult(jsonObj.optString("operationResult"));
                response.setOperationCode(jsonObj.optString("operationCode"));
                response.setHasAlert(jsonObj.optBoolean("hasAlert"));
                response.setAlertMessage(jsonObj.optString("alertMessage"));

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return response;
    }

    /**
     * Returns the parsed {@link Date} object
     *
     * @param jsonObj
     *            parsed response object
     * @param key
     *            key string
     * @return result date, may be <code>null</code>
     */
    public static Date parseDate(JSONObject jsonObj, String key) {
        Date date = null;
        // A new formatter is made on each call, since SimpleDateFormat keeps parse state and
        // sharing one across threads is not safe.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        try {
            // jsonObj must not be null; an absent key yields "", which fails to parse and leaves
            // null, while a leading "yyyy-MM-dd" followed by other text still parses to midnight
            // in the default time zone.
            date = format.parse(jsonObj.optString(key));
        } catch (ParseException e) {
            // do nothing
        }
        return date;
    }
}
