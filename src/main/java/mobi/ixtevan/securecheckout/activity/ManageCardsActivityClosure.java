/*
 * Click listener for one ManageCardsActivity; each click dispatches id 4527 on the value read
 * under 2402, whatever view was clicked.
 */
package mobi.ixtevan.securecheckout.activity;

import android.view.View;

import mobi.ixtevan.securecheckout.LibApplication;

class ManageCardsActivityClosure implements View.OnClickListener {
    final ManageCardsActivity activity;

    ManageCardsActivityClosure(ManageCardsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        LibApplication.ii_25(LibApplication.ii_14(this, 2402), 4527);
    }
}
