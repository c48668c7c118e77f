/*
 * Click listener for a GetCardsFragment whose single dispatch runs only when the static int at
 * index 924 is 21 or more; below that, the click does nothing.
 */
package mobi.ixtevan.securecheckout.activity;

import android.view.View;

import mobi.ixtevan.securecheckout.LibApplication;

class GetCardsFragmentClosure6 implements View.OnClickListener {
    final GetCardsFragment fragment;

    GetCardsFragmentClosure6(GetCardsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        if (LibApplication.getStaticInt(924) >= 21) {
            LibApplication.invoke(LibApplication.getObject(this, 3195), 5329);
        }
    }
}
