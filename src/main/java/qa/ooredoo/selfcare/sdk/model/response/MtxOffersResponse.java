/*
 * Decodes an offers response body into a list of offer entries, a sign-up address and the common
 * result and alert fields. fromJSON parses the body once and passes each offer element, as JSON
 * text, to MtxOffersData.fromJSON. It copies the scalars, using org.json defaults for missing
 * keys. parseDate is a standalone helper for date-only values.
 */
package qa.ooredoo.selfcare.sdk.model.response;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import qa.ooredoo.selfcare.sdk.model.MtxOffersData;

public class MtxOffersResponse implements Serializable {

    /**
     * Null when the body has no "offersDataList" array, while an empty array yields a zero-length
     * array, so callers must handle both.
     */
    private MtxOffersData[] offersDataList;

    private boolean result;

    private String operationResult;

    private String operationCode;

    private boolean hasAlert;

    private String alertMessage;

    /**
     * Stored as the raw text from the body; a missing key gives an empty string, not null.
     */
    private String signupURL;

    public MtxOffersData[] getOffersDataList() {
        return offersDataList;
    }

    public void setOffersDataList(MtxOffersData[] offersDataList) {
        this.offersDataList = offersDataList;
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

    public String getSignupURL() {
        return signupURL;
    }

    public void setSignupURL(String signupURL) {
        this.signupURL = signupURL;
    }


    /**
     * A null or empty body returns null, and any other body returns an instance. If the body isn't
     * a JSON object, the constructor throws, the trace is printed and every field stays at its
     * default. signupURL and operationResult are then null rather than empty.
     */
    public static MtxOffersResponse fromJSON(String responseBody) {
        if (responseBody != null && responseBody.length() >= 1) {
            MtxOffersResponse account = new MtxOffersResponse();
            try {
                JSONObject accountJSON = new JSONObject(responseBody);

                JSONArray offersDataList = accountJSON.optJSONArray("offersDataList");
                if(offersDataList != null) {
                    MtxOffersData[] object = new MtxOffersData[offersDataList.length()];
                    for(int i = 0;i < offersDataList.length();i ++) {
                        // Element i of the output is parsed from element i of the JSON array,
                        // which optString hands over as its JSON text.
                        object[i] = MtxOffersData.fromJSON(offersDataList.optString(i));
                    }
                    account.setOffersDataList(object);
                }

                account.setResult(accountJSON.optBoolean("result"));

                account.setOperationResult(accountJSON.optString("operationResult"));

                account.setOperationCode(accountJSON.optString("operationCode"));

                account.setHasAlert(accountJSON.optBoolean("hasAlert"));

                account.setAlertMessage(accountJSON.optString("alertMessage"));

                account.setSignupURL(accountJSON.optString("signupURL"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return account;
        }
        return null;
    }

    /**
     * Parses the value with a new year-month-day formatter and returns null when parsing fails,
     * including for the empty string that a missing key produces.
     */
    public static Date parseDate(JSONObject object, String key) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd").parse(object.optString(key));
        } catch (ParseException e) {
            return null;
        }
    }
}
