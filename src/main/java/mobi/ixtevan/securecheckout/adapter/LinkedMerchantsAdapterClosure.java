/*
 * Click handler for a merchant row: it flips the visibility of the holder's card container between
 * 8 (View.GONE) and 0 (View.VISIBLE), then updates two other holder views to match the new state.
 */
package mobi.ixtevan.securecheckout.adapter;

import android.view.View;

import mobi.ixtevan.securecheckout.LibApplication;

class LinkedMerchantsAdapterClosure implements View.OnClickListener {

    final LinkedMerchantsAdapter adapter;

    final LinkedMerchantsAdapter.GroupViewHolder holder;

    LinkedMerchantsAdapterClosure(LinkedMerchantsAdapter adapter, LinkedMerchantsAdapter.GroupViewHolder groupViewHolder) {
        this.adapter = adapter;
        this.holder = groupViewHolder;
    }

    // Toggles the cards list and updates the related views
    @Override
    public void onClick(View v) {
        // Visibility 8 becomes 0, and any other value becomes 8.
        LibApplication.ii_27(LibApplication.ii_14(LibApplication.ii_14(this, 101), 289), LibApplication.ii_5(LibApplication.ii_14(LibApplication.ii_14(this, 101), 289), 375) ==  (8) ? 0 : 8, 686);
        // Reads visibility again after the flip, so the text id is chosen from the new state; this
        // line must stay after the flip.
        LibApplication.ii_27(LibApplication.ii_14(LibApplication.ii_14(this, 101), 1832), 
        		(LibApplication.i_4(LibApplication.ii_5(LibApplication.ii_14(LibApplication.ii_14(this, 101), 289), 375) == 8 ? 3715 : 2825)), 676);
        // Example: once the container is hidden (8), this view is set to 8 as well; once it is
        // shown, this view is set to 0.
        LibApplication.ii_27(LibApplication.ii_14(LibApplication.ii_14(this, 101), 4413), LibApplication.ii_5(LibApplication.ii_14(LibApplication.ii_14(this, 101), 289), 375) == 8 ? 8 : 0, 686);
    }
}
