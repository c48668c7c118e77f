/*
 * Callbacks through which fingerprint checks report success, failure, or why scanning could not
 * begin.
 */
package mobi.ixtevan.securecheckout.fingerprint;

public interface FingerprintListener {
    void onAuthenticationSuccessful();
    void onAuthenticationFailed(Exception e, String message);
    void onFingerprintNotSupported();
    void onFingerprintNotEnrolled();
    void onFingerprintPermissionNotGranted();
}
