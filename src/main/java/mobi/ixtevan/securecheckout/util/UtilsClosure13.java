/*
 * Stateless dialog click listener; any button leads only to the 2452 call on the dialog, as in
 * UtilsClosure4.
 */
package mobi.ixtevan.securecheckout.util;

import android.content.DialogInterface;

import mobi.ixtevan.securecheckout.LibApplication;

final class UtilsClosure13 implements DialogInterface.OnClickListener {
    UtilsClosure13() {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        LibApplication.ii_25(dialog, 2452);
    }
}
