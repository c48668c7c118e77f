/*
 * Click handler that builds an object from the CvvInfoActivity class with id 139 and attaches one
 * value, read with id 1931, under a decrypted key. It then hands that object to id 1407 and
 * finishes with a two-int call passing 0 and 0. All calls go through the object reached with id
 * 225.
 */
package mobi.ixtevan.securecheckout.activity;

import android.view.View;

import mobi.ixtevan.securecheckout.Application;
import mobi.ixtevan.securecheckout.LibApplication;

class CardPinVerificationActivityClosure3 implements View.OnClickListener {
    final CardPinVerificationActivity this$0;

    CardPinVerificationActivityClosure3(CardPinVerificationActivity cardPinVerificationActivity) {
        this.this$0 = cardPinVerificationActivity;
    }

    @Override
    public void onClick(View v) {
        Object intent = LibApplication.invokeObjectWithObject(LibApplication.invokeObject(this, 225), CvvInfoActivity.class, 139);
        LibApplication.invokeWithTwoObjects(intent,
                Application.decrypt(""),
                LibApplication.invokeObject(LibApplication.invokeObject(this, 225), 1931), 110);
        LibApplication.invokeWithObject(LibApplication.invokeObject(this, 225), intent, 1407);
        // Runs after the id 1407 call, on the same object.
        LibApplication.invokeWithTwoInts(LibApplication.invokeObject(this, 225), 0, 0, 6230);
    }
}
