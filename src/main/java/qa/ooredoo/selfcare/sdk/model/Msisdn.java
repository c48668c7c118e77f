/*
 * Represents one phone number entry read from JSON, whose identity and ordering rest on the msisdn
 * text alone. fromJSON fills the fields. toETR builds an ETR from the number plus values the
 * caller supplies. equals, hashCode and compareTo let instances be compared, hashed and sorted.
 * parseDate is a separate helper for reading yyyy-MM-dd keys.
 */
package qa.ooredoo.selfcare.sdk.model;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements the raw Comparable type, so compareTo takes Object and the cast to Msisdn is checked
 * only at run time.
 */
public class Msisdn implements Serializable, Comparable {
    // Properties

    private String msisdn;
    /**
     * Read with optInt, so a missing or non-numeric index becomes 0.
     */
    private int index;
    private String pack;
    private String accountNumber;
    private String type;
    private boolean isMigrationAllowed;
    private String displayType;


    // Constructor
    public Msisdn() {

    }

    // Getters and Setters
    public String getMsisdn() { return msisdn; }
    public void setMsisdn(String param) { this.msisdn = param; }
    public int getIndex() { return index; }
    public void setIndex(int param) { this.index = param; }
    public String getPack() { return pack; }
    public void setPack(String param) { this.pack = param; }
    public String getAccountNumber() { return accountNumber; }
    public void setAccountNumber(String param) { this.accountNumber = param; }
    public String getType() { return type; }
    public void setType(String param) { this.type = param; }
    public boolean getIsMigrationAllowed() { return isMigrationAllowed; }
    public void setIsMigrationAllowed(boolean param) { this.isMigrationAllowed = param; }
    public String getDisplayType() { return displayType; }
    public void setDisplayType(String param) { this.displayType = param; }

    /**
     * Only msisdn comes from this object. The account number, the number type and the ETR type
     * come from the arguments, so this object's own accountNumber and type fields are not read
     * here.
     */
    public ETR toETR(int numberType, String selectedAccount, String billingSystem) {
        ETR theNumberETR = new ETR();

        theNumberETR.setMsisdn(msisdn);
        theNumberETR.setAccountNumber(selectedAccount);
        theNumberETR.setNumberType(numberType);
        theNumberETR.setType(billingSystem);

        return theNumberETR;
    }

    @Override
    public int hashCode() {
        // Objects.hashCode returns 0 for a null msisdn instead of throwing.
        return Objects.hashCode(getMsisdn());
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (object == null) return false;
        if (getClass() != object.getClass()) return false;
        Msisdn other = (Msisdn) object;
        // Two entries match when their msisdn texts are equal ignoring case. index, pack,
        // accountNumber and the other fields play no part.
        return this.msisdn.equalsIgnoreCase(other.msisdn);
    }

    /**
     * Returns null for null or empty input. Malformed JSON returns an instance with null strings,
     * index 0 and false, after the trace is printed.
     */
    public static Msisdn fromJSON(String json) {
        Msisdn obj = null;

        if(json != null && json.length() >= 1){
            obj = new Msisdn();

            try {
                JSONObject jobj = new JSONObject(json);

                obj.setMsisdn(jobj.optString("msisdn"));

                obj.setIndex(jobj.optInt("index"));

                obj.setPack(jobj.optString("pack"));

                obj.setAccountNumber(jobj.optString("accountNumber"));

                obj.setType(jobj.optString("type"));

                obj.setIsMigrationAllowed(jobj.optBoolean("isMigrationAllowed"));

                obj.setDisplayType(jobj.optString("displayType"));

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        return obj;
    }

    public static Date parseDate(JSONObject jobj, String key) {
        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
            Date theDate = format.parse(jobj.optString(key));
            return theDate;
        } catch (ParseException e) {
            return null;
        }
    }

    @Override
    public int compareTo(Object o) {
        // Throws ClassCastException when o is not a Msisdn.
        Msisdn its = (Msisdn) o;
        // Ordering is by text, not by number. "100" sorts before "99" because '1' is less than
        // '9', and a prefix such as "974" sorts before "9741".
        return this.msisdn.compareToIgnoreCase(its.getMsisdn());
    }
}
