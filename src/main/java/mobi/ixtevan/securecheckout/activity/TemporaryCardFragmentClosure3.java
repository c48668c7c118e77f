/*
 * Click listener that builds an intent targeting CvvInfoActivity. It attaches the value at
 * selector 419 when the object at selector 69 is non-null. It launches the intent with 4443 on the
 * object at selector 143, then makes the ii_28 call with 0, 0 and 4892.
 */
package mobi.ixtevan.securecheckout.activity;

import android.view.View;

import mobi.ixtevan.securecheckout.Application;
import mobi.ixtevan.securecheckout.LibApplication;

/**
 * Click listener that opens the CVV information screen.
 */
class TemporaryCardFragmentClosure3 implements View.OnClickListener {
    final TemporaryCardFragment owner;

    TemporaryCardFragmentClosure3(TemporaryCardFragment ownr) {
        owner = ownr;
    }

    @Override
    public void onClick(View view) {

        Object transactionInfo = LibApplication.ii_14(LibApplication.ii_14(this, 143), 69);
        // The object at 69 is used to build the intent before the null check below runs.
        Object cvvInfoActivity = LibApplication.ii_18(transactionInfo, CvvInfoActivity.class, 139);

        transactionInfo = LibApplication.ii_14(this, 143);
        if (LibApplication.ii_14(transactionInfo, 69) != null) {
            transactionInfo = LibApplication.ii_14(this, 143);
            transactionInfo = LibApplication.ii_14(transactionInfo, 69);
            // Same selector 419 that TemporaryCardFragmentClosure2 attaches as sessionIdentifier
            // to its scanner intent.
            transactionInfo = LibApplication.ii_14(transactionInfo, 419);
            LibApplication.ii(cvvInfoActivity, Application.decrypt(""), transactionInfo, 110);
        }

        LibApplication.ii_32(LibApplication.ii_14(this, 143), cvvInfoActivity, 4443);

        transactionInfo = LibApplication.ii_14(this, 143);
        transactionInfo = LibApplication.ii_14(transactionInfo, 69);
        // Runs after the launch call, matching the order TemporaryCardFragmentClosure2 uses after
        // its own launch.
        LibApplication.ii_28(transactionInfo, 0, 0, 4892);
    }
}
