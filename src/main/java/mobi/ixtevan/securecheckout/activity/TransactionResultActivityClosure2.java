/*
 * Click listener bound to one activity. Each click makes a single call, 1144, on a value read from
 * the listener.
 */
package mobi.ixtevan.securecheckout.activity;

import android.view.View;

import mobi.ixtevan.securecheckout.LibApplication;

class TransactionResultActivityClosure2 implements View.OnClickListener {

    final TransactionResultActivity activity;

    TransactionResultActivityClosure2(TransactionResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        LibApplication.ii_25(LibApplication.ii_14(this, 5932), 1144);
    }
}
