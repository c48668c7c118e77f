/*
 * Two static helpers that work only through LibApplication calls. goToManageCards builds an object
 * from the activity and ManageCardsActivity, then passes it back with the activity. deleteCard
 * makes one object from the activity, sets three values on it, each pairing a text looked up from
 * the activity by constant with a second value, and finally runs a result taken from that object.
 * Every step reuses the object, so it must exist before the setters run.
 */
package mobi.ixtevan.securecheckout.helper;

import android.app.Activity;

import mobi.ixtevan.securecheckout.LibApplication;
import mobi.ixtevan.securecheckout.activity.ManageCardsActivity;
import mobi.ixtevan.securecheckout.listener.OnCardDeletedListener;

public class ManageCardsFeature {

    public static void goToManageCards(Activity activity) {
        Object myIntent = LibApplication.invokeWithArg(activity, ManageCardsActivity.class, 139);
        LibApplication.runWithArg(activity, myIntent,
                6243);
    }

    public static void deleteCard(Activity contextActivity, String cardID,
                                  OnCardDeletedListener OnCardDeletedListener) {

        Object dialogBuilder = LibApplication.invokeNoArgs(contextActivity, 1669);
        LibApplication.invokeWithArg(dialogBuilder,
                LibApplication.invokeWithInt(contextActivity, LibApplication.intConstant(4958), 59), 5895);
        // Only this step uses the card ID and the listener, so this is the only route by which
        // they reach the object.
        LibApplication.invokeWithArgs(dialogBuilder,
                LibApplication.invokeWithInt(contextActivity, LibApplication.intConstant(2468), 59),
                LibApplication.invokeWithArgs(contextActivity, cardID, OnCardDeletedListener, 3758), 3288);
        LibApplication.invokeWithArgs(dialogBuilder,
                LibApplication.invokeWithInt(contextActivity, LibApplication.intConstant(2106), 59),
                LibApplication.resolveObject(1945), 4430);
        LibApplication.runNoArgs(LibApplication.invokeNoArgs(dialogBuilder, 1641), 2636);
    }
}
