/*
 * Click listener tied to one LoginActivity; each click dispatches id 3965 on the value read under
 * id 4637, whatever view was clicked.
 */
package mobi.ixtevan.securecheckout.activity;

import android.view.View;

import mobi.ixtevan.securecheckout.LibApplication;

class LoginActivityClosure2 implements View.OnClickListener {
    final LoginActivity activity;

    LoginActivityClosure2(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        LibApplication.ii_25(LibApplication.ii_14(this, 4637), 3965);
    }
}
