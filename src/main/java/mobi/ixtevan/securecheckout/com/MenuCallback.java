/*
 * Menu entry parsed from JSON on top of BaseObject. The superclass constructor runs first, then
 * one integer lookup and two string lookups are passed to LibApplication, and three getters read
 * values back.
 */
package mobi.ixtevan.securecheckout.com;

import mobi.ixtevan.securecheckout.Application;
import mobi.ixtevan.securecheckout.LibApplication;

import org.json.JSONException;
import org.json.JSONObject;

public class MenuCallback extends BaseObject {
    private static final long serialVersionUID = -3665654704511373441L;
    private int menuId;

    private String callbackUrl;

    private String key;

    public MenuCallback(JSONObject jsonObject) throws JSONException {
        // BaseObject skips its own reads on null JSON, but the lookups below are still attempted
        // with the same reference.
        super(jsonObject);
        LibApplication.ii_27(this,
                LibApplication.ii_7(jsonObject, Application.decrypt(""), 137), 4185);
        LibApplication.ii_32(this,
                LibApplication.ii_18(jsonObject,
                Application.decrypt(""), 12), 4965);
        LibApplication.ii_32(this, LibApplication.ii_18(jsonObject, Application.decrypt(""), 12), 4344);
    }

    public int getMenuId() {
        return LibApplication.ii_5(this, 4887);
    }

    public String getCallbackUrl() {
        return (String) LibApplication.ii_14(this, 1895);
    }

    public String getKey() {
        return (String) LibApplication.ii_14(this, 2356);
    }
}
