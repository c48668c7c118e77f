/*
 * Click listener that builds an object for AddCardActivity through the fragment and stores a value
 * in it under a decoded key. It then hands that object back to the fragment side together with the
 * int 778.
 */
package mobi.ixtevan.securecheckout.activity;

import android.view.View;

import mobi.ixtevan.securecheckout.Application;
import mobi.ixtevan.securecheckout.LibApplication;

class GetCardsFragmentClosure7 implements View.OnClickListener {
    final GetCardsFragment fragment;

    GetCardsFragmentClosure7(GetCardsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // The object must be created and filled before dispatch 5317 passes it on, so these three
        // steps rely on this order.
        Object intent = LibApplication.invokeForObject(LibApplication.getObject(LibApplication.getObject(this, 438), 33),
                AddCardActivity.class, 139);
        LibApplication.invokeWithKeyAndValue(intent, Application.decodeString(""),
                LibApplication.getObject(LibApplication.getObject(this, 438), 157), 327);
        LibApplication.invokeWithArgumentAndInt(LibApplication.getObject(this, 438), intent, 778, 5317);
    }
}
