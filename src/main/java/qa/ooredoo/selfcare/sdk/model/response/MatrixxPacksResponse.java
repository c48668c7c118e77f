/*
 * Turns a JSON response body into a bean holding plan products, top-up denominations, a total
 * price and the common result and alert fields. fromJSON is the entry point: it parses the body
 * once and hands each element of the two arrays to that element type's own fromJSON as JSON text.
 * It copies the scalar fields, using org.json defaults when a key is missing. The instance is
 * filled only through setters during that one call, and there is no other shared state. parseDate
 * is a standalone helper for reading date-only values from any JSONObject.
 */
package qa.ooredoo.selfcare.sdk.model.response;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import qa.ooredoo.selfcare.sdk.model.MatrixxMainPlan;
import qa.ooredoo.selfcare.sdk.model.MatrixxSegment;

public class MatrixxPacksResponse implements Serializable {

    /**
     * Stays null when the body has no "matrixxProducts" array, while an empty array gives a
     * zero-length array, so callers must check for both.
     */
    private MatrixxMainPlan[] matrixxProducts;

    private MatrixxSegment[] topupDenominations;

    /**
     * Kept as the raw text from the body; a missing key yields an empty string rather than null.
     */
    private String totalPrice;

    /**
     * False both when the server sends false and when the key is absent, so false alone doesn't
     * tell the two cases apart.
     */
    private boolean result;

    private String operationResult;

    private String operationCode;

    private boolean hasAlert;

    private String alertMessage;

    public MatrixxMainPlan[] getMatrixxProducts() {
        return matrixxProducts;
    }

    public void setMatrixxProducts(MatrixxMainPlan[] matrixxProducts) {
        this.matrixxProducts = matrixxProducts;
    }

    public MatrixxSegment[] getTopupDenominations() {
        return topupDenominations;
    }

    public void setTopupDenominations(MatrixxSegment[] topupDenominations) {
        this.topupDenominations = topupDenominations;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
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
     * Returns null only for a null or empty body, and any non-empty body yields an instance. If
     * the text isn't a JSON object, the constructor below throws and the stack trace is printed.
     * The instance then comes back with every field at its default: null references and false
     * flags.
     */
    public static MatrixxPacksResponse fromJSON(String responseBody) {
        if (responseBody != null && responseBody.length() >= 1) {
            MatrixxPacksResponse account = new MatrixxPacksResponse();
            try {
                JSONObject accountJSON = new JSONObject(responseBody);

                JSONArray matrixxProducts = accountJSON.optJSONArray("matrixxProducts");
                if(matrixxProducts != null) {
                    MatrixxMainPlan[] object = new MatrixxMainPlan[matrixxProducts.length()];
                    // Index i in the output matches index i in the JSON array; optString hands
                    // over each element's JSON text, which the element parser reads again.
                    for(int i = 0;i < matrixxProducts.length();i ++) {
                        object[i] = MatrixxMainPlan.fromJSON(matrixxProducts.optString(i));
                    }
                    account.setMatrixxProducts(object);
                }

                JSONArray topupDenominations = accountJSON.optJSONArray("topupDenominations");
                if(topupDenominations != null) {
                    MatrixxSegment[] object = new MatrixxSegment[topupDenominations.length()];
                    for(int i = 0;i < topupDenominations.length();i ++) {
                        object[i] = MatrixxSegment.fromJSON(topupDenominations.optString(i));
                    }
                    account.setTopupDenominations(object);
                }

                account.setTotalPrice(accountJSON.optString("totalPrice"));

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
     * Reads the key as text and parses it with the year-month-day pattern. A missing key gives an
     * empty string, which fails to parse, so the method returns null. A new formatter is built on
     * each call so that no SimpleDateFormat instance, which is not thread-safe, is shared.
     */
    public static Date parseDate(JSONObject object, String key) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd").parse(object.optString(key));
        } catch (ParseException e) {
            return null;
        }
    }
}
