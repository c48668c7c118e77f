/*
 * Passes the platform's fingerprint callbacks on to a FingerprintListener. FingerprintHelper
 * creates one handler per check and calls startAuth with a cipher-backed CryptoObject. The system
 * then reports through the overridden callbacks, and each forwards to the listener only when one
 * was given. The CancellationSignal made in startAuth is the state that cancelFingerprint later
 * uses to stop the scan.
 */
package mobi.ixtevan.securecheckout.fingerprint;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.CancellationSignal;
import androidx.core.app.ActivityCompat;

import mobi.ixtevan.securecheckout.Application;

@TargetApi(Build.VERSION_CODES.M)
class FingerprintHandler extends FingerprintManager.AuthenticationCallback {

    private CancellationSignal cancellationSignal;
    private FingerprintListener listener;
    private Activity activity;

    FingerprintHandler(Activity activity, FingerprintListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    void startAuth(FingerprintManager manager, FingerprintManager.CryptoObject cryptoObject) {
        cancellationSignal = new CancellationSignal();
        // Without the permission, the method returns without scanning and without telling the
        // listener. The new signal still lets cancelFingerprint run without effect.
        if (ActivityCompat.checkSelfPermission(activity, Application.decrypt("")) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        manager.authenticate(cryptoObject, cancellationSignal, 0, this, null);
    }

    @Override
    public void onAuthenticationError(int errMsgId, CharSequence errString) {
        if (listener != null) {
            // error 5 is a cancellation, reported without a message
            String message = errString != null && errMsgId != 5 ? errString.toString() : "";

            // The platform gives no exception here, so null goes to the listener with the message.
            listener.onAuthenticationFailed(null, message);
        }

    }

    @Override
    public void onAuthenticationHelp(int helpMsgId, CharSequence helpString) {

    }

    @Override
    public void onAuthenticationFailed() {
        if (listener != null) {
            // A finger that was read but not matched is reported with no exception and an empty
            // message.
            listener.onAuthenticationFailed(null, "");
        }

    }

    @Override
    public void onAuthenticationSucceeded(
            FingerprintManager.AuthenticationResult result) {
        if (listener != null) {
            listener.onAuthenticationSuccessful();
        }

    }

    void cancelFingerprint() {
        if (cancellationSignal != null) {
            cancellationSignal.cancel();
        }

    }
}
