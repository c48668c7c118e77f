/*
 * Callback contract for network results that carries a tag and, on failure, whether to show a
 * popup.
 */
package mobi.ixtevan.securecheckout.com;

import org.json.JSONObject;

public interface NetworkListener {
    void onSuccess(JSONObject json, String tag);
    void onFailure(JSONObject json, String tag, boolean showPopup);
}
