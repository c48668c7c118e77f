/*
 * Outside-click listener for a GetCardsFragment dialog; a tap outside triggers one dispatch, 1569,
 * on the object this listener reads at index 5479.
 */
package mobi.ixtevan.securecheckout.activity;

import mobi.ixtevan.securecheckout.LibApplication;
import mobi.ixtevan.securecheckout.listener.DialogOutsideListener;

class GetCardsFragmentClosure8 implements DialogOutsideListener {
    final GetCardsFragment fragment;

    GetCardsFragmentClosure8(GetCardsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onOutsideClicked() {
        LibApplication.invoke(LibApplication.getObject(this, 5479), 1569);
    }
}
