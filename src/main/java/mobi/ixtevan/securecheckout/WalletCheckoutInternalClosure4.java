/*
 * Network callback for a registration-email request that hands only the server message to a call
 * on an object fetched from this listener. Success uses selector 4613 and failure uses 4342. The
 * JSON body and the failure flag are ignored on both paths, so the receiver sees the message text
 * alone.
 */
package mobi.ixtevan.securecheckout;

import mobi.ixtevan.securecheckout.com.NetworkListener;
import mobi.ixtevan.securecheckout.listener.SendRegistrationEmailListener;

import org.json.JSONObject;

final class WalletCheckoutInternalClosure4 implements NetworkListener {
    final SendRegistrationEmailListener sendEmailListener;

    WalletCheckoutInternalClosure4(SendRegistrationEmailListener sendRegistrationEmailListener) {
        this.sendEmailListener = sendRegistrationEmailListener;
    }

    @Override
    public void onSuccess(JSONObject json, String message) {
        LibApplication.invokeVoidWithArg(LibApplication.invokeObject(this, 2899), message, 4613);
    }

    @Override
    public void onFailure(JSONObject json, String message, boolean flag) {
        LibApplication.invokeVoidWithArg(LibApplication.invokeObject(this, 2899), message, 4342);
    }
}
