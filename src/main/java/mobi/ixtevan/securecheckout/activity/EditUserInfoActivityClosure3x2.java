/*
 * A DialogInterface listener that runs entry 2452 on the dialog passed in, whatever the button
 * index. Unlike the 3x1 listener, it reads nothing through its stored listener.
 */
package mobi.ixtevan.securecheckout.activity;

import android.content.DialogInterface;

import mobi.ixtevan.securecheckout.LibApplication;

class EditUserInfoActivityClosure3x2 implements DialogInterface.OnClickListener {
    final EditUserInfoActivityClosure3 listener;

    EditUserInfoActivityClosure3x2(EditUserInfoActivityClosure3 listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        LibApplication.invokeVoid(dialog, 2452);
    }
}
