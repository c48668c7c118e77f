/*
 * Runs on a global layout. It passes itself to an object reached through the activity, then calls
 * the activity with another of the activity's own values.
 */
package mobi.ixtevan.securecheckout.activity;

import android.view.ViewTreeObserver;

import mobi.ixtevan.securecheckout.LibApplication;

class TransactionResultActivityClosure implements ViewTreeObserver.OnGlobalLayoutListener {

    final TransactionResultActivity activity;

    TransactionResultActivityClosure(TransactionResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGlobalLayout() {
        LibApplication.ii_32(LibApplication.ii_14(LibApplication.ii_14(LibApplication.ii_14(this, 456), 6113), 1156),
                this, 2939);
        LibApplication.ii_18(LibApplication.ii_14(this, 456),
                LibApplication.ii_14(LibApplication.ii_14(this, 456), 2165), 6156);
    }

}
