/*
 * Click listener tied to a GetCardsFragment; each click makes one LibApplication dispatch, 5727,
 * on the object this listener yields at index 4456, with no branching.
 */
package mobi.ixtevan.securecheckout.activity;

import android.view.View;

import mobi.ixtevan.securecheckout.LibApplication;

class GetCardsFragmentClosure3 implements View.OnClickListener {
    final GetCardsFragment fragment;

    GetCardsFragmentClosure3(GetCardsFragment fragment) {
        this.fragment = fragment;
    }

    // Members are reached through LibApplication's indexed dispatch.
    @Override
    public void onClick(View view) {
        LibApplication.invoke(LibApplication.getObject(this, 4456), 5727);
    }
}
