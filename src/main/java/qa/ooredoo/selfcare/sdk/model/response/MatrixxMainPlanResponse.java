/*
 * Holds a main plan reply: a price, a remaining transaction limit, a list of pre-built plan
 * products and the current main plan, plus the status fields. Unlike the sibling replies it
 * extends Response and overrides the status accessors, so code holding it as a Response reads and
 * writes the fields declared here. fromJSON parses the text once, copies flat values, and rebuilds
 * the products and the plan by passing each one's JSON text to that type's fromJSON.
 */
package qa.ooredoo.selfcare.sdk.model.response;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import qa.ooredoo.selfcare.sdk.model.MatrixxMainPlan;
import qa.ooredoo.selfcare.sdk.model.MatrixxProduct;

public class MatrixxMainPlanResponse extends Response implements Serializable {
    /**
     * The price and limit are kept as raw text, and nothing here checks that they are numeric.
     */
    private String reserveChildMsisdnPrice;
    private String remainingTrnxLimit;
    /**
     * Null when the reply has no matrixxPreBuiltPlan array, and zero-length when the array is
     * empty.
     */
    private MatrixxProduct[] matrixxPreBuiltPlan;
    private MatrixxMainPlan matrixxMainPlan;
    private boolean result;
    private String operationResult;
    private String operationCode;
    private boolean hasAlert;
    private String alertMessage;

    public MatrixxMainPlanResponse() {
    }

    public String getReserveChildMsisdnPrice() {
        return reserveChildMsisdnPrice;
    }

    public void setReserveChildMsisdnPrice(String reserveChildMsisdnPrice) {
        this.reserveChildMsisdnPrice = reserveChildMsisdnPrice;
    }

    public MatrixxProduct[] getMatrixxPreBuiltPlan() {
        return matrixxPreBuiltPlan;
    }

    public void setMatrixxPreBuiltPlan(MatrixxProduct[] matrixxPreBuiltPlan) {
        this.matrixxPreBuiltPlan = matrixxPreBuiltPlan;
    }

    public MatrixxMainPlan getMatrixxMainPlan() {
        return matrixxMainPlan;
    }

    public void setMatrixxMainPlan(MatrixxMainPlan matrixxMainPlan) {
        this.matrixxMainPlan = matrixxMainPlan;
    }

    public String getRemainingTrnxLimit() {
        return remainingTrnxLimit;
    }

    public void setRemainingTrnxLimit(String remainingTrnxLimit) {
        this.remainingTrnxLimit = remainingTrnxLimit;
    }

    /**
     * These overrides route result, operationResult, operationCode, hasAlert and alertMessage to
     * this class's own fields; fromJSON sets them through these same methods.
     */
    @Override
    public boolean getResult() {
        return result;
    }

    @Override
    public void setResult(boolean result) {
        this.result = result;
    }

    @Override
    public String getOperationResult() {
        return operationResult;
    }

    @Override
    public void setOperationResult(String operationResult) {
        this.operationResult = operationResult;
    }

    @Override
    public String getOperationCode() {
        return operationCode;
    }

    @Override
    public void setOperationCode(String operationCode) {
        this.operationCode = operationCode;
    }

    @Override
    public boolean getHasAlert() {
        return hasAlert;
    }

    @Override
    public void setHasAlert(boolean hasAlert) {
        this.hasAlert = hasAlert;
    }

    @Override
    public String getAlertMessage() {
        return alertMessage;
    }

    @Override
    public void setAlertMessage(String alertMessage) {
        this.alertMessage = alertMessage;
    }

    /**
     * Returns null only for null or empty input. Text that is not a JSON object makes the
     * JSONObject constructor throw, the trace is printed, and an object with every field at its
     * default is returned.
     */
    public static MatrixxMainPlanResponse fromJSON(String json) {

        if (json == null || json.length() < 1) {
            return null;
        }

        MatrixxMainPlanResponse object = new MatrixxMainPlanResponse();
        try {
            JSONObject jsonObject = new JSONObject(json);
            object.setReserveChildMsisdnPrice(jsonObject.optString("reserveChildMsisdnPrice"));
            // optJSONArray gives null both when the key is absent and when its value is not an
            // array, so the block is skipped and matrixxPreBuiltPlan stays null.
            JSONArray matrixxPreBuiltPlanArray = jsonObject.optJSONArray("matrixxPreBuiltPlan");
            if (matrixxPreBuiltPlanArray != null) {
                MatrixxProduct[] matrixxPreBuiltPlan = new MatrixxProduct[matrixxPreBuiltPlanArray.length()];
                for (int i = 0; i < matrixxPreBuiltPlanArray.length(); i++) {
                    // Each element goes through optString(i), so an object element reaches
                    // MatrixxProduct.fromJSON as its JSON text. A 2-element array fills a 2-slot
                    // array in the same order.
                    matrixxPreBuiltPlan[i] = MatrixxProduct.fromJSON(matrixxPreBuiltPlanArray.optString(i));
                }
                object.setMatrixxPreBuiltPlan(matrixxPreBuiltPlan);
            }
            // The nested plan is handed over as JSON text and parsed again by
            // MatrixxMainPlan.fromJSON; an absent key passes empty text.
            object.setMatrixxMainPlan(MatrixxMainPlan.fromJSON(jsonObject.optString("matrixxMainPlan")));
            object.setRemainingTrnxLimit(jsonObject.optString("remainingTrnxLimit"));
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
     * Makes a fresh yyyy-MM-dd formatter per call and returns null when the key's text does not
     * start with a date in that form.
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
