/*
 * Button handler for the card prompt. It collects a context, a card id, a merchant id and a
 * provider id through the enclosing handler, plus a network listener from itself, and passes all
 * five to one LibApplication call.
 */
package mobi.ixtevan.securecheckout.adapter;

import android.content.DialogInterface;

import mobi.ixtevan.securecheckout.LibApplication;

class LinkedMerchantsAdapterClosure3x1 implements DialogInterface.OnClickListener {

    final LinkedMerchantsAdapterClosure3 outer;

    LinkedMerchantsAdapterClosure3x1(LinkedMerchantsAdapterClosure3 outer) {
        this.outer = outer;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Each value is read at click time through the outer handler, so it comes from the
        // merchant and card captured when the options view was bound.
        final Object context = LibApplication.ii_14(LibApplication.ii_14(LibApplication.ii_14(this, 273), 206), 201);
        final Object cardId = LibApplication.ii_14(LibApplication.ii_14(LibApplication.ii_14(this, 273), 3417), 416);
        final Object merchantId = LibApplication.ii_14(LibApplication.ii_14(LibApplication.ii_14(this, 273), 640), 3313);
        final Object providerId = LibApplication.ii_14(LibApplication.ii_14(LibApplication.ii_14(this, 273), 640), 2370);
        // The listener comes from this object, not the outer one; its callbacks decide what
        // happens after the call completes.
        final Object networkListener = LibApplication.ii_14(this, 2133);
        // Argument order is context, card id, merchant id, provider id, listener.
        LibApplication.ii_38(context, cardId, merchantId, providerId, networkListener, 3926);
    }
}
