/*
 * Runs a fingerprint check backed by an Android keystore key. initializeHelper creates the single
 * shared instance, which must exist before getInstance is called. checkFingerprint tests
 * permission, then hardware, then enrolment, and reports the first one missing to the listener.
 * Otherwise it gets or generates the key named at initialization, sets up an encrypting cipher
 * with it, and hands the cipher to a new FingerprintHandler, which reports the scan result. The
 * latest handler is kept so that cancelFingerprint can stop the scan in progress.
 */
package mobi.ixtevan.securecheckout.fingerprint;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import androidx.core.app.ActivityCompat;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyStore;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.cert.CertificateException;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;

import mobi.ixtevan.securecheckout.Application;

@TargetApi(Build.VERSION_CODES.M)
public class FingerprintHelper {

    private final int REQUEST_CODE_ASK_PERMISSIONS = 122;
    private String keyName;
    private boolean userAuthenticationRequired;
    private FingerprintHandler handler;
    /**
     * Replaced on every initializeHelper call; references obtained earlier from getInstance keep
     * the old key name and flag.
     */
    private static FingerprintHelper instance = null;

    private FingerprintHelper(String keyName, boolean userAuthenticationRequired) {
        this.keyName = keyName;
        this.userAuthenticationRequired = userAuthenticationRequired;
    }

    /**
     * Unchecked, so callers of getInstance need not catch it. Its message field copies the
     * superclass message and stays null with the no-argument constructor.
     */
    static class FingerprintHelperException extends RuntimeException {
        String message;

        public FingerprintHelperException() {
        }

        public FingerprintHelperException(String message) {
            super(message);
            this.message = message;
        }
    }

    public static void initializeHelper(String keyName, boolean userAuthenticationRequired) {
        instance = new FingerprintHelper(keyName, userAuthenticationRequired);
    }

    public static FingerprintHelper getInstance() {
        if (instance == null) {
            throw new FingerprintHelperException(Application.decrypt(""));
        } else {
            return instance;
        }
    }

    public void checkFingerprint(Activity activity, boolean withCrypto, FingerprintListener listener) {
        // Below API level 23 the method returns without calling the listener.
        if (Build.VERSION.SDK_INT >= 23) {
            FingerprintManager fingerManager = (FingerprintManager) activity.getSystemService(Application.decrypt(""));
            if (ActivityCompat.checkSelfPermission(activity, Application.decrypt("")) != PackageManager.PERMISSION_GRANTED) {
                // The listener is told the permission is missing right after the request is made,
                // before the user answers. 122 is the same value as REQUEST_CODE_ASK_PERMISSIONS.
                ActivityCompat.requestPermissions(activity, new String[]{Application.decrypt("")}, 122);
                if (listener != null) listener.onFingerprintPermissionNotGranted();
            } else if (!fingerManager.isHardwareDetected()) {
                // Device doesn't support fingerprint authentication
                if (listener != null) listener.onFingerprintNotSupported();
            } else if (!fingerManager.hasEnrolledFingerprints()) {
                // User hasn't enrolled any fingerprints to authenticate with
                if (listener != null) listener.onFingerprintNotEnrolled();
            } else {
                // Everything is ready for fingerprint authentication
                try {
                    KeyStore keyStore = KeyStore.getInstance(Application.decrypt(""));
                    if (withCrypto) {
                        // When crypto is requested, a new key is generated under keyName on every
                        // call instead of reusing a stored one.
                        generateKey(keyStore, keyName);
                    } else {
                        // reuse the stored key, generating it only when missing
                        keyStore.load(null);
                        if (!keyStore.containsAlias(keyName)) {
                            generateKey(keyStore, keyName);
                        }
                    }
                    Cipher cipher = Cipher.getInstance(Application.decrypt(""));
                    keyStore.load(null);
                    // The password argument is null. A failure here, such as having no key under
                    // keyName, ends in the catch below.
                    cipher.init(Cipher.ENCRYPT_MODE, keyStore.getKey(keyName, null));
                    FingerprintManager.CryptoObject cryptoObject = new FingerprintManager.CryptoObject(cipher);
                    // Each call replaces the stored handler, so cancelFingerprint reaches only the
                    // most recent scan.
                    handler = new FingerprintHandler(activity, listener);

                    handler.startAuth(fingerManager, cryptoObject);
                } catch (Exception e) {

                    // Any exception from keystore, cipher or key setup is printed to standard
                    // output and reported as a failed authentication, with the exception and its
                    // message.
                    System.out.println(Application.decrypt("") + e.getLocalizedMessage());
                    if (listener != null)
                        listener.onAuthenticationFailed(e, e.getMessage());

                }
            }
        }
    }

    /**
     * Creates a key under generatedKeyName for both encryption and decryption, requiring user
     * authentication before use when the flag given at initialization is set. Checked exceptions
     * propagate to the catch in checkFingerprint.
     */
    private void generateKey(KeyStore keyStore, String generatedKeyName)
            throws NoSuchProviderException,
            NoSuchAlgorithmException, InvalidAlgorithmParameterException,
            IOException, CertificateException {
        KeyGenerator keyGenerator;
        keyGenerator = KeyGenerator.getInstance(Application.decrypt(""), Application.decrypt(""));
        keyStore.load(null);
        keyGenerator.init(new KeyGenParameterSpec.Builder(generatedKeyName,
                KeyProperties.PURPOSE_ENCRYPT |
                        KeyProperties.PURPOSE_DECRYPT)
                .setBlockModes(Application.decrypt(""))
                .setUserAuthenticationRequired(userAuthenticationRequired)
                .setEncryptionPaddings(
                        Application.decrypt(""))
                .build());
        keyGenerator.generateKey();
    }

    /**
     * Does nothing until a checkFingerprint call has reached the scan step.
     */
    public void cancelFingerprint() {
        if (handler != null) {
            handler.cancelFingerprint();
        }

    }
}
