/*
 * Button handler that only runs one call on the dialog it receives.
 */
package mobi.ixtevan.securecheckout.adapter;

import android.content.DialogInterface;

import mobi.ixtevan.securecheckout.LibApplication;

class LinkedMerchantsAdapterClosure3x2 implements DialogInterface.OnClickListener {

    final LinkedMerchantsAdapterClosure3 outer;

    LinkedMerchantsAdapterClosure3x2(LinkedMerchantsAdapterClosure3 outer) {
        this.outer = outer;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The dialog comes from the framework argument, so no stored state is needed.
        LibApplication.ii_25(dialog, 2452);
    }
}
