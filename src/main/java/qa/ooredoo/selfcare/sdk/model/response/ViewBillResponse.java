/*
 * Represents a bill-view reply as a Response subtype: the total bill, available credit and a
 * description as text, plus the result, operation result, operation code and alert fields. The
 * static fromJSON factory parses JSON text and fills the fields in order through their setters.
 * The overridden accessors let code typed as Response reach the same values. parseDate is a
 * separate static helper for year-month-day fields.
 */
package qa.ooredoo.selfcare.sdk.model.response;

import java.io.Serializable;
import java.text.ParseException;

import org.json.JSONException;
import org.json.JSONObject;

public class ViewBillResponse extends Response implements Serializable {

    /**
     * Amounts are kept as strings exactly as optString returns them. A numeric JSON value such as
     * 120.5 becomes the text "120.5", and no arithmetic is done here.
     */
    private String totalBill;
    private String availableCredit;
    private String description;
    private boolean result;
    private String operationResult;
    private String operationCode;
    private boolean hasAlert;
    private String alertMessage;


    public String getTotalBill() {
        return this.totalBill;
    }

    public void setTotalBill(String totalBill) {
        this.totalBill = totalBill;
    }

    public String getAvailableCredit() {
        return this.availableCredit;
    }

    public void setAvailableCredit(String availableCredit) {
        this.availableCredit = availableCredit;
    }

    public String getDescription() {
        return this.description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * The overrides of the Response accessors are backed by this class's private fields, so
     * whatever fromJSON sets is what Response-typed code reads.
     */
    @Override
    public boolean getResult() {
        return this.result;
    }

    @Override
    public void setResult(boolean result) {
        this.result = result;
    }

    @Override
    public String getOperationResult() {
        return this.operationResult;
    }

    @Override
    public void setOperationResult(String operationResult) {
        this.operationResult = operationResult;
    }

    @Override
    public String getOperationCode() {
        return this.operationCode;
    }

    @Override
    public void setOperationCode(String operationCode) {
        this.operationCode = operationCode;
    }

    @Override
    public boolean getHasAlert() {
        return this.hasAlert;
    }

    @Override
    public void setHasAlert(boolean hasAlert) {
        this.hasAlert = hasAlert;
    }

    @Override
    public String getAlertMessage() {
        return this.alertMessage;
    }

    @Override
    public void setAlertMessage(String alertMessage) {
        this.alertMessage = alertMessage;
    }

    public static ViewBillResponse fromJSON(String viewBill) {
        // Null or empty input yields null, and any other text yields an instance.
        if (viewBill == null || viewBill.length() < 1) {
            return null;
        }

        ViewBillResponse viewBillResponse = new ViewBillResponse();

        try {
            // Malformed text throws here, before any setter runs, so the caught case returns an
            // object with null strings and false flags.
            JSONObject jsonObject = new JSONObject(viewBill);
            viewBillResponse.setTotalBill(jsonObject.optString("totalBill"));
            viewBillResponse.setAvailableCredit(jsonObject.optString("availableCredit"));
            viewBillResponse.setDescription(jsonObject.optString("description"));
            viewBillResponse.setResult(jsonObject.optBoolean("result"));
            viewBillResponse.setOperationResult(jsonObject.optString("operationResult"));
            viewBillResponse.setOperationCode(jsonObject.optString("operationCode"));
            viewBillResponse.setHasAlert(jsonObject.optBoolean("hasAlert"));
            viewBillResponse.setAlertMessage(jsonObject.optString("alertMessage"));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return viewBillResponse;
    }

    /**
     * Builds a new SimpleDateFormat on each call. A missing key, or text that does not start with
     * a year-month-day date, gives null.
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
