/*
 * Holds one transaction record as seven text fields and builds it from server JSON through
 * fromJSON, which reads every field by key from a single JSON object. parseDate is a standalone
 * helper for yyyy-MM-dd properties of an already parsed JSONObject. fromJSON does not call it, so
 * timeStamp stays raw text.
 */
package qa.ooredoo.selfcare.sdk.model;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

//TransactionHistory
public class TransactionHistory implements Serializable {
    //Fields
    private String transactionTitle;
    private String description;
    private String price;
    private String timeStamp;
    private String type;
    private String msisdn;
    private String master;

    //Getters & Setters

    public String getTransactionTitle() {
        return transactionTitle;
    }

    public void setTransactionTitle(String transactionTitle) {
        this.transactionTitle = transactionTitle;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getMsisdn() {
        return msisdn;
    }

    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }

    public String getMaster() {
        return master;
    }

    public void setMaster(String master) {
        this.master = master;
    }

    public static TransactionHistory fromJSON(String output) {
        // Null or zero-length input returns null. Any other text yields a non-null object, even
        // when it is not valid JSON.
        if (output == null || output.length() < 1) {
            return null;
        } else {
            TransactionHistory object = new TransactionHistory();
            try {
                // Malformed text throws here, before any setter runs, so in the caught case the
                // returned object has every field null.
                JSONObject jObject = new JSONObject(output);
                // optString does not throw: a missing key gives empty text, and a number is
                // returned as its text, so a price of 5 becomes "5".
                object.setTransactionTitle(jObject.optString("transactionTitle"));
                object.setDescription(jObject.optString("description"));
                object.setPrice(jObject.optString("price"));
                object.setTimeStamp(jObject.optString("timeStamp"));
                object.setType(jObject.optString("type"));
                object.setMsisdn(jObject.optString("msisdn"));
                object.setMaster(jObject.optString("master"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return object;
        }
    }

    /**
     * Method to parse the date returned as string from server.
     * Format of the string is yyyy-MM-dd
     *
     * @param jObject       The object which is converted from server response.
     * @param propertyName  The name of the property from which the values need to extracted.
     * @return the parsed date, or null if the value cannot be parsed
     */
    public static Date parseDate(JSONObject jObject, String propertyName) {
        Date date = null;
        // The formatter is created per call, so it is never shared between threads. It is lenient
        // by default, so an out-of-range month or day rolls over instead of failing.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        try {
            // parse reads from the start and may ignore trailing characters, so a value with a
            // time part after the date still parses. A missing property throws ParseException.
            date = (Date) sdf.parse(jObject.optString(propertyName));
        } catch (ParseException e) {

        }
        return date;
    }
}
