/*
 * Click handler that switches a swipe-reveal layout between two states.
 */
package mobi.ixtevan.securecheckout.adapter;

import android.view.View;

import mobi.ixtevan.securecheckout.LibApplication;
import mobi.ixtevan.securecheckout.widget.SwipeRevealWidget.SwipeRevealLayout;

class LinkedMerchantsAdapterClosure4 implements View.OnClickListener {

    final LinkedMerchantsAdapter adapter;

    final SwipeRevealLayout childMainLayout;

    LinkedMerchantsAdapterClosure4(LinkedMerchantsAdapter adapter, SwipeRevealLayout swipeRevealLayout) {
        this.adapter = adapter;
        this.childMainLayout = swipeRevealLayout;
    }

    @Override
    public void onClick(View v) {
        // Tests a boolean on the stored layout, then makes one of two calls; both pass true and
        // differ only in selector.
        if (LibApplication.ii_48(LibApplication.ii_14(this, 432), 2175)) {
            LibApplication.ii_44(LibApplication.ii_14(this, 432), true, 61);
        } else {
            LibApplication.ii_44(LibApplication.ii_14(this, 432), true, 58);
        }
    }
}
