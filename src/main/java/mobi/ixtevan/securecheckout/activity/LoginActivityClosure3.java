/*
 * Click listener tied to one LoginActivity; each click dispatches id 1787 on the value read under
 * id 3429, whatever view was clicked.
 */
package mobi.ixtevan.securecheckout.activity;

import android.view.View;

import mobi.ixtevan.securecheckout.LibApplication;

class LoginActivityClosure3 implements View.OnClickListener {
    final LoginActivity activity;

    LoginActivityClosure3(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        LibApplication.ii_25(LibApplication.ii_14(this, 3429), 1787);
    }
}
