package mobi.ixtevan.securecheckout.util.keystore;

/**
 * A value encrypted by {@link KeystoreEncDecHelper}; its parts are read and written through the
 * SDK's member dispatch.
 */
public class EncyptedObject {
}
