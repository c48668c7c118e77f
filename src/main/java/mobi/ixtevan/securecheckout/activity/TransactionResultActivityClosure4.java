/*
 * Click listener bound to one activity. It makes the same call, 2916, as the listener at 4079, but
 * on the value at 1483.
 */
package mobi.ixtevan.securecheckout.activity;

import android.view.View;

import mobi.ixtevan.securecheckout.LibApplication;

class TransactionResultActivityClosure4 implements View.OnClickListener {

    final TransactionResultActivity activity;

    TransactionResultActivityClosure4(TransactionResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View arg0) {
        LibApplication.ii_25(LibApplication.ii_14(this, 1483), 2916);
    }
}
