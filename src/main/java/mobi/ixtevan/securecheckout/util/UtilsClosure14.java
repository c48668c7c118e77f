/*
 * Dialog click listener that ignores the dialog and the button. From the 424 lookup on this it
 * builds an object for LoginActivity and attaches two values to it. It then passes that object
 * back through the same lookup with 1314 and finishes with a call that takes two zero arguments.
 */
package mobi.ixtevan.securecheckout.util;

import android.content.Context;
import android.content.DialogInterface;

import mobi.ixtevan.securecheckout.Application;
import mobi.ixtevan.securecheckout.LibApplication;
import mobi.ixtevan.securecheckout.activity.LoginActivity;

// Work is routed through LibApplication's numbered dispatch methods.
final class UtilsClosure14 implements DialogInterface.OnClickListener {
    final Context context;
    final String blurPath;
    final boolean shouldFinishAfter;

    UtilsClosure14(Context context, String blurPath, boolean shouldFinishAfter) {
        this.context = context;
        this.blurPath = blurPath;
        this.shouldFinishAfter = shouldFinishAfter;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Built with code 139 from the class literal, the same step UtilsClosure17 uses for
        // LandingActivity.
        Object intent = LibApplication.ii_18(LibApplication.ii_14(this, 424), LoginActivity.class, 139);
        // The 1692 lookup and the 2578 boolean are attached before the object is handed over at
        // 1314, so both are in place when it is used.
        LibApplication.ii(intent,
                Application.decrypt(""),
                LibApplication.ii_14(this, 1692), 110);
        LibApplication.ii(intent,
                Application.decrypt(""),
                LibApplication.ii_48(this, 2578), 233);
        LibApplication.ii_33(LibApplication.ii_14(this, 424), intent, 1314, 1163);
        // Follows the 1314 call on the same 424 lookup; the two zeros are passed as they stand.
        LibApplication.ii_28(LibApplication.ii_14(this, 424), 0, 0, 1419);
    }
}
