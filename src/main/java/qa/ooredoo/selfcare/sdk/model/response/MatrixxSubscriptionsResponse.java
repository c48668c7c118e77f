/*
 * Builds a subscriptions view model from a JSON response body: a screen flag, one subscriber, a
 * list of requests, a notification count and the common result and alert fields. fromJSON parses
 * the body once and passes the nested subscriber and each request element, as JSON text, to those
 * types' own fromJSON. Scalars take org.json defaults when keys are missing. parseDate is a
 * separate helper for date-only values.
 */
package qa.ooredoo.selfcare.sdk.model.response;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import qa.ooredoo.selfcare.sdk.model.MatrixxRequest;
import qa.ooredoo.selfcare.sdk.model.MatrixxSubscriber;

public class MatrixxSubscriptionsResponse implements Serializable {

    private boolean isMasterScreen;

    /**
     * Set from whatever MatrixxSubscriber.fromJSON returns, even when the key is absent, because
     * this call has no null check, unlike the request list.
     */
    private MatrixxSubscriber matrixxSubscriber;

    /**
     * Null when the body lacks a "matrixxRequestList" array; otherwise it has the same length and
     * order as the JSON array.
     */
    private MatrixxRequest[] matrixxRequestList;

    /**
     * Zero when the key is missing or its value is not numeric, so zero doesn't prove the server
     * reported no notifications.
     */
    private int requestNotificationCount;

    private boolean result;

    private String operationResult;

    private String operationCode;

    private boolean hasAlert;

    private String alertMessage;

    public boolean getIsMasterScreen() {
        return isMasterScreen;
    }

    public void setIsMasterScreen(boolean isMasterScreen) {
        this.isMasterScreen = isMasterScreen;
    }

    public MatrixxSubscriber getMatrixxSubscriber() {
        return matrixxSubscriber;
    }

    public void setMatrixxSubscriber(MatrixxSubscriber matrixxSubscriber) {
        this.matrixxSubscriber = matrixxSubscriber;
    }

    public MatrixxRequest[] getMatrixxRequestList() {
        return matrixxRequestList;
    }

    public void setMatrixxRequestList(MatrixxRequest[] matrixxRequestList) {
        this.matrixxRequestList = matrixxRequestList;
    }

    public int getRequestNotificationCount() {
        return requestNotificationCount;
    }

    public void setRequestNotificationCount(int requestNotificationCount) {
        this.requestNotificationCount = requestNotificationCount;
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
     * A null or empty body returns null, and any other body returns an instance. Malformed JSON
     * makes the JSONObject constructor throw before any setter runs, so the caller gets an
     * instance whose fields are all defaults. A printed stack trace is the only sign of the
     * failure.
     */
    public static MatrixxSubscriptionsResponse fromJSON(String responseBody) {
        if (responseBody != null && responseBody.length() >= 1) {
            MatrixxSubscriptionsResponse account = new MatrixxSubscriptionsResponse();
            try {
                JSONObject accountJSON = new JSONObject(responseBody);

                account.setIsMasterScreen(accountJSON.optBoolean("isMasterScreen"));

                // optString returns an empty string for a missing key and returns a nested object
                // as its JSON text, which the subscriber parser reads again.
                MatrixxSubscriber matrixxSubscriber = MatrixxSubscriber.fromJSON(accountJSON.optString("matrixxSubscriber"));
                account.setMatrixxSubscriber(matrixxSubscriber);

                JSONArray matrixxRequestList = accountJSON.optJSONArray("matrixxRequestList");
                if(matrixxRequestList != null) {
                    MatrixxRequest[] object = new MatrixxRequest[matrixxRequestList.length()];
                    for(int i = 0;i < matrixxRequestList.length();i ++) {
                        object[i] = MatrixxRequest.fromJSON(matrixxRequestList.optString(i));
                    }
                    account.setMatrixxRequestList(object);
                }

                account.setRequestNotificationCount(accountJSON.optInt("requestNotificationCount"));

                account.setResult(accountJSON.optBoolean("result"));

                account.setOperationResult(accountJSON.optString("operationResult"));

                account.setOperationCode(accountJSON.optString("operationCode"));

                account.setHasAlert(accountJSON.optBoolean("hasAlert"));

                account.setAlertMessage(accountJSON.optString("alertMessage"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return account;
        }
        return null;
    }

    /**
     * Parses the key's value with the year-month-day pattern, using a new formatter on each call.
     * Text that doesn't start with that pattern returns null, and so does the empty string from a
     * missing key. Parsing reads from the start and ignores trailing text. The formatter is
     * lenient by default, so out-of-range fields roll over instead of failing.
     */
    public static Date parseDate(JSONObject object, String key) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd").parse(object.optString(key));
        } catch (ParseException e) {
            return null;
        }
    }
}
