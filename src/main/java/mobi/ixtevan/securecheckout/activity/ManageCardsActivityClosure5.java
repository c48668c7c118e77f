/*
 * Deletion listener for one ManageCardsActivity; each deletion dispatches 2320 on the value under
 * 531 of the value read under 5599, whatever card name arrives.
 */
package mobi.ixtevan.securecheckout.activity;

import mobi.ixtevan.securecheckout.LibApplication;
import mobi.ixtevan.securecheckout.listener.OnCardDeletedListener;

class ManageCardsActivityClosure5 implements OnCardDeletedListener {
    final ManageCardsActivity activity;

    ManageCardsActivityClosure5(ManageCardsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCardDeleted(String sdkCardName) {
        LibApplication.ii_25(LibApplication.ii_14(LibApplication.ii_14(this, 5599), 531), 2320);
    }
}
