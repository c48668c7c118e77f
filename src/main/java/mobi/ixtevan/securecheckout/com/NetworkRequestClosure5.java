/*
 * Dialog dismiss handler that keeps an activity and, on each dismiss, makes one call on an object
 * fetched from this instance.
 */
package mobi.ixtevan.securecheckout.com;

import android.app.Activity;
import android.content.DialogInterface;

import mobi.ixtevan.securecheckout.LibApplication;

// Member access is routed through LibApplication by numeric ids.
final class NetworkRequestClosure5 implements DialogInterface.OnDismissListener {
    final Activity activity;

    NetworkRequestClosure5(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        LibApplication.invokeVoid(LibApplication.invokeObject(this, 1540), 1143);
    }
}
