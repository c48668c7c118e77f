/*
 * Row click handler with two behaviours. While the holder's view reports its edit state, it asks
 * the adapter to change that state for this holder and card. Otherwise it gives the card to the
 * adapter's option listener. Because holder and card are fixed at construction, it always acts on
 * the card the row showed when it was bound.
 */
package mobi.ixtevan.securecheckout.adapter;

import android.view.View;

import mobi.ixtevan.securecheckout.LibApplication;
import mobi.ixtevan.securecheckout.com.SdkCard;

/**
 * Leaves the row's edit state if it is active, otherwise passes the card to the
 * adapter's option listener when one is set.
 */
class ChangeCardAdapterViewHolderClosure3 implements View.OnClickListener {
    final ChangeCardAdapter.ViewHolder holder;
    final SdkCard card;

    ChangeCardAdapterViewHolderClosure3(ChangeCardAdapter.ViewHolder holder, SdkCard card) {
        this.holder = holder;
        this.card = card;
    }

    @Override
    public void onClick(View view) {
        if (LibApplication.ii_48(LibApplication.ii_14(LibApplication.ii_14(this, 169), 5514), 2175)) {
            LibApplication.ii_36(LibApplication.ii_14(LibApplication.ii_14(this, 169), 418),
                    LibApplication.ii_14(this, 169), LibApplication.ii_14(this, 886), 4903);
        } else if (LibApplication.ii_14(LibApplication.ii_14(LibApplication.ii_14(this, 169), 418), 962) != null) {
            LibApplication.ii_32(LibApplication.ii_14(LibApplication.ii_14(LibApplication.ii_14(this, 169), 418), 962),
                    LibApplication.ii_14(this, 886), 1846);
        }
    }
}
