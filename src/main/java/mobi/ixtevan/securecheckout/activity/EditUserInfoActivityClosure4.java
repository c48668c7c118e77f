/*
 * A NetworkListener tied to an EditUserInfoActivity. On success, the data and command are not
 * read: it calls entry 628 and then 719 on the value at slot 853. On failure, status and showError
 * are passed on together through entry 2850.
 */
package mobi.ixtevan.securecheckout.activity;

import mobi.ixtevan.securecheckout.LibApplication;
import mobi.ixtevan.securecheckout.com.NetworkListener;

import org.json.JSONObject;

class EditUserInfoActivityClosure4 implements NetworkListener {
    final EditUserInfoActivity activity;

    EditUserInfoActivityClosure4(EditUserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(JSONObject data, String cmd) {
        LibApplication.invokeBoolean(LibApplication.getValue(this, 853), 628);
        LibApplication.invokeVoid(LibApplication.getValue(this, 853), 719);
    }

    @Override
    public void onFailure(JSONObject data, String status, boolean showError) {
        LibApplication.invokeWithTwoArgs(LibApplication.getValue(this, 853), status, showError, 2850);
    }
}
