/*
 * Assembles a plan from one JSON object: plain keys become strings and a boolean, the segment
 * array goes entry by entry to MatrixxSegment.fromJSON, the three wallet objects to
 * MatrixxWallet.fromJSON and the allocation object to MatrixxAllocationSegments.fromJSON. Each
 * nested value is handed over as JSON text and parsed again by its own model. Dates stay as raw
 * strings; parseDate is a separate helper a caller can apply to the same JSON to get Date values.
 */
package qa.ooredoo.selfcare.sdk.model;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MatrixxMainPlan implements Serializable {

    /**
     * Null when the JSON has no segments array; a zero-length array when it is empty.
     */
    private MatrixxSegment[] segments;
    private String startDate;
    private String endDate;
    private String price;
    private String status;
    private MatrixxWallet matrixxUnReservedWallet;
    private MatrixxWallet matrixxReservedWallet;
    private String resourceId;
    private String offerId;
    private String renewalDate;
    /**
     * False by default and whenever the key is absent.
     */
    private boolean planChangeFreezed;
    private MatrixxAllocationSegments matrixxAllocationSegments;
    private MatrixxWallet matrixxWallet;

    public MatrixxSegment[] getSegments() {
        return segments;
    }

    public void setSegments(MatrixxSegment[] segments) {
        this.segments = segments;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public MatrixxWallet getMatrixxUnReservedWallet() {
        return matrixxUnReservedWallet;
    }

    public void setMatrixxUnReservedWallet(MatrixxWallet matrixxUnReservedWallet) {
        this.matrixxUnReservedWallet = matrixxUnReservedWallet;
    }

    public MatrixxWallet getMatrixxReservedWallet() {
        return matrixxReservedWallet;
    }

    public void setMatrixxReservedWallet(MatrixxWallet matrixxReservedWallet) {
        this.matrixxReservedWallet = matrixxReservedWallet;
    }

    public String getResourceId() {
        return resourceId;
    }

    public void setResourceId(String resourceId) {
        this.resourceId = resourceId;
    }

    public String getOfferId() {
        return offerId;
    }

    public void setOfferId(String offerId) {
        this.offerId = offerId;
    }

    public String getRenewalDate() {
        return renewalDate;
    }

    public void setRenewalDate(String renewalDate) {
        this.renewalDate = renewalDate;
    }

    public boolean getPlanChangeFreezed() {
        return planChangeFreezed;
    }

    public void setPlanChangeFreezed(boolean planChangeFreezed) {
        this.planChangeFreezed = planChangeFreezed;
    }

    public MatrixxAllocationSegments getMatrixxAllocationSegments() {
        return matrixxAllocationSegments;
    }

    public void setMatrixxAllocationSegments(MatrixxAllocationSegments matrixxAllocationSegments) {
        this.matrixxAllocationSegments = matrixxAllocationSegments;
    }

    public MatrixxWallet getMatrixxWallet() {
        return matrixxWallet;
    }

    public void setMatrixxWallet(MatrixxWallet matrixxWallet) {
        this.matrixxWallet = matrixxWallet;
    }

    /**
     * Returns null for null or empty text; any other text gives a plan, possibly with every field
     * unset.
     */
    public static MatrixxMainPlan fromJSON(String jsonText) {
        if (jsonText == null || jsonText.length() < 1)
            return null;
        MatrixxMainPlan thiz = new MatrixxMainPlan();
        try {
            JSONObject jsonObj = new JSONObject(jsonText);

            JSONArray segmentsArray = jsonObj.optJSONArray("segments");
            if (segmentsArray != null) {
                MatrixxSegment[] segments = new MatrixxSegment[segmentsArray.length()];
                for (int idx = 0; idx < segmentsArray.length(); ++idx)
                    segments[idx] = MatrixxSegment.fromJSON(segmentsArray.optString(idx));
                thiz.setSegments(segments);
            }

            // Start, end and renewal dates are stored exactly as sent; no format is checked here.
            thiz.setStartDate(jsonObj.optString("startDate"));

            thiz.setEndDate(jsonObj.optString("endDate"));

            thiz.setPrice(jsonObj.optString("price"));

            thiz.setStatus(jsonObj.optString("status"));

            // An absent wallet key sends an empty string to MatrixxWallet.fromJSON rather than
            // skipping the call.
            thiz.setMatrixxUnReservedWallet(MatrixxWallet.fromJSON(jsonObj.optString("matrixxUnReservedWallet")));

            thiz.setMatrixxReservedWallet(MatrixxWallet.fromJSON(jsonObj.optString("matrixxReservedWallet")));

            thiz.setResourceId(jsonObj.optString("resourceId"));

            thiz.setOfferId(jsonObj.optString("offerId"));

            thiz.setRenewalDate(jsonObj.optString("renewalDate"));

            // optBoolean gives false for an absent key and also accepts the strings "true" and
            // "false" in any letter case.
            thiz.setPlanChangeFreezed(jsonObj.optBoolean("planChangeFreezed"));

            // An absent key gives an empty string, for which MatrixxAllocationSegments.fromJSON
            // returns null, so this field can be null while others are set.
            thiz.setMatrixxAllocationSegments(MatrixxAllocationSegments.fromJSON(jsonObj.optString("matrixxAllocationSegments")));

            thiz.setMatrixxWallet(MatrixxWallet.fromJSON(jsonObj.optString("matrixxWallet")));
        } catch (JSONException e) {
            // When the outer text is malformed nothing has been set yet, so the plan comes back
            // with nulls and false.
            e.printStackTrace();
        }
        return thiz;
    }

    /**
     * Parses a key's value as yyyy-MM-dd, for example the plan's startDate key, and returns null
     * when it cannot.
     */
    public static Date parseDate(JSONObject obj, String key) {
        Date date = null;
        try {
            date = new SimpleDateFormat("yyyy-MM-dd").parse(obj.optString(key));
        } catch (ParseException e) {

        }
        return date;
    }
}
