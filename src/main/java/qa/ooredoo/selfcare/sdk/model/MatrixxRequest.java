/*
 * Holds one request record with ids, both line numbers, type, value, status, title, description
 * and creation date, all as text. fromJSON copies each of the ten keys from a JSON object with
 * optString, and a static helper can turn a year-month-day field into a Date.
 */
package qa.ooredoo.selfcare.sdk.model;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A request one line of an account made to another (e.g. a child asking the master for a boost);
 * status is PENDING until it is accepted or rejected.
 */
public class MatrixxRequest implements Serializable {

    private String id;
    private String msisdn;
    private String subMsisdn;
    private String type;
    /**
     * Text even when numeric, so a reply value of 10 arrives as the string 10.
     */
    private String value;
    private String externalId;
    /**
     * Plain text; fromJSON accepts any string here without checking it.
     */
    private String status;
    private String title;
    private String description;
    /**
     * fromJSON stores the text as is and does not pass it through parseDate.
     */
    private String createdDate;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMsisdn() {
        return msisdn;
    }

    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }

    public String getSubMsisdn() {
        return subMsisdn;
    }

    public void setSubMsisdn(String subMsisdn) {
        this.subMsisdn = subMsisdn;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getExternalId() {
        return externalId;
    }

    public void setExternalId(String externalId) {
        this.externalId = externalId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    /**
     * Null or empty text gives null. Otherwise each key is copied in turn; an absent key becomes
     * an empty string, so an empty id cannot be told apart from a missing one. If the text is not
     * a JSON object, the trace is printed and a request with all fields null is returned.
     */
    public static MatrixxRequest fromJSON(String json) {
        if (json == null || json.length() < 1) {
            return null;
        }
        MatrixxRequest object = new MatrixxRequest();
        try {
            JSONObject jsonObject = new JSONObject(json);
            object.setId(jsonObject.optString("id"));
            object.setMsisdn(jsonObject.optString("msisdn"));
            object.setSubMsisdn(jsonObject.optString("subMsisdn"));
            object.setType(jsonObject.optString("type"));
            object.setValue(jsonObject.optString("value"));
            object.setExternalId(jsonObject.optString("externalId"));
            object.setStatus(jsonObject.optString("status"));
            object.setTitle(jsonObject.optString("title"));
            object.setDescription(jsonObject.optString("description"));
            object.setCreatedDate(jsonObject.optString("createdDate"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object;
    }

    /**
     * Each call builds its own formatter, so concurrent calls share no formatter state.
     */
    public static Date parseDate(JSONObject jsonObject, String key) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd").parse(jsonObject.optString(key));
        } catch (ParseException e) {
            return null;
        }
    }
}
