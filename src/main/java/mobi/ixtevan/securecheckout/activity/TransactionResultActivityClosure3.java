/*
 * Click listener bound to one activity. Each click makes call 2916 on a value read from the
 * listener at 4079.
 */
package mobi.ixtevan.securecheckout.activity;

import android.view.View;

import mobi.ixtevan.securecheckout.LibApplication;

class TransactionResultActivityClosure3 implements View.OnClickListener {

    final TransactionResultActivity activity;

    TransactionResultActivityClosure3(TransactionResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View arg0) {
        LibApplication.ii_25(LibApplication.ii_14(this, 4079), 2916);
    }
}
