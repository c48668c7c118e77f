/*
 * Carries one order's number, time, delivery details, primary and secondary numbers, store and
 * price, all kept as text. fromJSON fills it from a reply: it copies each scalar key with
 * optString and turns the secondaryMSISDNs array into a String array. A static helper reads
 * year-month-day dates from a JSON object.
 */
package qa.ooredoo.selfcare.sdk.model;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * An order of SIMs: delivery (DOOR_DELIVERY or STORE_PICKUP), its lines and price.
 */
public class MatrixxOrderInfo implements Serializable {

    private String orderNumber;
    private String orderTime;
    private String deliveryType;
    private String deliveryAddress;
    /**
     * Text, not a number: a JSON value of 3 is stored as the string 3 by optString.
     */
    private String numberOfDaysTillDelivery;
    private String primaryMSISDN;
    /**
     * Null when the reply has no such array; an empty JSON array gives a zero-length array.
     */
    private String[] secondaryMSISDNs;
    private String storeName;
    /**
     * Kept as text, so a caller must parse it before doing any arithmetic with it.
     */
    private String totalPrice;

    public String getOrderNumber() {
        return orderNumber;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public String getOrderTime() {
        return orderTime;
    }

    public void setOrderTime(String orderTime) {
        this.orderTime = orderTime;
    }

    public String getDeliveryType() {
        return deliveryType;
    }

    public void setDeliveryType(String deliveryType) {
        this.deliveryType = deliveryType;
    }

    public String getDeliveryAddress() {
        return deliveryAddress;
    }

    public void setDeliveryAddress(String deliveryAddress) {
        this.deliveryAddress = deliveryAddress;
    }

    public String getNumberOfDaysTillDelivery() {
        return numberOfDaysTillDelivery;
    }

    public void setNumberOfDaysTillDelivery(String numberOfDaysTillDelivery) {
        this.numberOfDaysTillDelivery = numberOfDaysTillDelivery;
    }

    public String getPrimaryMSISDN() {
        return primaryMSISDN;
    }

    public void setPrimaryMSISDN(String primaryMSISDN) {
        this.primaryMSISDN = primaryMSISDN;
    }

    public String[] getSecondaryMSISDNs() {
        return secondaryMSISDNs;
    }

    public void setSecondaryMSISDNs(String[] secondaryMSISDNs) {
        this.secondaryMSISDNs = secondaryMSISDNs;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    /**
     * Null or empty text returns null; any other text returns an instance even when parsing fails,
     * in which case every field stays null because the JSONObject constructor throws before any
     * setter runs.
     */
    public static MatrixxOrderInfo fromJSON(String json) {
        if (json == null || json.length() < 1) {
            return null;
        }
        MatrixxOrderInfo object = new MatrixxOrderInfo();
        try {
            JSONObject jsonObject = new JSONObject(json);
            object.setOrderNumber(jsonObject.optString("orderNumber"));
            object.setOrderTime(jsonObject.optString("orderTime"));
            object.setDeliveryType(jsonObject.optString("deliveryType"));
            object.setDeliveryAddress(jsonObject.optString("deliveryAddress"));
            object.setNumberOfDaysTillDelivery(jsonObject.optString("numberOfDaysTillDelivery"));
            object.setPrimaryMSISDN(jsonObject.optString("primaryMSISDN"));
            // optJSONArray gives null when the key is missing or holds a value that is not an
            // array, so the field is then left null rather than set to an empty array.
            JSONArray secondaryMSISDNsArray = jsonObject.optJSONArray("secondaryMSISDNs");
            if (secondaryMSISDNsArray != null) {
                // Sized to the JSON array first, then filled by index; optString turns each
                // element into text, so a number element 5 becomes the string 5.
                String[] secondaryMSISDNs = new String[secondaryMSISDNsArray.length()];
                for (int i = 0; i < secondaryMSISDNsArray.length(); i++) {
                    secondaryMSISDNs[i] = secondaryMSISDNsArray.optString(i);
                }
                object.setSecondaryMSISDNs(secondaryMSISDNs);
            }
            object.setStoreName(jsonObject.optString("storeName"));
            object.setTotalPrice(jsonObject.optString("totalPrice"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object;
    }

    public static Date parseDate(JSONObject jsonObject, String key) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd").parse(jsonObject.optString(key));
        } catch (ParseException e) {
            return null;
        }
    }
}
