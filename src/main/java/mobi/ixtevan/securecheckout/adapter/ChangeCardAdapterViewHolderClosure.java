/*
 * Row click handler that builds an intent for AddCardActivity using a context reached through the
 * holder. It adds three extras drawn from the card kept at construction, then passes the intent
 * back through the same context chain.
 */
package mobi.ixtevan.securecheckout.adapter;

import android.view.View;

import mobi.ixtevan.securecheckout.Application;
import mobi.ixtevan.securecheckout.LibApplication;
import mobi.ixtevan.securecheckout.activity.AddCardActivity;
import mobi.ixtevan.securecheckout.com.SdkCard;

/**
 * Opens AddCardActivity with the card's details.
 */
class ChangeCardAdapterViewHolderClosure implements View.OnClickListener {
    final ChangeCardAdapter.ViewHolder holder;
    final SdkCard card;

    ChangeCardAdapterViewHolderClosure(ChangeCardAdapter.ViewHolder holder, SdkCard card) {
        this.holder = holder;
        this.card = card;
    }

    @Override
    public void onClick(View view) {
        // The context is reached in three hops starting from this listener, and the final call
        // walks the same chain, so building and launching use one context.
        Object intent = LibApplication.ii_18(LibApplication.ii_14(LibApplication.ii_14(LibApplication.ii_14(this, 910), 418),
                985), AddCardActivity.class, 139);
        // Three extras are added before launch: the first and third pass values read from the card
        // under the same code, and the middle one passes the card object itself.
        LibApplication.ii(intent, Application.Hk(""),
                LibApplication.ii_14(LibApplication.ii_14(this, 407), 416), 110);
        LibApplication.ii(intent, Application.Hk(""),
                LibApplication.ii_14(this, 407), 327);
        LibApplication.ii(intent, Application.Hk(""),
                LibApplication.ii_14(LibApplication.ii_14(this, 407), 458), 110);
        LibApplication.ii_32(LibApplication.ii_14(LibApplication.ii_14(LibApplication.ii_14(this, 910), 418), 985), intent,
                4402);
    }
}
