/*
 * Maps one subscriber JSON object onto a serializable holder that ties together several other
 * model types. fromJSON parses the string once and copies the flat keys through setters. It passes
 * the nested main plan, add-ons and offers values, as their JSON text, to the fromJSON method of
 * each type. The corePack array is rebuilt element by element through MatrixxSegment.fromJSON. The
 * setters store references, so nested objects set later are shared with whoever else holds them.
 * parseDate is a separate helper that reads a yyyy-MM-dd key from an already parsed JSONObject.
 */
package qa.ooredoo.selfcare.sdk.model;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import qa.ooredoo.selfcare.sdk.model.response.MtxOffersResponse;

/**
 * Serialization of the whole object succeeds only if the MatrixxMainPlan, MatrixxAddOns and
 * MtxOffersResponse it holds are serializable too, since every field here is non-transient.
 */
public class MatrixxSubscriber implements Serializable {
    // Properties

    private String msisdn;
    private String aliasName;
    private boolean hasAllowanceAllocated;
    private boolean isMaster;
    private MatrixxMainPlan matrixxMainPlan;
    /**
     * Stays null when the JSON has no corePack array, and becomes a zero-length array when the
     * array is present but empty. Callers must handle both cases, and single slots can also be
     * null.
     */
    private MatrixxSegment[] corePack;
    private String groupId;
    /**
     * Kept as text, unlike the boolean flags, so it is read with optString and a JSON true becomes
     * the string "true".
     */
    private String isActive;
    private MatrixxAddOns matrixxAddOns;
    private String emailAddress;
    private String status;
    /**
     * The field, its accessors and the JSON key all use this spelling, so renaming any one of them
     * alone breaks the mapping to the key.
     */
    private String preferredLangauge;
    private String pushTokens;
    private String firstName;
    private String lastName;
    private String deviceId;
    private String lpa;
    private String simNumber;
    private boolean isEsim;
    private boolean isEsimActive;
    private boolean isAllocationEnabled;
    private boolean isRoaming;
    private MtxOffersResponse mtxOffersResponse;


    // Constructor
    public MatrixxSubscriber() {

    }

    // Getters and Setters
    public String getMsisdn() { return msisdn; }
    public void setMsisdn(String param) { this.msisdn = param; }
    public String getAliasName() { return aliasName; }
    public void setAliasName(String param) { this.aliasName = param; }
    public boolean getHasAllowanceAllocated() { return hasAllowanceAllocated; }
    public void setHasAllowanceAllocated(boolean param) { this.hasAllowanceAllocated = param; }
    public boolean getIsMaster() { return isMaster; }
    public void setIsMaster(boolean param) { this.isMaster = param; }
    public MatrixxMainPlan getMatrixxMainPlan() { return matrixxMainPlan; }
    public void setMatrixxMainPlan(MatrixxMainPlan param) { this.matrixxMainPlan = param; }
    public MatrixxSegment[] getCorePack() { return corePack; }
    public void setCorePack(MatrixxSegment[] param) { this.corePack = param; }
    public String getGroupId() { return groupId; }
    public void setGroupId(String param) { this.groupId = param; }
    public String getIsActive() { return isActive; }
    public void setIsActive(String param) { this.isActive = param; }
    public MatrixxAddOns getMatrixxAddOns() { return matrixxAddOns; }
    public void setMatrixxAddOns(MatrixxAddOns param) { this.matrixxAddOns = param; }
    public String getEmailAddress() { return emailAddress; }
    public void setEmailAddress(String param) { this.emailAddress = param; }
    public String getStatus() { return status; }
    public void setStatus(String param) { this.status = param; }
    public String getPreferredLangauge() { return preferredLangauge; }
    public void setPreferredLangauge(String param) { this.preferredLangauge = param; }
    public String getPushTokens() { return pushTokens; }
    public void setPushTokens(String param) { this.pushTokens = param; }
    public String getFirstName() { return firstName; }
    public void setFirstName(String param) { this.firstName = param; }
    public String getLastName() { return lastName; }
    public void setLastName(String param) { this.lastName = param; }
    public String getDeviceId() { return deviceId; }
    public void setDeviceId(String param) { this.deviceId = param; }
    public String getLpa() { return lpa; }
    public void setLpa(String param) { this.lpa = param; }
    public String getSimNumber() { return simNumber; }
    public void setSimNumber(String param) { this.simNumber = param; }
    public boolean getIsEsim() { return isEsim; }
    public void setIsEsim(boolean param) { this.isEsim = param; }
    public boolean getIsEsimActive() { return isEsimActive; }
    public void setIsEsimActive(boolean param) { this.isEsimActive = param; }
    public boolean getIsAllocationEnabled() { return isAllocationEnabled; }
    public void setIsAllocationEnabled(boolean param) { this.isAllocationEnabled = param; }
    public boolean getIsRoaming() { return isRoaming; }
    public void setIsRoaming(boolean param) { this.isRoaming = param; }
    public MtxOffersResponse getMtxOffersResponse() { return mtxOffersResponse; }
    public void setMtxOffersResponse(MtxOffersResponse param) { this.mtxOffersResponse = param; }


    /**
     * Returns null for null or empty input. Otherwise the instance exists before parsing, so
     * malformed JSON still returns it, with every field null or false, after the stack trace is
     * printed.
     */
    public static MatrixxSubscriber fromJSON(String json) {
        MatrixxSubscriber obj = null;

        if(json != null && json.length() >= 1){
            obj = new MatrixxSubscriber();

            try {
                JSONObject jobj = new JSONObject(json);

                obj.setMsisdn(jobj.optString("msisdn"));

                obj.setAliasName(jobj.optString("aliasName"));

                // optBoolean makes a missing or unparseable flag false. The same holds for
                // isMaster and for the eSIM, allocation and roaming flags below, so an absent key
                // cannot be told apart from an explicit false.
                obj.setHasAllowanceAllocated(jobj.optBoolean("hasAllowanceAllocated"));

                obj.setIsMaster(jobj.optBoolean("isMaster"));

                // The nested object arrives as its JSON text. A missing key passes an empty
                // string, and what comes back then is up to MatrixxMainPlan.fromJSON.
                obj.setMatrixxMainPlan(MatrixxMainPlan.fromJSON(jobj.optString("matrixxMainPlan")));

                // optJSONArray returns null both when the key is missing and when its value is not
                // an array, so a corePack given as an object or a string is skipped without
                // notice.
                JSONArray corePackArr = jobj.optJSONArray("corePack");
                if(corePackArr != null){
                    // The array is sized from the JSON, so three elements give a length-3 array
                    // even if some of them fail to become proper segments.
                    MatrixxSegment[] corePackAry = new MatrixxSegment[corePackArr.length()];
                    for (int i = 0; i < corePackArr.length(); i++) {
                        // Each element is handed over as text. An element such as the number 5
                        // gives "5", which the JSONObject constructor rejects, so that slot holds
                        // a blank segment. An element whose text is empty gives a null slot.
                        corePackAry[i] = MatrixxSegment.fromJSON(corePackArr.optString(i));
                    }
                    obj.setCorePack(corePackAry);
                }

                obj.setGroupId(jobj.optString("groupId"));

                obj.setIsActive(jobj.optString("isActive"));

                obj.setMatrixxAddOns(MatrixxAddOns.fromJSON(jobj.optString("matrixxAddOns")));

                obj.setEmailAddress(jobj.optString("emailAddress"));

                obj.setStatus(jobj.optString("status"));

                obj.setPreferredLangauge(jobj.optString("preferredLangauge"));

                obj.setPushTokens(jobj.optString("pushTokens"));

                obj.setFirstName(jobj.optString("firstName"));

                obj.setLastName(jobj.optString("lastName"));

                obj.setDeviceId(jobj.optString("deviceId"));

                obj.setLpa(jobj.optString("lpa"));

                obj.setSimNumber(jobj.optString("simNumber"));

                obj.setIsEsim(jobj.optBoolean("isEsim"));

                obj.setIsEsimActive(jobj.optBoolean("isEsimActive"));

                obj.setIsAllocationEnabled(jobj.optBoolean("isAllocationEnabled"));

                obj.setIsRoaming(jobj.optBoolean("isRoaming"));

                // Receives the nested offers object's text, or an empty string when the key is
                // missing.
                obj.setMtxOffersResponse(MtxOffersResponse.fromJSON(jobj.optString("mtxOffersResponse")));

            } catch (JSONException e) {
                // Only JSONException is caught here. Any other exception raised by the nested
                // fromJSON calls propagates to the caller.
                e.printStackTrace();
            }
        }

        return obj;
    }

    /**
     * Parses the leading yyyy-MM-dd text of key leniently, in the default time zone, and returns
     * null on any parse failure, including a missing key.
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
