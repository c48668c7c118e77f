/*
 * Maps one product JSON object onto flat string and boolean fields, three segment arrays whose
 * entries are each passed as text to MatrixxSegment.fromJSON, and a plan type built by
 * PlanType.fromJSON. MatrixxAddOns.fromJSON uses it for every list entry and for its two usage
 * objects. Numbers and dates are kept as the text the JSON held, and parseDate is the helper for
 * reading a date key.
 */
package qa.ooredoo.selfcare.sdk.model;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MatrixxProduct implements Serializable {

    /**
     * Like isSubscribed, false whenever its key is missing.
     */
    private boolean isSubscriberLevel;
    private String value;
    private String name;
    private String id;
    private String price;
    /**
     * The three segment arrays are parsed the same way and stay null independently when their key
     * is missing or not an array.
     */
    private MatrixxSegment[] matrixxSegmentList;
    private MatrixxSegment[] allowances;
    private String externalId;
    /**
     * Quantities are held as text, so comparing or summing them needs a parse by the caller.
     */
    private String total;
    private String remaining;
    /**
     * Stored as sent; parseDate can read it when the value starts with the yyyy-MM-dd pattern.
     */
    private String expiryDate;
    private String language;
    private String productType;
    private String subscriptionType;
    private String serviceId;
    private String subId;
    private String la;
    private String action;
    private boolean isSubscribed;
    /**
     * Built by PlanType.fromJSON from the nested value's text.
     */
    private PlanType planType;
    private MatrixxSegment[] matrixxUsageList;

    public String getSubId() {
        return subId;
    }

    public void setSubId(String subId) {
        this.subId = subId;
    }

    public boolean getIsSubscriberLevel() {
        return isSubscriberLevel;
    }

    public void setIsSubscriberLevel(boolean isSubscriberLevel) {
        this.isSubscriberLevel = isSubscriberLevel;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public MatrixxSegment[] getMatrixxSegmentList() {
        return matrixxSegmentList;
    }

    public void setMatrixxSegmentList(MatrixxSegment[] matrixxSegmentList) {
        this.matrixxSegmentList = matrixxSegmentList;
    }

    public MatrixxSegment[] getAllowances() {
        return allowances;
    }

    public void setAllowances(MatrixxSegment[] allowances) {
        this.allowances = allowances;
    }

    public String getExternalId() {
        return externalId;
    }

    public void setExternalId(String externalId) {
        this.externalId = externalId;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getRemaining() {
        return remaining;
    }

    public void setRemaining(String remaining) {
        this.remaining = remaining;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public void setExpiryDate(String expiryDate) {
        this.expiryDate = expiryDate;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getProductType() {
        return productType;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public String getSubscriptionType() {
        return subscriptionType;
    }

    public void setSubscriptionType(String subscriptionType) {
        this.subscriptionType = subscriptionType;
    }

    public String getServiceId() {
        return serviceId;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public String getLa() {
        return la;
    }

    public void setLa(String la) {
        this.la = la;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public boolean getIsSubscribed() {
        return isSubscribed;
    }

    public void setIsSubscribed(boolean isSubscribed) {
        this.isSubscribed = isSubscribed;
    }

    public PlanType getPlanType() {
        return planType;
    }

    public void setPlanType(PlanType planType) {
        this.planType = planType;
    }

    public MatrixxSegment[] getMatrixxUsageList() {
        return matrixxUsageList;
    }

    public void setMatrixxUsageList(MatrixxSegment[] matrixxUsageList) {
        this.matrixxUsageList = matrixxUsageList;
    }

    /**
     * Null or empty text returns null, which is how MatrixxAddOns gets a null usage field for an
     * absent key; other text gives a product whose unset keys are empty strings, false or null
     * arrays.
     */
    public static MatrixxProduct fromJSON(String jsonText) {
        if (jsonText == null || jsonText.length() < 1)
            return null;
        MatrixxProduct thiz = new MatrixxProduct();
        try {
            JSONObject jsonObj = new JSONObject(jsonText);
            // optBoolean also accepts the strings "true" and "false" in any letter case; anything
            // else gives false.
            thiz.setIsSubscriberLevel(jsonObj.optBoolean("isSubscriberLevel"));

            // optString stores a number or boolean as its text, such as 5 as "5", and an absent
            // key as an empty string.
            thiz.setValue(jsonObj.optString("value"));

            thiz.setName(jsonObj.optString("name"));

            thiz.setId(jsonObj.optString("id"));

            thiz.setPrice(jsonObj.optString("price"));

            // optJSONArray returns null for a missing or non-array value, leaving the field null;
            // an empty array gives a zero-length array.
            JSONArray matrixxSegmentListArray = jsonObj.optJSONArray("matrixxSegmentList");
            if (matrixxSegmentListArray != null) {
                MatrixxSegment[] matrixxSegmentList = new MatrixxSegment[matrixxSegmentListArray.length()];
                // Each element is turned back into JSON text by optString and parsed again by
                // MatrixxSegment.fromJSON.
                for (int idx = 0; idx < matrixxSegmentListArray.length(); ++idx)
                    matrixxSegmentList[idx] = MatrixxSegment.fromJSON(matrixxSegmentListArray.optString(idx));
                thiz.setMatrixxSegmentList(matrixxSegmentList);
            }

            // Parsed like matrixxSegmentList but kept in its own field.
            JSONArray allowancesArray = jsonObj.optJSONArray("allowances");
            if (allowancesArray != null) {
                MatrixxSegment[] allowances = new MatrixxSegment[allowancesArray.length()];
                for (int idx = 0; idx < allowancesArray.length(); ++idx)
                    allowances[idx] = MatrixxSegment.fromJSON(allowancesArray.optString(idx));
                thiz.setAllowances(allowances);
            }

            thiz.setExternalId(jsonObj.optString("externalId"));

            thiz.setTotal(jsonObj.optString("total"));

            thiz.setRemaining(jsonObj.optString("remaining"));

            thiz.setExpiryDate(jsonObj.optString("expiryDate"));

            thiz.setLanguage(jsonObj.optString("language"));

            thiz.setProductType(jsonObj.optString("productType"));

            thiz.setSubscriptionType(jsonObj.optString("subscriptionType"));

            thiz.setServiceId(jsonObj.optString("serviceId"));

            thiz.setSubId(jsonObj.optString("subId"));

            thiz.setLa(jsonObj.optString("la"));

            thiz.setAction(jsonObj.optString("action"));

            thiz.setIsSubscribed(jsonObj.optBoolean("isSubscribed"));

            // An absent key passes an empty string to PlanType.fromJSON rather than skipping the
            // call.
            thiz.setPlanType(PlanType.fromJSON(jsonObj.optString("planType")));

            // Same array pattern as the two lists above, filled last.
            JSONArray matrixxUsageListArray = jsonObj.optJSONArray("matrixxUsageList");
            if (matrixxUsageListArray != null) {
                MatrixxSegment[] matrixxUsageList = new MatrixxSegment[matrixxUsageListArray.length()];
                for (int idx = 0; idx < matrixxUsageListArray.length(); ++idx)
                    matrixxUsageList[idx] = MatrixxSegment.fromJSON(matrixxUsageListArray.optString(idx));
                thiz.setMatrixxUsageList(matrixxUsageList);
            }
        } catch (JSONException e) {
            // Malformed outer text is only logged, and the product returns with every field at its
            // default.
            e.printStackTrace();
        }
        return thiz;
    }

    /**
     * Returns null for an absent or unparseable value; trailing text after a valid yyyy-MM-dd
     * prefix is ignored, because SimpleDateFormat.parse stops once the pattern is matched.
     */
    public static Date parseDate(JSONObject obj, String key) {
        Date date = null;
        try {
            date = new SimpleDateFormat("yyyy-MM-dd").parse(obj.optString(key));
        } catch (ParseException e) {
            // do nothing
        }
        return date;
    }
}
