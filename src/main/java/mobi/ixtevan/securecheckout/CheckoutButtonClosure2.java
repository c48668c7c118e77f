/*
 * Handles the button-details response. It reads four string fields from the JSON and stores
 * description, link and type through SCUtils. It starts an image download only when the image URL
 * differs from the one saved after the last successful download. Failures are ignored, so the
 * button keeps whatever image init already showed.
 */
package mobi.ixtevan.securecheckout;

import android.content.Context;
import android.text.TextUtils;

import mobi.ixtevan.securecheckout.com.NetworkListener;

import org.json.JSONObject;

class CheckoutButtonClosure2 implements NetworkListener {

    final CheckoutButton button;
    final Context context;

    CheckoutButtonClosure2(CheckoutButton button, Context context) {
        this.button = button;
        this.context = context;
    }

    @Override
    public void onSuccess(JSONObject result, String endpoint) {
        // optString returns an empty string for a missing key, so a missing field is stored as
        // empty rather than null.
        String imageUrl = result.optString(Application.decrypt(""));
        String description = result.optString(Application.decrypt(""));
        String link = result.optString(Application.decrypt(""));
        String type = result.optString(Application.decrypt(""));
        // Read before any download starts. CheckoutButtonClosure3 updates it only after an image
        // arrives, so a failed download is attempted again on the next details response.
        String savedImageUrl = SCUtils.getButtonImageUrl(this.context);
        SCUtils.setButtonDescription(this.context, description);
        SCUtils.setButtonLink(this.context, link);
        SCUtils.setButtonType(this.context, type);
        // Only download the image again when it changed
        if (TextUtils.isEmpty(savedImageUrl) || !savedImageUrl.equals(imageUrl)) {
            CheckoutButton.access$000(this.button, this.context, imageUrl);
        }
    }

    @Override
    public void onFailure(JSONObject result, String endpoint, boolean isBadRequest) {
    }
}
