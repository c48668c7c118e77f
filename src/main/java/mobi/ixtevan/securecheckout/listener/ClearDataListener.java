/*
 * Two no-argument callbacks, one for failure and one for success.
 */
package mobi.ixtevan.securecheckout.listener;

public interface ClearDataListener {
    void onClearDataFailure();

    void onClearDataSuccess();
}
