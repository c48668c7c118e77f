/*
 * Dialog click listener that combines the steps of UtilsClosure4 and UtilsClosure2: first the 2452
 * call on the dialog, then the null-guarded 4438 call.
 */
package mobi.ixtevan.securecheckout.util;

import android.content.DialogInterface;

import mobi.ixtevan.securecheckout.LibApplication;
import mobi.ixtevan.securecheckout.listener.OnAlertButtonClickListener;

final class UtilsClosure3 implements DialogInterface.OnClickListener {
    final OnAlertButtonClickListener onAlertButtonClickListener;

    UtilsClosure3(OnAlertButtonClickListener onAlertButtonClickListener) {
        this.onAlertButtonClickListener = onAlertButtonClickListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Runs first and outside the null check, so the dialog call happens even when the 829
        // lookup yields null.
        LibApplication.ii_25(dialog, 2452);
        if (LibApplication.ii_14(this, 829) != null) {
            LibApplication.ii_25(LibApplication.ii_14(this, 829), 4438);
        }

    }
}
