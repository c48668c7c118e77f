package mobi.ixtevan.securecheckout.listener;

/**
 * Two no-argument callbacks, named for key-pair generation and its pre-execute stage.
 */
public interface GenerateKeyPairListener {
    void OnKeyGenerated();

    void OnPreExecute();
}
