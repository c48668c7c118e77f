/*
 * Key-pair generation callback that does its work only once the key is reported ready. At that
 * point it makes one LibApplication dispatch call that passes one value read from this callback to
 * another. The Activity and GetCardsListener are captured at construction so that this later call
 * can still run.
 */
package mobi.ixtevan.securecheckout;

import android.app.Activity;

import mobi.ixtevan.securecheckout.listener.GenerateKeyPairListener;
import mobi.ixtevan.securecheckout.listener.GetCardsListener;

final class WalletCheckoutInternalClosure5 implements GenerateKeyPairListener {
    final Activity activity;
    final GetCardsListener getCardsListener;

    WalletCheckoutInternalClosure5(Activity activity, GetCardsListener getCardsListener) {
        this.activity = activity;
        this.getCardsListener = getCardsListener;
    }

    /**
     * No work happens before generation starts; everything waits for OnKeyGenerated.
     */
    @Override
    public void OnPreExecute() {
    }

    @Override
    public void OnKeyGenerated() {
        LibApplication.invokeVoidWithArg(LibApplication.invokeObject(this, 2457),
                LibApplication.invokeObject(this, 3508), 5117);
    }
}
