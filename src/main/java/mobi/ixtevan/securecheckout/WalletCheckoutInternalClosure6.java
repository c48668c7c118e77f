/*
 * Network callback that builds a collection of card entries from a response and delivers it
 * through one dispatch call (selector 1492) on an object fetched from this callback. On success
 * the JSON is passed through a dispatch call, and an inner list is read from the result. Each
 * element of that list becomes one new entry built from five of its values. On failure the
 * delivered object is the one returned by static call 316 with nothing added, so the receiver is
 * called in every case.
 */
package mobi.ixtevan.securecheckout;

import android.app.Activity;

import mobi.ixtevan.securecheckout.com.NetworkListener;
import mobi.ixtevan.securecheckout.listener.GetCardsListener;

import org.json.JSONObject;

final class WalletCheckoutInternalClosure6
implements NetworkListener {
    final Activity activity;
    final GetCardsListener getCardsListener;

    WalletCheckoutInternalClosure6(Activity activity, GetCardsListener getCardsListener) {
        this.activity = activity;
        this.getCardsListener = getCardsListener;
    }

    @Override
    public void onSuccess(JSONObject json, String message) {
        Object data = LibApplication.invokeObject(
                LibApplication.invokeObjectWithArg(LibApplication.invokeObject(this, 5068), json, 2250), 1473);
        Object cards = LibApplication.invokeStaticObject(316);
        // A null list skips the loop, and the cards object is still delivered below with no
        // entries added by this method.
        if (LibApplication.invokeObject(data, 1072) != null) {
            Object iterator = LibApplication.invokeObject(LibApplication.invokeObject(data, 1072), 830);
            // Builds one entry per element of the response list
            while (LibApplication.invokeBoolean(iterator, 553)) {
                Object item = LibApplication.invokeObject(iterator, 815);
                // Each entry is built from four object values and one boolean of the item, then
                // added to cards. The boolean result of the add is ignored.
                LibApplication.invokeBooleanWithArg(cards,
                        LibApplication.invokeObjectWithArgs(LibApplication.invokeObject(item, 237),
                                LibApplication.invokeObject(item, 458), LibApplication.invokeObject(item, 416),
                                LibApplication.invokeBoolean(item, 947), LibApplication.invokeObject(item, 5948),
                                893), 397);
            }
        }
        LibApplication.invokeVoidWithArg(LibApplication.invokeObject(this, 5387), cards, 1492);
    }

    @Override
    public void onFailure(JSONObject json, String message, boolean flag) {
        LibApplication.invokeVoidWithArg(LibApplication.invokeObject(this, 5387),
                LibApplication.invokeStaticObject(316), 1492);
    }
}
