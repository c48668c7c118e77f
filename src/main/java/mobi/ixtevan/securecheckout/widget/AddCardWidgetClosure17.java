/*
 * Relays a network result to one ii call with selector 4535, passing true or false for success,
 * the JSON, the message and the value from ii_14 with 2965. The last boolean is false on success
 * and the callback's needsDeliveryAddress flag on failure. When ii_14 with 522 yields null the
 * result is dropped and nothing else runs.
 */
package mobi.ixtevan.securecheckout.widget;

import mobi.ixtevan.securecheckout.LibApplication;
import mobi.ixtevan.securecheckout.com.NetworkListener;

import org.json.JSONObject;

class AddCardWidgetClosure17 implements NetworkListener {
    final AddCardWidget this$0;
    final AddCardWidget.PayOrAddListener val$payOrAddListener;
    final String val$lastFourDigits;

    AddCardWidgetClosure17(AddCardWidget addCardWidget, AddCardWidget.PayOrAddListener payOrAddListener,
            String lastFourDigits) {
        this.this$0 = addCardWidget;
        this.val$payOrAddListener = payOrAddListener;
        this.val$lastFourDigits = lastFourDigits;
    }

    @Override
    public void onSuccess(JSONObject json, String messge) {
        if (LibApplication.ii_14(this, 522) != null) {
            LibApplication.ii(LibApplication.ii_14(this, 522), true, json, messge, LibApplication.ii_14(this, 2965),
                    false, 4535);
        }
    }

    @Override
    public void onFailure(JSONObject json, String messge, boolean needsDeliveryAddress) {
        // Failure makes the same call as success, differing only in passing false and forwarding
        // needsDeliveryAddress instead of a fixed false.
        if (LibApplication.ii_14(this, 522) != null) {
            LibApplication.ii(LibApplication.ii_14(this, 522), false, json, messge, LibApplication.ii_14(this, 2965),
                    needsDeliveryAddress, 4535);
        }
    }
}
