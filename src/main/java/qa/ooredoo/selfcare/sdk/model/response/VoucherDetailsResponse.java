/*
 * Carries the details of a voucher lookup: a response code, amount, status and validity date, all
 * as text, plus the result, operation result, operation code and alert fields. Instances come from
 * the static fromJSON factory, which parses JSON text and sets each field through its setter.
 * parseDate is a separate helper that can turn a year-month-day field into a Date, while fromJSON
 * itself stores the validity date as a raw string.
 */
package qa.ooredoo.selfcare.sdk.model.response;

import java.io.Serializable;
import java.text.ParseException;

import org.json.JSONException;
import org.json.JSONObject;

public class VoucherDetailsResponse implements Serializable {

    /**
     * responseCode and operationCode come from separate JSON keys and are stored independently.
     */
    private String responseCode;
    private String voucherAmount;
    private String voucherStatus;
    /**
     * Stored as the raw text from the JSON. Converting it to a Date needs a separate call, such as
     * parseDate on the source object.
     */
    private String voucherValidityDate;
    private boolean result;
    private String operationResult;
    private String operationCode;
    private boolean hasAlert;
    private String alertMessage;

    public String getResponseCode() {
        return this.responseCode;
    }

    public void setResponseCode(String responseCode) {
        this.responseCode = responseCode;
    }

    public String getVoucherAmount() {
        return this.voucherAmount;
    }

    public void setVoucherAmount(String voucherAmount) {
        this.voucherAmount = voucherAmount;
    }

    public String getVoucherStatus() {
        return this.voucherStatus;
    }

    public void setVoucherStatus(String voucherStatus) {
        this.voucherStatus = voucherStatus;
    }

    public String getVoucherValidityDate() {
        return this.voucherValidityDate;
    }

    public void setVoucherValidityDate(String voucherValidityDate) {
        this.voucherValidityDate = voucherValidityDate;
    }

    public boolean getResult() {
        return this.result;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    public String getOperationResult() {
        return this.operationResult;
    }

    public void setOperationResult(String operationResult) {
        this.operationResult = operationResult;
    }

    public String getOperationCode() {
        return this.operationCode;
    }

    public void setOperationCode(String operationCode) {
        this.operationCode = operationCode;
    }

    public boolean getHasAlert() {
        return this.hasAlert;
    }

    public void setHasAlert(boolean hasAlert) {
        this.hasAlert = hasAlert;
    }

    public String getAlertMessage() {
        return this.alertMessage;
    }

    public void setAlertMessage(String alertMessage) {
        this.alertMessage = alertMessage;
    }

    public static VoucherDetailsResponse fromJSON(String voucherDetails) {
        // Null or empty text returns null rather than an object.
        if (voucherDetails == null || voucherDetails.length() < 1) {
            return null;
        }

        VoucherDetailsResponse voucherDetailsResponse = new VoucherDetailsResponse();

        try {
            // If parsing fails, the catch prints the trace and the method returns the instance
            // with null strings and false flags. After a good parse, a missing key gives an empty
            // string instead.
            JSONObject jsonObject = new JSONObject(voucherDetails);
            voucherDetailsResponse.setResponseCode(jsonObject.optString("responseCode"));
            voucherDetailsResponse.setVoucherAmount(jsonObject.optString("voucherAmount"));
            voucherDetailsResponse.setVoucherStatus(jsonObject.optString("voucherStatus"));
            voucherDetailsResponse.setVoucherValidityDate(jsonObject.optString("voucherValidityDate"));
            voucherDetailsResponse.setResult(jsonObject.optBoolean("result"));
            voucherDetailsResponse.setOperationResult(jsonObject.optString("operationResult"));
            voucherDetailsResponse.setOperationCode(jsonObject.optString("operationCode"));
            voucherDetailsResponse.setHasAlert(jsonObject.optBoolean("hasAlert"));
            voucherDetailsResponse.setAlertMessage(jsonObject.optString("alertMessage"));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return voucherDetailsResponse;
    }

    /**
     * Returns null when the key is absent or the value does not begin with a year-month-day date.
     * A new formatter is built on each call.
     */
    public static java.util.Date parseDate(JSONObject jsonObject, String s) {
        java.util.Date date = null;
        try {
            date = new java.text.SimpleDateFormat("yyyy-MM-dd").parse(jsonObject.optString(s));
        } catch (ParseException e) {

        }

        return date;
    }
}
