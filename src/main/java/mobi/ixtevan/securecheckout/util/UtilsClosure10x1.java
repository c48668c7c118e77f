/*
 * Dialog click listener that ignores which button was pressed and makes the 2452 call on the
 * dialog, as UtilsClosure3, UtilsClosure4, UtilsClosure6 and UtilsClosure13 also do; it keeps the
 * UtilsClosure10 it was built with.
 */
package mobi.ixtevan.securecheckout.util;

import android.content.DialogInterface;

import mobi.ixtevan.securecheckout.LibApplication;

class UtilsClosure10x1 implements DialogInterface.OnClickListener {
    final UtilsClosure10 emailNetworkListener;

    UtilsClosure10x1(UtilsClosure10 emailNetworkListener) {
        this.emailNetworkListener = emailNetworkListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        LibApplication.ii_25(dialog, 2452);
    }
}
