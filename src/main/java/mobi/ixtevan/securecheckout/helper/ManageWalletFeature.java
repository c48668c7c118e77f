/*
 * The short overload forwards the activity, openSavedCards and a false third flag through
 * LibApplication. The full overload builds an object from the activity and LandingActivity, sets
 * two flags on it, then passes it back with the activity.
 */
package mobi.ixtevan.securecheckout.helper;

import android.app.Activity;

import mobi.ixtevan.securecheckout.Application;
import mobi.ixtevan.securecheckout.LibApplication;
import mobi.ixtevan.securecheckout.activity.LandingActivity;

public class ManageWalletFeature {
	
	public static void goToWalletManagement(Activity activity, boolean openSavedCards){
		LibApplication.invokeWithFlags(activity, openSavedCards, false, 2390);
	}

    public static void goToWalletManagement(Activity activity, boolean openSavedCards,boolean replaceCardFlow) {
        Object myIntent = LibApplication.invokeWithArg(activity, LandingActivity.class, 139);
        // The flag is true if replaceCardFlow is set, or if the activity yields a non-null value
        // that fails the test; a null value gives false. Example: replaceCardFlow false, value
        // present and test true gives false.
        LibApplication.invokeWithFlag(myIntent,
				 Application.decrypt(""),
                (replaceCardFlow || (LibApplication.invokeNoArgs(activity, 629) != null
                        && !LibApplication.testNoArgs(LibApplication.invokeNoArgs(activity, 629), 3165)
                        )), 233);
        LibApplication.invokeWithFlag(myIntent,
				 Application.decrypt(""),
                openSavedCards, 233);
        LibApplication.runWithArg(activity, myIntent,
                6243);
    }
}
