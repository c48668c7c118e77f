/*
 * Dialog click listener holding an activity, a card ID and an OnCardDeletedListener, all fixed
 * when it is built. On click it reads three values from itself and hands them to a single
 * LibApplication call. The dialog and the button-index arguments are not used.
 */
package mobi.ixtevan.securecheckout.helper;

import android.app.Activity;
import android.content.DialogInterface;

import mobi.ixtevan.securecheckout.LibApplication;
import mobi.ixtevan.securecheckout.listener.OnCardDeletedListener;

final class ManageCardsFeatureClosure implements DialogInterface.OnClickListener {
    final Activity activity;
    final String cardId;
    final OnCardDeletedListener onCardDeletedListener;

    ManageCardsFeatureClosure(Activity activity1, String s, OnCardDeletedListener oncarddeletedlistener) {
        activity = activity1;
        cardId = s;
        onCardDeletedListener = oncarddeletedlistener;
    }

    @Override
    public void onClick(DialogInterface dialoginterface, int i) {
        LibApplication.runWithTwoArgs(LibApplication.invokeNoArgs(this, 138),
                LibApplication.invokeNoArgs(this, 736),
                LibApplication.invokeNoArgs(this, 4703), 1451);
    }
}
