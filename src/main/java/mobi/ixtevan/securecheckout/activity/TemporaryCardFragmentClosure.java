/*
 * Click listener that builds an intent targeting PagesActivity. It always adds one extra pair of
 * decrypted strings. It adds a second extra, read at selector 669, only when the object at
 * selector 69 of ii_14(this, 245) is non-null. The intent is then handed to the object at 245 with
 * 4443.
 */
package mobi.ixtevan.securecheckout.activity;

import android.view.View;

import mobi.ixtevan.securecheckout.Application;
import mobi.ixtevan.securecheckout.LibApplication;

/**
 * Click listener that opens the pages screen.
 */
class TemporaryCardFragmentClosure implements View.OnClickListener {
    final TemporaryCardFragment owner;

    TemporaryCardFragmentClosure(TemporaryCardFragment ownr) {
        owner = ownr;
    }

    @Override
    public void onClick(View view) {
        Object transactionInfo = LibApplication.ii_14(this, 245);
        Object intent = LibApplication.ii_18(LibApplication.ii_14(transactionInfo, 69), PagesActivity.class, 139);

        // This extra is added whether or not the later null check passes.
        LibApplication.ii(intent, Application.decrypt(""), Application.decrypt(""), 110);

        transactionInfo = LibApplication.ii_14(this, 245);
        if (LibApplication.ii_14(transactionInfo, 69) != null) {
            // The chain is fetched again step by step: 245, then 69, then 669. The value at 669
            // becomes the second extra.
            transactionInfo = LibApplication.ii_14(this, 245);
            transactionInfo = LibApplication.ii_14(transactionInfo, 69);
            transactionInfo = LibApplication.ii_14(transactionInfo, 669);
            LibApplication.ii(intent, Application.decrypt(""), transactionInfo, 110);
        }

        // Same launching call, 4443, that TemporaryCardFragmentClosure3 uses for its intent.
        LibApplication.ii_32(LibApplication.ii_14(this, 245), intent, 4443);
    }

}
