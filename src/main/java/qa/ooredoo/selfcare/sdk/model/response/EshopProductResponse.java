/*
 * Wraps a single e-shop product lookup reply: an EshopProduct plus the result, operation code and
 * alert fields. fromJSON parses the whole reply, then hands the text of the nested "product"
 * object to EshopProduct.fromJSON, which parses it again and fills the product and its details.
 * The remaining keys are copied directly through setters. parseDate is unused by fromJSON.
 */
package qa.ooredoo.selfcare.sdk.model.response;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class EshopProductResponse implements Serializable {

    /**
     * Null when the reply has no "product" key: optString then yields an empty string, and
     * EshopProduct.fromJSON returns null for empty text.
     */
    private EshopProduct product;
    private boolean result;
    private String operationResult;
    private String operationCode;
    private boolean hasAlert;
    private String alertMessage;

    public EshopProduct getProduct() { return product; }
    public void setProduct(EshopProduct product) { this.product = product; }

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
     * Constructs an instance of EshopProductResponse from the specified JSON content.
     * @param json - valid JSON content in string format
     * @return EshopProductResponse object built from specified JSON content, or null if the content is null or empty
     */
    public static EshopProductResponse fromJSON(String json) {
        // Null or empty input returns null rather than an empty instance.
        if (json == null || json.length() < 1) {
            return null;
        }

        EshopProductResponse eshopProductResponse = new EshopProductResponse();

        try {
            // If this throws on malformed text, none of the setters below run, so product stays
            // null and result stays false.
            JSONObject jsonObject = new JSONObject(json);

            // optString turns the nested object back into JSON text, so the product is parsed
            // twice: once here as part of the reply, and once inside EshopProduct.fromJSON.
            eshopProductResponse.setProduct(EshopProduct.fromJSON(jsonObject.optString("product")));
            // optBoolean treats a missing or non-boolean value as false, so a reply lacking
            // "result" reads as a failure.
            eshopProductResponse.setResult(jsonObject.optBoolean("result"));
            eshopProductResponse.setOperationResult(jsonObject.optString("operationResult"));
            eshopProductResponse.setOperationCode(jsonObject.optString("operationCode"));
            eshopProductResponse.setHasAlert(jsonObject.optBoolean("hasAlert"));
            eshopProductResponse.setAlertMessage(jsonObject.optString("alertMessage"));
        }
        catch (JSONException e) {
            // The caller still gets the instance, so a malformed reply and a failed operation both
            // show result false.
            e.printStackTrace();
        }

        return eshopProductResponse;
    }

    /**
     * Parses the key's text with the year-month-day pattern; a missing key or unparsable text
     * returns null, while a null json argument is not handled.
     */
    public static Date parseDate(JSONObject json, String key) {
        Date date;
        try {
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
            date = formatter.parse(json.optString(key));
        }
        catch (ParseException e) {
            date = null;
        }

        return date;
    }

}
