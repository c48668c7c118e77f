/*
 * Holds one month's bill as two text values filled from JSON by fromJSON. A null or empty string
 * gives null, malformed JSON gives an instance with both fields null, and missing keys give empty
 * strings.
 */
package qa.ooredoo.selfcare.sdk.model;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class MonthlyBill implements Serializable {
    // Properties

    private String month;
    /**
     * Kept as text, so a JSON number 120 is stored as "120".
     */
    private String billAmount;


    // Constructor
    public MonthlyBill() {

    }

    // Getters and Setters
    public String getMonth() { return month; }
    public void setMonth(String param) { this.month = param; }
    public String getBillAmount() { return billAmount; }
    public void setBillAmount(String param) { this.billAmount = param; }


    public static MonthlyBill fromJSON(String json) {
        MonthlyBill obj = null;

        if(json != null && json.length() >= 1){
            obj = new MonthlyBill();

            try {
                JSONObject jobj = new JSONObject(json);

                obj.setMonth(jobj.optString("month"));

                obj.setBillAmount(jobj.optString("billAmount"));

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        return obj;
    }

    /**
     * Not called by fromJSON. Returns local midnight of a leading yyyy-MM-dd value, or null when
     * it fails to parse.
     */
    public static Date parseDate(JSONObject jobj, String key) {
        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
            Date theDate = format.parse(jobj.optString(key));
            return theDate;
        } catch (ParseException e) {
            return null;
        }
    }
}
