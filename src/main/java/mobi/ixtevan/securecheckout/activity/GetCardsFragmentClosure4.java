/*
 * Click listener for a GetCardsFragment that picks one of two dispatches, depending on whether an
 * object held under a static entry is present.
 */
package mobi.ixtevan.securecheckout.activity;

import android.view.View;

import mobi.ixtevan.securecheckout.LibApplication;

class GetCardsFragmentClosure4 implements View.OnClickListener {
    final GetCardsFragment fragment;

    GetCardsFragmentClosure4(GetCardsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // When object 259 of static entry 126 is non-null, dispatch 1778 runs on this listener's
        // object 1044; otherwise that object's child 33 gets dispatch 719.
        if (LibApplication.getObject(LibApplication.getStaticObject(126), 259) != null) {
            LibApplication.invoke(LibApplication.getObject(this, 1044), 1778);
        } else {
            LibApplication.invoke(LibApplication.getObject(LibApplication.getObject(this, 1044), 33), 719);
        }
    }
}
