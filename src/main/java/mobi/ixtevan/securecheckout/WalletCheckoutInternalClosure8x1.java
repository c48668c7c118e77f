/*
 * Network callback tied to a file and the task that created it. On success it makes one
 * argument-less dispatch call on an object reached in two steps from this callback. On failure it
 * does nothing, so the failure leaves no trace here.
 */
package mobi.ixtevan.securecheckout;

import java.io.File;

import mobi.ixtevan.securecheckout.com.NetworkListener;

import org.json.JSONObject;

class WalletCheckoutInternalClosure8x1 implements NetworkListener {
    final WalletCheckoutInternalClosure8 outer;
    final File file;

    WalletCheckoutInternalClosure8x1(WalletCheckoutInternalClosure8 outer, File file) {
        this.outer = outer;
        this.file = file;
    }

    @Override
    public void onSuccess(JSONObject json, String message) {
        LibApplication.invokeVoid(LibApplication.invokeObject(LibApplication.invokeObject(this, 1925), 5321), 3805);
    }

    @Override
    public void onFailure(JSONObject json, String message, boolean flag) {
    }
}
