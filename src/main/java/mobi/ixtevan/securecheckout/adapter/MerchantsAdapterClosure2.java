/*
 * Click handler that starts a request for one merchant. It reads the context through the adapter
 * and the merchant and provider ids from the captured merchant. It takes a network listener from
 * itself and passes all four to LibApplication in one call.
 */
package mobi.ixtevan.securecheckout.adapter;

import android.view.View;

import mobi.ixtevan.securecheckout.LibApplication;
import mobi.ixtevan.securecheckout.com.Merchant;

class MerchantsAdapterClosure2 implements View.OnClickListener {

    final MerchantsAdapter adapter;

    final Merchant merchant;
    final int position;

    MerchantsAdapterClosure2(MerchantsAdapter adapter, Merchant merchant, int i) {
        this.adapter = adapter;
        this.merchant = merchant;
        this.position = i;
    }

    @Override
    public void onClick(View v) {
        Object context = LibApplication.ii_14(LibApplication.ii_14(this, 394), 3810);
        Object merchantId = LibApplication.ii_14(LibApplication.ii_14(this, 727), 3313);
        Object providerId = LibApplication.ii_14(LibApplication.ii_14(this, 727), 2370);
        Object networkListener = LibApplication.ii_14(this, 2801);
        // Argument order is context, merchant id, provider id, listener.
        LibApplication.ii_37(context, merchantId, providerId, networkListener, 2858);
    }
}
