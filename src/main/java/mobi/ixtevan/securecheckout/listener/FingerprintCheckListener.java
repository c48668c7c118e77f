package mobi.ixtevan.securecheckout.listener;

/**
 * Reports whether a fingerprint is enrolled, or that permission was not granted.
 */
public interface FingerprintCheckListener {
    void hasFingerprintEnrolled(boolean enrolled);

    void noFingerprintPermissionGranted();
}
