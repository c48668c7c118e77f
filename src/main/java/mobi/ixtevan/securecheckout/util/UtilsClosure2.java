/*
 * Alert-button listener that wraps another one; a click makes the 4438 call on an object looked up
 * from this, when that lookup is not null.
 */
package mobi.ixtevan.securecheckout.util;

import mobi.ixtevan.securecheckout.LibApplication;
import mobi.ixtevan.securecheckout.listener.OnAlertButtonClickListener;

final class UtilsClosure2 implements OnAlertButtonClickListener {
    final OnAlertButtonClickListener onAlertButtonClickListener;

    UtilsClosure2(OnAlertButtonClickListener onAlertButtonClickListener) {
        this.onAlertButtonClickListener = onAlertButtonClickListener;
    }

    @Override
    public void onClick() {
        // The null check skips the 4438 call entirely when the 485 lookup yields null; the lookup
        // is made twice.
        if (LibApplication.ii_14(this, 485) != null) {
            LibApplication.ii_25(LibApplication.ii_14(this, 485), 4438);
        }

    }
}
