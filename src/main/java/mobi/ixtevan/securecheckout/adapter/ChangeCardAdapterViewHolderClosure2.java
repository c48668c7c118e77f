/*
 * On click, reaches the adapter's option listener through the holder and calls it with the card
 * kept at construction.
 */
package mobi.ixtevan.securecheckout.adapter;

import android.view.View;

import mobi.ixtevan.securecheckout.LibApplication;
import mobi.ixtevan.securecheckout.com.SdkCard;

/**
 * Passes the card to the adapter's option listener.
 */
class ChangeCardAdapterViewHolderClosure2 implements View.OnClickListener {
    final ChangeCardAdapter.ViewHolder holder;
    final SdkCard card;

    ChangeCardAdapterViewHolderClosure2(ChangeCardAdapter.ViewHolder holder, SdkCard card) {
        this.holder = holder;
        this.card = card;
    }

    @Override
    public void onClick(View view) {
        // The card passed is the one stored when the row was bound, not looked up again by
        // position.
        LibApplication.ii_32(LibApplication.ii_14(LibApplication.ii_14(LibApplication.ii_14(this, 1571), 418), 962),
                LibApplication.ii_14(this, 2329), 4930);
    }
}
