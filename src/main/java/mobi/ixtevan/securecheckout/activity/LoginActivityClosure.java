/*
 * Click listener tied to one LoginActivity; each click dispatches id 3867 on the value read under
 * id 1555, whatever view was clicked.
 */
package mobi.ixtevan.securecheckout.activity;

import android.view.View;

import mobi.ixtevan.securecheckout.LibApplication;

class LoginActivityClosure implements View.OnClickListener {
    final LoginActivity activity;

    LoginActivityClosure(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        LibApplication.ii_25(LibApplication.ii_14(this, 1555), 3867);
    }
}
