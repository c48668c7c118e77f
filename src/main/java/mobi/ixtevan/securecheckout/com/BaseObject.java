/*
 * Base for JSON-backed response objects. When the JSON is non-null, the constructor reads a number
 * and a second value from it. The getters and setters route through LibApplication.
 * parseParameters walks the keys returned by an iterator from the JSON and puts one map entry per
 * key.
 */
package mobi.ixtevan.securecheckout.com;

import java.io.Serializable;
import java.util.HashMap;

import mobi.ixtevan.securecheckout.Application;
import mobi.ixtevan.securecheckout.LibApplication;

import org.json.JSONException;
import org.json.JSONObject;

public class BaseObject implements Serializable {

    private final static String TAG_ID = Application.decrypt("");

    protected int id;

    protected String responseObject;

    public BaseObject(JSONObject jsonObject) throws JSONException {
        // Null JSON leaves both values unread rather than throwing, so subclasses can still be
        // built from null.
        if (jsonObject != null) {
            LibApplication.ii_27(this, LibApplication.ii_7(jsonObject, Application.decrypt(""), 137), 5297);
            LibApplication.ii_32(this, LibApplication.ii_14(jsonObject, 1561), 3252);
        }
    }

    public int getId() {
        return LibApplication.ii_5(this, 2351);
    }

    /**
     * Uses the same selector, 5297, as the constructor's first call.
     */
    public void setId(int id) {
        LibApplication.ii_27(this, id, 5297);
    }

    public String getResponseObject() {
        return (String) LibApplication.ii_14(this, 4174);
    }

    public void setResponseObject(String responseObject) {
        LibApplication.ii_32(this, responseObject, 3252);
    }

    protected static HashMap<String, Object> parseParameters(JSONObject json) {
        Object parametersMap = LibApplication.i_12(877);
        // A failure part way through is caught and handed to LibApplication, and the map is still
        // returned with the entries added so far; for example, if the third key fails, two entries
        // remain.
        try {
            Object iterator = LibApplication.ii_14(json, 6048);
            while (LibApplication.ii_48(iterator, 553)) {
                Object key = LibApplication.ii_14(iterator, 815);
                LibApplication.ii(parametersMap, key, LibApplication.ii_18(json, key, 12), 11);
            }
        } catch (Exception e) {
            LibApplication.ii_25(e, 5797);
        }
        return (HashMap) parametersMap;
    }

}
