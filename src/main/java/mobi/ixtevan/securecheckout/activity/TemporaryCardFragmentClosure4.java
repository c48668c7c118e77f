/*
 * Receives the result of a pay-or-add step from AddCardWidget and passes it on through one of two
 * LibApplication calls. The choice depends on whether the application type, read at selector 226
 * of the object from i_12(126), matches either of two decrypted strings. The first call (3001)
 * takes a computed flag. The second (4865) takes previousCheckoutId and a value read from the
 * object at selector 81.
 */
package mobi.ixtevan.securecheckout.activity;

import mobi.ixtevan.securecheckout.Application;
import mobi.ixtevan.securecheckout.LibApplication;
import mobi.ixtevan.securecheckout.widget.AddCardWidget;

import org.json.JSONObject;

/**
 * Callback from setup of {@link AddCardWidget}
 */
class TemporaryCardFragmentClosure4 implements AddCardWidget.PayOrAddListener {
    final TemporaryCardFragment owner;

    TemporaryCardFragmentClosure4(TemporaryCardFragment ownr) {
        owner = ownr;
    }

    @Override
    public void onPayOrAdd(boolean isPayFromAddCard,
                           JSONObject jsonResponse, String checkOutId,
                           String previousCheckoutId, boolean isPin) {
        // The type is fetched anew for each comparison here and again for matchesApplicationType
        // below.
        if (LibApplication.ii_51(Application.decrypt(""), LibApplication.ii_14(LibApplication.i_12(126), 226), 24)
                || LibApplication.ii_51(Application.decrypt(""), LibApplication.ii_14(LibApplication.i_12(126), 226), 24)) {
            Object transactionInfo = LibApplication.ii_14(LibApplication.ii_14(this, 389), 69);
            // A third comparison result, which can be false even inside this branch when the match
            // came from the other string.
            boolean matchesApplicationType = LibApplication.ii_51(Application.decrypt(""), LibApplication.ii_14(LibApplication.i_12(126), 226), 24);

            // previousCheckoutId is not passed in this branch.
            LibApplication.ii(transactionInfo, jsonResponse, isPayFromAddCard, checkOutId, matchesApplicationType, isPin, 3001);
        } else {
            Object transactionInfo = LibApplication.ii_14(LibApplication.ii_14(this, 389), 69);
            Object addCardWidget = LibApplication.ii_14(LibApplication.ii_14(this, 389), 81);
            // Selector 81 is the one the fragment uses to reach addCardWidget. Selector 5627 reads
            // a value from it for the 4865 call.
            Object merchantTransactionId = LibApplication.ii_14(addCardWidget, 5627);
            LibApplication.ii(transactionInfo, jsonResponse, isPayFromAddCard, checkOutId, previousCheckoutId, merchantTransactionId, 4865);
        }
    }
}
