/*
 * Dialog click listener holding an activity, transaction data and a finish flag. It makes one call
 * with two lookups and a boolean from this, then the 2452 call on the dialog.
 */
package mobi.ixtevan.securecheckout.util;

import android.app.Activity;
import android.content.DialogInterface;

import mobi.ixtevan.securecheckout.LibApplication;
import mobi.ixtevan.securecheckout.com.TransactionData;

final class UtilsClosure6 implements DialogInterface.OnClickListener {
    final Activity activity;
    final TransactionData transactionData;
    final boolean shouldFinishActivity;

    UtilsClosure6(Activity activity, TransactionData transactionData, boolean shouldFinishActivity) {
        this.activity = activity;
        this.transactionData = transactionData;
        this.shouldFinishActivity = shouldFinishActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Runs before the 2452 dialog call, so if it throws, that call is skipped; which is
        // ignored.
        LibApplication.ii_42(LibApplication.ii_14(this, 5207), LibApplication.ii_14(this, 4601),
                LibApplication.ii_48(this, 6240), 2659);
        LibApplication.ii_25(dialog, 2452);
    }
}
