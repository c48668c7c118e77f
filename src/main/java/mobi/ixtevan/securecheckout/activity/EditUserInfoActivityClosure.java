/*
 * A click listener that builds a value from its activity and ChangeEmailActivity.class through
 * entry 139. It then hands that value back to the same object through 5314.
 */
package mobi.ixtevan.securecheckout.activity;

import android.view.View;

import mobi.ixtevan.securecheckout.LibApplication;

class EditUserInfoActivityClosure implements View.OnClickListener {
    final EditUserInfoActivity activity;

    EditUserInfoActivityClosure(EditUserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        LibApplication.invokeVoidWithArg(LibApplication.getValue(this, 888),
                LibApplication.invokeWithArg(LibApplication.getValue(this, 888), ChangeEmailActivity.class, 139), 5314);
    }
}
