/*
 * Broadcast receiver tied to one BaseActivity. For each broadcast, it reads a value from the
 * intent and runs a follow-up routine only when that value is non-null and passes a check against
 * a decrypted string.
 */
package mobi.ixtevan.securecheckout.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import mobi.ixtevan.securecheckout.Application;
import mobi.ixtevan.securecheckout.LibApplication;

class BaseActivityClosure extends BroadcastReceiver {
    final BaseActivity activity;

    BaseActivityClosure(BaseActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onReceive(Context ctx, Intent intent) {
        // The null test comes first, so the string check never sees a missing value.
        if (LibApplication.ii_14(intent, 571) != null && LibApplication.ii_51(LibApplication.ii_14(intent, 571),
                Application.decrypt(""),
                24)) {
            LibApplication.ii_25(LibApplication.ii_14(this, 1984), 4770);
        }
    }
}
