/*
 * Builds a bill query response bean from JSON text: fromJSON reads the prepaid flag, the bill
 * cycle date, the nested bill inquiry and the shared status fields, and stores each through its
 * setter. The date goes through this class's own parseDate and the inquiry through
 * BillInquiry.fromJSON. As a result, the date field is null whenever the value does not parse, and
 * missing flags fall back to false.
 */
package qa.ooredoo.selfcare.sdk.model.response;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

import qa.ooredoo.selfcare.sdk.model.BillInquiry;

public class BillQueryResponse implements Serializable{

    private boolean prepaid;

    private Date billCycleCode;

    private BillInquiry billInquiry;

    private boolean result;

    private String operationResult;

    private String operationCode;

    private boolean hasAlert;

    private String alertMessage;

    public boolean getPrepaid() {
        return prepaid;
    }
    public void setPrepaid(boolean prepaid) {
        this.prepaid = prepaid;
    }

    public Date getBillCycleCode() {
        return billCycleCode;
    }
    public void setBillCycleCode(Date billCycleCode) {
        this.billCycleCode = billCycleCode;
    }

    public BillInquiry getBillInquiry() {
        return billInquiry;
    }
    public void setBillInquiry(BillInquiry billInquiry) {
        this.billInquiry = billInquiry;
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

    public static BillQueryResponse fromJSON(String src){
        // Null or empty input gives null, not a bean.
        if(src == null || src.length() < 1)
            return null;

        BillQueryResponse obj = new BillQueryResponse();
        try {
            JSONObject jsonObj = new JSONObject(src);

            obj.setPrepaid(jsonObj.optBoolean("prepaid"));

            // The cycle value is read as year-month-day text. A missing key, or text that does not
            // start with that shape, leaves this field null without failing the rest of the parse.
            obj.setBillCycleCode(parseDate(jsonObj,"billCycleCode"));

            // The nested inquiry is passed on as JSON text, which is empty when the key is absent.
            obj.setBillInquiry(BillInquiry.fromJSON(jsonObj.optString("billInquiry")));

            obj.setResult(jsonObj.optBoolean("result"));

            obj.setOperationResult(jsonObj.optString("operationResult"));

            obj.setOperationCode(jsonObj.optString("operationCode"));

            obj.setHasAlert(jsonObj.optBoolean("hasAlert"));

            obj.setAlertMessage(jsonObj.optString("alertMessage"));
        }
        catch (JSONException e) {
            e.printStackTrace();
        }
        return obj;
    }

    /**
     * Parsing stops after the day, so trailing text such as a time part is ignored. The result is
     * midnight in the default time zone.
     */
    public static Date parseDate(JSONObject jsonObject, String key) {
        final String PATTERN = "yyyy-MM-dd";
        try{
            return new SimpleDateFormat(PATTERN).parse(jsonObject.optString(key));
        }
        catch (ParseException e){
            return null;
        }
    }

}
