/*
 * Click handler that keeps a position and passes it on click to an object reached through the
 * adapter.
 */
package mobi.ixtevan.securecheckout.adapter;

import android.view.View;

import mobi.ixtevan.securecheckout.LibApplication;

class LinkedMerchantsAdapterClosure2 implements View.OnClickListener {

    final LinkedMerchantsAdapter adapter;

    final int position;

    LinkedMerchantsAdapterClosure2(LinkedMerchantsAdapter adapter, int i) {
        this.adapter = adapter;
        this.position = i;
    }

    @Override
    public void onClick(View v) {
        // The position was captured when the handler was built, so this passes the bind-time
        // value.
        LibApplication.ii_27(LibApplication.ii_14(LibApplication.ii_14(this, 1899), 2749), LibApplication.ii_5(this, 2804), 5669);
    }
}
