/*
 * Parses the reply of an ID check. fromJSON reads the holder's id, new-customer flag, remaining
 * SIM count, nationality and ID type, then the lines held as Msisdn objects, and last the common
 * status through readStatus. Values are kept exactly as the reply sends them.
 */
package qa.ooredoo.selfcare.sdk.model.response;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import qa.ooredoo.selfcare.sdk.model.Msisdn;

/**
 * Reply of an ID (QID) check: whether the holder is new, the lines already held and how many SIMs
 * may still be added.
 */
public class ValidateIDResponse extends Response implements Serializable {

    private String id;
    /**
     * A missing or non-boolean isNewCustomer reads as false.
     */
    private boolean isNewCustomer;
    /**
     * Kept as text, not a number, so any caller that needs a count must parse it; a missing key
     * reads as empty text.
     */
    private String remainingSims;
    private String nationality;
    private String idType;
    private Msisdn[] msisdns;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public boolean getIsNewCustomer() {
        return isNewCustomer;
    }

    public void setIsNewCustomer(boolean isNewCustomer) {
        this.isNewCustomer = isNewCustomer;
    }

    public String getRemainingSims() {
        return remainingSims;
    }

    public void setRemainingSims(String remainingSims) {
        this.remainingSims = remainingSims;
    }

    public String getNationality() {
        return nationality;
    }

    public void setNationality(String nationality) {
        this.nationality = nationality;
    }

    public String getIdType() {
        return idType;
    }

    public void setIdType(String idType) {
        this.idType = idType;
    }

    public Msisdn[] getMsisdns() {
        return msisdns;
    }

    public void setMsisdns(Msisdn[] msisdns) {
        this.msisdns = msisdns;
    }

    public static ValidateIDResponse fromJSON(String json) {
        if (json == null || json.length() < 1) {
            return null;
        }
        ValidateIDResponse object = new ValidateIDResponse();
        try {
            JSONObject jsonObject = new JSONObject(json);
            // optString never returns null, so after a successful parse these string fields are
            // not null even when the keys are missing.
            object.setId(jsonObject.optString("id"));
            object.setIsNewCustomer(jsonObject.optBoolean("isNewCustomer"));
            object.setRemainingSims(jsonObject.optString("remainingSims"));
            object.setNationality(jsonObject.optString("nationality"));
            object.setIdType(jsonObject.optString("idType"));
            // Without "msisdns" the array stays null. Otherwise each element's text is parsed by
            // Msisdn.fromJSON into the same index; for example, two lines give an array of length
            // 2.
            JSONArray msisdnsArray = jsonObject.optJSONArray("msisdns");
            if (msisdnsArray != null) {
                Msisdn[] msisdns = new Msisdn[msisdnsArray.length()];
                for (int i = 0; i < msisdnsArray.length(); i++) {
                    msisdns[i] = Msisdn.fromJSON(msisdnsArray.optString(i));
                }
                object.setMsisdns(msisdns);
            }
            // The status is read after the ID fields. When the body is not a JSON object none of
            // these steps run, and the instance keeps its defaults.
            readStatus(object, jsonObject);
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
