/*
 * Builds an object from the calling activity and the LandingActivity class, stores the forCheckout
 * flag on it with a decrypted string, then passes it back with the activity; the last two calls
 * both need the object made by the first.
 */
package mobi.ixtevan.securecheckout.helper;

import android.app.Activity;

import mobi.ixtevan.securecheckout.Application;
import mobi.ixtevan.securecheckout.LibApplication;
import mobi.ixtevan.securecheckout.activity.LandingActivity;

public class AddCardFeature {

    public static void goToAddCard(Activity activity, boolean forCheckout) {
        // The trailing number of each LibApplication call selects the operation to run
        Object myIntent = LibApplication.invokeWithArg(activity, LandingActivity.class, 139);
        LibApplication.invokeWithFlag(myIntent,
				 Application.decrypt(""),
                forCheckout,
                233);
        LibApplication.runWithArg(activity, myIntent,
                6243);
    }
}
