/*
 * Click handler that keeps a row position and passes it on click to an object read through the
 * merchants adapter.
 */
package mobi.ixtevan.securecheckout.adapter;

import android.view.View;

import mobi.ixtevan.securecheckout.LibApplication;

class MerchantsAdapterClosure implements View.OnClickListener {

    final MerchantsAdapter adapter;

    final int position;

    MerchantsAdapterClosure(MerchantsAdapter adapter, int i) {
        this.adapter = adapter;
        this.position = i;
    }

    @Override
    public void onClick(View v) {
        // Passes the position stored at construction, not one looked up at click time.
        LibApplication.ii_27(LibApplication.ii_14(LibApplication.ii_14(this, 3702), 3239), LibApplication.ii_5(this, 6083), 5669);
    }
}
