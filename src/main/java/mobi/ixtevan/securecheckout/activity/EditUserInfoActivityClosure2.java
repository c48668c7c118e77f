/*
 * A click listener that mirrors EditUserInfoActivityClosure, but uses ChangePhoneActivity.class
 * and slot 904 in place of slot 888. The built value is passed to that same object through entry
 * 5314.
 */
package mobi.ixtevan.securecheckout.activity;

import android.view.View;

import mobi.ixtevan.securecheckout.LibApplication;

class EditUserInfoActivityClosure2 implements View.OnClickListener{
    final EditUserInfoActivity activity;

    EditUserInfoActivityClosure2(EditUserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        LibApplication.invokeVoidWithArg(LibApplication.getValue(this, 904),
                LibApplication.invokeWithArg(LibApplication.getValue(this, 904), ChangePhoneActivity.class, 139), 5314);
    }

}
