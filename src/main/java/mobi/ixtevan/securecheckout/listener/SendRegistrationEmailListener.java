package mobi.ixtevan.securecheckout.listener;

/**
 * Callback pair, each receiving a message string, for failure or success.
 */
public interface SendRegistrationEmailListener {
    void onFail(String message);

    void onSuccess(String message);
}
