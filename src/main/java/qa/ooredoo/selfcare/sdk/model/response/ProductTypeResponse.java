package qa.ooredoo.selfcare.sdk.model.response;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ProductTypeResponse implements Serializable {

    /** Description of Product Category.*/
    private String[] productType;
    /** Operation Result description.*/
    private boolean result;
    /** Operation Result description.*/
    private String operationResult;
    /** Operation code.*/
    private String operationCode;
    /** Indicates whether the alert message should be shown to the user or not.*/
    private boolean hasAlert;
    /** The alert message. It is display to the end user.*/
    private String alertMessage;

    /**
     * Description of Product Category.
     *
     * @return productType
     */
    public String[] getProductType() {
        return this.productType;
    }

    /**
     * Description of Product Category.
     *
     * @param productType productType
     */
    public void setProductType(final String[] productType) {
        this.productType = productType;
    }

    /**
     * Operation Result description.
     *
     * @return result
     */
    public boolean getResult() {
        return this.result;
    }

    /**
     * Operation Result description.
     *
     * @param result result
     */
    public void setResult(final boolean result) {
        this.result = result;
    }

    /**
     * Operation Result description.
     *
     * @return operationResult
     */
    public String getOperationResult() {
        return this.operationResult;
    }

    /**
     * Operation Result description.
     *
     * @param operationResult operationResult
     */
    public void setOperationResult(final String operationResult) {
        this.operationResult = operationResult;
    }

    /**
     * Operation code.
     *
     * @return operationCode
     */
    public String getOperationCode() {
        return this.operationCode;
    }

    /**
     * Operation code.
     *
     * @param operationCode operationCode
     */
    public void setOperationCode(final String operationCode) {
        this.operationCode = operationCode;
    }

    /**
     * Indicates whether the alert message should be shown to the user or not.
     *
     * @return hasAlert
     */
    public boolean getHasAlert() {
        return this.hasAlert;
    }

    /**
     * Indicates whether the alert message should be shown to the user or not.
     *
     * @param hasAlert hasAlert
     */
    public void setHasAlert(final boolean hasAlert) {
        this.hasAlert = hasAlert;
    }

    /**
     * The alert message. It is display to the end user.
     *
     * @return alertMessage
     */
    public String getAlertMessage() {
        return this.alertMessage;
    }

    /**
     * The alert message. It is display to the end user.
     *
     * @param alertMessage alertMessage
     */
    public void setAlertMessage(final String alertMessage) {
        this.alertMessage = alertMessage;
    }

    /**
     * Turn a JSON String into an ProductTypeResponse.
     *
     * @param json JSON String
     * @return ProductTypeResponse
     */
    public static ProductTypeResponse fromJSON(final String json) {
        if ((json == null) || (json.length() < 1)) {
            return null;
        }
        ProductTypeResponse productTypeResponse = new ProductTypeResponse();
        try {
            JSONObject jsonObject = new JSONObject(json);

            JSONArray productTypeString = jsonObject.optJSONArray("productType");
            if (productTypeString != null) {
                String[] productTypeConverted = new String[productTypeString.length()];
                for (int productTypeInt = 0; productTypeInt < productTypeString.length(); productTypeInt++) {
                    productTypeConverted[productTypeInt] = productTypeString.optString(productTypeInt);
                }
                productTypeResponse.setProductType(productTypeConverted);
            }
            productTypeResponse.setResult(jsonObject.optBoolean("result", false));
            productTypeResponse.setOperationResult(jsonObject.optString("operationResult"));
            productTypeResponse.setOperationCode(jsonObject.optString("operationCode"));
            productTypeResponse.setHasAlert(jsonObject.optBoolean("hasAlert", false));
            productTypeResponse.setAlertMessage(jsonObject.optString("alertMessage"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return productTypeResponse;
    }

    public static Date parseDate(JSONObject jsonObject, String param) {
        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
            return simpleDateFormat.parse(jsonObject.optString(param));
        } catch (ParseException e) {
            return null;
        }
    }
}
