/*
 * Maps one segment JSON object onto a serializable holder whose fields are almost all text.
 * fromJSON parses the string once and copies each key through its setter. The nested planType
 * value is passed on as its JSON text to PlanType.fromJSON. Keys missing from the input become
 * empty strings or false, so a successful parse never leaves a string field null. parseDate is a
 * separate helper that reads one key of an already parsed JSONObject as a day-precision date.
 */
package qa.ooredoo.selfcare.sdk.model;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A new instance has every reference field null and isSubscriberLevel false. Nothing is validated,
 * so number-like values such as total, remaining and consumed stay as the text given in the JSON.
 */
public class MatrixxSegment implements Serializable {
    // Properties

    private String id;
    /**
     * Filled by optBoolean, so this reads as false when the key is missing or its value is neither
     * a boolean nor the text true or false.
     */
    private boolean isSubscriberLevel;
    private String unit;
    private String value;
    private String name;
    private String price;
    private String segment;
    private String externalId;
    private String catalogItemId;
    /**
     * The display values and sliderTotal are copied as they stand. Nothing in this class relates
     * them to total, remaining or consumed.
     */
    private String displayTotal;
    private String displayRemaining;
    private String displayUnit;
    private String sliderTotal;
    private String total;
    private String remaining;
    private String consumed;
    private String networkReservedAmount;
    private String reservedResourceId;
    private String unReservedResourceId;
    private String reservedThresholdId;
    private String unReservedThresholdId;
    /**
     * Built by PlanType.fromJSON from the nested value's text. When the key is absent, that method
     * receives an empty string, so the result then depends on how it handles one.
     */
    private PlanType planType;


    // Constructor
    public MatrixxSegment() {

    }

    // Getters and Setters
    public String getId() { return id; }
    public void setId(String param) { this.id = param; }
    public boolean getIsSubscriberLevel() { return isSubscriberLevel; }
    public void setIsSubscriberLevel(boolean param) { this.isSubscriberLevel = param; }
    public String getUnit() { return unit; }
    public void setUnit(String param) { this.unit = param; }
    public String getValue() { return value; }
    public void setValue(String param) { this.value = param; }
    public String getName() { return name; }
    public void setName(String param) { this.name = param; }
    public String getPrice() { return price; }
    public void setPrice(String param) { this.price = param; }
    public String getSegment() { return segment; }
    public void setSegment(String param) { this.segment = param; }
    public String getExternalId() { return externalId; }
    public void setExternalId(String param) { this.externalId = param; }
    public String getCatalogItemId() { return catalogItemId; }
    public void setCatalogItemId(String param) { this.catalogItemId = param; }
    public String getDisplayTotal() { return displayTotal; }
    public void setDisplayTotal(String param) { this.displayTotal = param; }
    public String getDisplayRemaining() { return displayRemaining; }
    public void setDisplayRemaining(String param) { this.displayRemaining = param; }
    public String getDisplayUnit() { return displayUnit; }
    public void setDisplayUnit(String param) { this.displayUnit = param; }
    public String getSliderTotal() { return sliderTotal; }
    public void setSliderTotal(String param) { this.sliderTotal = param; }
    public String getTotal() { return total; }
    public void setTotal(String param) { this.total = param; }
    public String getRemaining() { return remaining; }
    public void setRemaining(String param) { this.remaining = param; }
    public String getConsumed() { return consumed; }
    public void setConsumed(String param) { this.consumed = param; }
    public String getNetworkReservedAmount() { return networkReservedAmount; }
    public void setNetworkReservedAmount(String param) { this.networkReservedAmount = param; }
    public String getReservedResourceId() { return reservedResourceId; }
    public void setReservedResourceId(String param) { this.reservedResourceId = param; }
    public String getUnReservedResourceId() { return unReservedResourceId; }
    public void setUnReservedResourceId(String param) { this.unReservedResourceId = param; }
    public String getReservedThresholdId() { return reservedThresholdId; }
    public void setReservedThresholdId(String param) { this.reservedThresholdId = param; }
    public String getUnReservedThresholdId() { return unReservedThresholdId; }
    public void setUnReservedThresholdId(String param) { this.unReservedThresholdId = param; }
    public PlanType getPlanType() { return planType; }
    public void setPlanType(PlanType param) { this.planType = param; }


    /**
     * Returns null for null or empty input, without printing anything. For any other input the
     * instance is created before parsing. If the JSON is malformed, the JSONObject constructor
     * throws before any setter runs, and the method still returns an object whose fields are all
     * null or false.
     */
    public static MatrixxSegment fromJSON(String json) {
        MatrixxSegment obj = null;

        if(json != null && json.length() >= 1){
            obj = new MatrixxSegment();

            try {
                JSONObject jobj = new JSONObject(json);

                // optString turns a missing key into an empty string and a JSON number such as 5
                // into the text "5", so id is never null here.
                obj.setId(jobj.optString("id"));

                obj.setIsSubscriberLevel(jobj.optBoolean("isSubscriberLevel"));

                obj.setUnit(jobj.optString("unit"));

                obj.setValue(jobj.optString("value"));

                obj.setName(jobj.optString("name"));

                obj.setPrice(jobj.optString("price"));

                obj.setSegment(jobj.optString("segment"));

                obj.setExternalId(jobj.optString("externalId"));

                obj.setCatalogItemId(jobj.optString("catalogItemId"));

                obj.setDisplayTotal(jobj.optString("displayTotal"));

                obj.setDisplayRemaining(jobj.optString("displayRemaining"));

                obj.setDisplayUnit(jobj.optString("displayUnit"));

                obj.setSliderTotal(jobj.optString("sliderTotal"));

                obj.setTotal(jobj.optString("total"));

                obj.setRemaining(jobj.optString("remaining"));

                obj.setConsumed(jobj.optString("consumed"));

                obj.setNetworkReservedAmount(jobj.optString("networkReservedAmount"));

                obj.setReservedResourceId(jobj.optString("reservedResourceId"));

                obj.setUnReservedResourceId(jobj.optString("unReservedResourceId"));

                obj.setReservedThresholdId(jobj.optString("reservedThresholdId"));

                obj.setUnReservedThresholdId(jobj.optString("unReservedThresholdId"));

                // A nested object is handed over as its JSON text and parsed a second time inside
                // PlanType.fromJSON.
                obj.setPlanType(PlanType.fromJSON(jobj.optString("planType")));

            } catch (JSONException e) {
                // Only JSONException is caught, and it is caught after obj exists, so the caller
                // gets the object back with no sign that parsing failed.
                e.printStackTrace();
            }
        }

        return obj;
    }

    /**
     * Returns midnight, in the JVM default time zone, of the leading yyyy-MM-dd value under key. A
     * missing key gives an empty string, which fails to parse, so the method returns null. A null
     * jobj is not checked and throws NullPointerException.
     */
    public static Date parseDate(JSONObject jobj, String key) {
        try {
            // A new formatter on each call means no SimpleDateFormat instance is shared between
            // callers, which matters because the class is not thread-safe. It is lenient by
            // default, so a month of 13 rolls over into the next year instead of failing.
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
            // parse(String) stops once the pattern is matched, so trailing text such as a time
            // after the day is ignored rather than rejected.
            Date theDate = format.parse(jobj.optString(key));
            return theDate;
        } catch (ParseException e) {
            return null;
        }
    }
}
