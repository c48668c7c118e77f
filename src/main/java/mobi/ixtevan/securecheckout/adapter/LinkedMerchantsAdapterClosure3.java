/*
 * Click handler for a card's options view. It builds a confirmation prompt for the merchant and
 * card it captured. The message is a formatted string with one merchant value. Each of the two
 * buttons gets a resource label and a listener read from this handler, and a final call on the
 * builder comes last.
 */
package mobi.ixtevan.securecheckout.adapter;

import android.view.View;

import mobi.ixtevan.securecheckout.LibApplication;
import mobi.ixtevan.securecheckout.com.Merchant;
import mobi.ixtevan.securecheckout.com.SdkCard;

class LinkedMerchantsAdapterClosure3 implements View.OnClickListener {

    final LinkedMerchantsAdapter adapter;

    final Merchant merchant;
    final SdkCard card;

    LinkedMerchantsAdapterClosure3(LinkedMerchantsAdapter adapter, Merchant merchant, SdkCard card) {
        this.adapter = adapter;
        this.merchant = merchant;
        this.card = card;
    }

    @Override
    public void onClick(View v) {
        // The builder, dialogBuilder, comes from a chain of reads that starts at the captured
        // adapter.
        Object dialogBuilder = LibApplication.ii_14(LibApplication.ii_14(LibApplication.ii_14(this, 206), 201), 1669);
        // The message takes one argument, a value read from the captured merchant.
        LibApplication.ii_18(dialogBuilder, LibApplication.ii(LibApplication.ii_14(LibApplication.ii_14(LibApplication.ii_14(this, 206), 201), 471), LibApplication.i_4(5765), new Object[]{
                LibApplication.ii_14(LibApplication.ii_14(this, 640), 6188)
        }, 3186), 5895);
        // First button: the label comes from the context's resources, the listener from this
        // handler.
        LibApplication.ii(dialogBuilder, LibApplication.ii_15(LibApplication.ii_14(LibApplication.ii_14(LibApplication.ii_14(this, 206), 201), 471), LibApplication.i_4(2468), 134)
                , LibApplication.ii_14(this, 4981), 3288);
        // Second button, set up the same way with its own label and listener.
        LibApplication.ii(dialogBuilder, LibApplication.ii_15(LibApplication.ii_14(LibApplication.ii_14(LibApplication.ii_14(this, 206), 201), 471), LibApplication.i_4(2106), 134)
                , LibApplication.ii_14(this, 5053), 4430);
        // Runs one no-argument call on what the builder produces, after both buttons are set.
        LibApplication.ii_25(LibApplication.ii_14(dialogBuilder, 1641), 2636);
    }
}
