/*
 * Holds one operator's entry, with its name, two yes/no flags and six rates kept as text, filled
 * by fromJSON from a JSON object. OoredooPassportCountry calls fromJSON for each element of its
 * telecoms array. parseDate turns a yyyy-MM-dd field of an already parsed object into a Date.
 */
package qa.ooredoo.selfcare.sdk.model;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class OoredooPassportTelecom implements Serializable {
    private String telecom;
    private boolean fourthGeneration;
    private boolean passportSupport;
    /**
     * Rates are kept as the raw strings from the JSON, with no numeric parsing or unit handling.
     */
    private String callingSameCountryRate;
    private String callingQatarRate;
    private String callingAnotherCountryRate;
    private String receivingCallsRate;
    private String smsRate;
    private String internetRate;

    public OoredooPassportTelecom() {
    }

    public String getTelecom() {
        return telecom;
    }

    public void setTelecom(String value) {
        this.telecom = value;
    }

    public boolean getFourthGeneration() {
        return fourthGeneration;
    }

    public void setFourthGeneration(boolean value) {
        this.fourthGeneration = value;
    }

    public boolean getPassportSupport() {
        return passportSupport;
    }

    public void setPassportSupport(boolean value) {
        this.passportSupport = value;
    }

    public String getCallingSameCountryRate() {
        return callingSameCountryRate;
    }

    public void setCallingSameCountryRate(String value) {
        this.callingSameCountryRate = value;
    }

    public String getCallingQatarRate() {
        return callingQatarRate;
    }

    public void setCallingQatarRate(String value) {
        this.callingQatarRate = value;
    }

    public String getCallingAnotherCountryRate() {
        return callingAnotherCountryRate;
    }

    public void setCallingAnotherCountryRate(String value) {
        this.callingAnotherCountryRate = value;
    }

    public String getReceivingCallsRate() {
        return receivingCallsRate;
    }

    public void setReceivingCallsRate(String value) {
        this.receivingCallsRate = value;
    }

    public String getSmsRate() {
        return smsRate;
    }

    public void setSmsRate(String value) {
        this.smsRate = value;
    }

    public String getInternetRate() {
        return internetRate;
    }

    public void setInternetRate(String value) {
        this.internetRate = value;
    }

    public static OoredooPassportTelecom fromJSON(String json) {
        // Null or empty text returns null, and the country parser stores that null in its telecoms
        // array.
        if (json == null || json.length() < 1) return null;
        OoredooPassportTelecom obj = new OoredooPassportTelecom();
        try {
            // If this constructor throws on malformed text, the catch prints the trace and the
            // instance is still returned with null strings and false flags.
            JSONObject jobj = new JSONObject(json);
            obj.setTelecom(jobj.optString("telecom"));
            // optBoolean gives false for a missing key or a value it cannot read as a boolean, so
            // absent flags read as false.
            obj.setFourthGeneration(jobj.optBoolean("fourthGeneration"));
            obj.setPassportSupport(jobj.optBoolean("passportSupport"));
            // optString gives an empty string for a missing key, so after a successful parse the
            // rate fields are never null.
            obj.setCallingSameCountryRate(jobj.optString("callingSameCountryRate"));
            obj.setCallingQatarRate(jobj.optString("callingQatarRate"));
            obj.setCallingAnotherCountryRate(jobj.optString("callingAnotherCountryRate"));
            obj.setReceivingCallsRate(jobj.optString("receivingCallsRate"));
            obj.setSmsRate(jobj.optString("smsRate"));
            obj.setInternetRate(jobj.optString("internetRate"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return obj;
    }

    public static Date parseDate(JSONObject obj, String key) {
        try {
            // A new formatter is made on each call because SimpleDateFormat is not thread-safe. A
            // missing key becomes an empty string, which makes parse throw, so the method returns
            // null.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            Date d = sdf.parse(obj.optString(key));
            return d;
        } catch (ParseException e) {
            return null;
        }
    }
}
