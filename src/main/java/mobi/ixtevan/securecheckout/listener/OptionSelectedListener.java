package mobi.ixtevan.securecheckout.listener;

import mobi.ixtevan.securecheckout.com.SdkCard;

/**
 * Callback pair that receives an SdkCard, one for deletion and one for selection.
 */
public interface OptionSelectedListener {
    void cardDeleted(SdkCard card);

    void cardSelected(SdkCard card);
}
