/*
 * Alert-button callback that keeps a close flag and an activity from its constructor. On a click
 * it may make one dispatch call on an object looked up from itself.
 */
package mobi.ixtevan.securecheckout.util;

import android.app.Activity;

import mobi.ixtevan.securecheckout.LibApplication;
import mobi.ixtevan.securecheckout.listener.OnAlertButtonClickListener;

// Work is routed through LibApplication's numbered dispatch methods.
final class UtilsClosure implements OnAlertButtonClickListener {
    final boolean shouldCloseSDK;
    final Activity activity;

    UtilsClosure(boolean shouldCloseSDK, Activity activity) {
        this.shouldCloseSDK = shouldCloseSDK;
        this.activity = activity;
    }

    @Override
    public void onClick() {
        // The 719 call runs only when the 5056 check on this instance is true; otherwise the click
        // does nothing. UtilsClosure7, UtilsClosure8 and UtilsClosure17 make the same 719 call.
        if (LibApplication.ii_48(this, 5056)) {
            LibApplication.ii_25(LibApplication.ii_14(this, 6216), 719);
        }

    }
}
