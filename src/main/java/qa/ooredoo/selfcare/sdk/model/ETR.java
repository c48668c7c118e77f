/*
 * Builds an ETR from one JSON object by reading five keys with opt accessors. Null or empty input
 * gives null. Malformed text is printed and still gives an object, with its fields null and
 * numberType 0.
 */
package qa.ooredoo.selfcare.sdk.model;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A number offered for a new line (free or easy-to-remember): numberType is set by the app
 * (720 free, 721 ETR, 722 existing).
 */
public class ETR implements Serializable {

    private String msisdn;
    /**
     * Kept as text exactly as the reply sends it; nothing here parses it as a number.
     */
    private String price;
    /**
     * fromJSON also fills this from the reply; a missing or non-numeric value gives 0, which is
     * none of the three listed codes.
     */
    private int numberType;
    private String type;
    private String accountNumber;

    public String getMsisdn() {
        return msisdn;
    }

    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public int getNumberType() {
        return numberType;
    }

    public void setNumberType(int numberType) {
        this.numberType = numberType;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public static ETR fromJSON(String json) {
        if (json == null || json.length() < 1) {
            return null;
        }
        ETR object = new ETR();
        try {
            JSONObject jsonObject = new JSONObject(json);
            object.setMsisdn(jsonObject.optString("msisdn"));
            object.setPrice(jsonObject.optString("price"));
            // optInt converts a numeric string, so "721" becomes 721, and a fractional number is
            // truncated toward zero.
            object.setNumberType(jsonObject.optInt("numberType"));
            object.setType(jsonObject.optString("type"));
            object.setAccountNumber(jsonObject.optString("accountNumber"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object;
    }

    /**
     * A missing key or a value that does not start with a yyyy-MM-dd date gives null instead of an
     * exception.
     */
    public static Date parseDate(JSONObject jsonObject, String key) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd").parse(jsonObject.optString(key));
        } catch (ParseException e) {
            return null;
        }
    }
}
