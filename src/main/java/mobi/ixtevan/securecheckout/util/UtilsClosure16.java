/*
 * Dialog click listener that puts the 3647 lookup into an object from the static 3105 lookup. It
 * passes that object, with -1, to the object looked up with code 593. It then makes the 6235 call
 * on that same object, the call UtilsClosure9 makes on a click.
 */
package mobi.ixtevan.securecheckout.util;

import android.app.Activity;
import android.content.DialogInterface;

import mobi.ixtevan.securecheckout.Application;
import mobi.ixtevan.securecheckout.LibApplication;
import mobi.ixtevan.securecheckout.com.SdkCard;

// Work is routed through LibApplication's numbered dispatch methods.
final class UtilsClosure16 implements DialogInterface.OnClickListener {
    final SdkCard currentSdkCard;
    final Activity context;

    UtilsClosure16(SdkCard currentSdkCard, Activity context) {
        this.currentSdkCard = currentSdkCard;
        this.context = context;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The carrier object comes from the static 3105 lookup, not from any field of this
        // instance.
        Object resultData = LibApplication.i_12(3105);
        LibApplication.ii(resultData, Application.decrypt(""),
                LibApplication.ii_14(this, 3647), 327);
        // resultData has received the 3647 value just above before it is handed over here; -1 is
        // passed as it stands.
        LibApplication.ii_31(LibApplication.ii_14(this, 593), -1, resultData, 4255);
        LibApplication.ii_25(LibApplication.ii_14(this, 593), 6235);
    }
}
