/*
 * Card option listener for one ManageCardsActivity. Only deletions reach it, passing the deleted
 * card under id 1316, while selections run an empty body.
 */
package mobi.ixtevan.securecheckout.activity;

import mobi.ixtevan.securecheckout.LibApplication;
import mobi.ixtevan.securecheckout.com.SdkCard;
import mobi.ixtevan.securecheckout.listener.OptionSelectedListener;

class ManageCardsActivityClosure4 implements OptionSelectedListener {
    final ManageCardsActivity activity;

    ManageCardsActivityClosure4(ManageCardsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void cardSelected(SdkCard sdkCard) {
    }

    @Override
    public void cardDeleted(SdkCard sdkCard) {
        LibApplication.ii_32(LibApplication.ii_14(this, 6248), sdkCard, 1316);
    }
}
