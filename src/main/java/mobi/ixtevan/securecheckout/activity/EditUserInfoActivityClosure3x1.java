/*
 * A DialogInterface listener that holds its EditUserInfoActivityClosure3. On any button index, it
 * follows slot 5270 and then 265, and runs entry 5389 on that value.
 */
package mobi.ixtevan.securecheckout.activity;

import android.content.DialogInterface;

import mobi.ixtevan.securecheckout.LibApplication;

class EditUserInfoActivityClosure3x1 implements DialogInterface.OnClickListener{
    final EditUserInfoActivityClosure3 listener;

    EditUserInfoActivityClosure3x1(EditUserInfoActivityClosure3 listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        LibApplication.invokeVoid(LibApplication.getValue(LibApplication.getValue(this, 5270), 265), 5389);
    }
}
