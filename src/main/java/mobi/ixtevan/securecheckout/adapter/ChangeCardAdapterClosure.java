/*
 * Keeps an adapter, a row's ViewHolder and its card from construction. On each click it checks a
 * state of the holder's view and calls into the adapter with the holder and card, using one of two
 * integer codes depending on the result.
 */
package mobi.ixtevan.securecheckout.adapter;

import android.view.View;

import mobi.ixtevan.securecheckout.LibApplication;
import mobi.ixtevan.securecheckout.com.SdkCard;

/**
 * Switches a card row between its two edit states, depending on the row's current state.
 */
class ChangeCardAdapterClosure implements View.OnClickListener {
    final ChangeCardAdapter adapter;
    final ChangeCardAdapter.ViewHolder viewHolder;
    final SdkCard card;

    ChangeCardAdapterClosure(ChangeCardAdapter adapter, ChangeCardAdapter.ViewHolder viewHolder, SdkCard card) {
        this.adapter = adapter;
        this.viewHolder = viewHolder;
        this.card = card;
    }

    @Override
    public void onClick(View view) {
        // Both branches pass the same adapter, holder and card; only the final code differs, so
        // this check alone decides which edit state the row moves to.
        if (LibApplication.ii_48(LibApplication.ii_14(LibApplication.ii_14(this, 391), 5514), 2175)) {
            LibApplication.ii_36(LibApplication.ii_14(this, 827), LibApplication.ii_14(this, 391),
                    LibApplication.ii_14(this, 582), 4903);
        } else {
            LibApplication.ii_36(LibApplication.ii_14(this, 827), LibApplication.ii_14(this, 391),
                    LibApplication.ii_14(this, 582), 3975);
        }
    }
}
