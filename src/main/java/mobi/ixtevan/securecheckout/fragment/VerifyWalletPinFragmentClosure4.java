/*
 * Network listener for one request. On success it builds an intent for SuccessDialogActivity and
 * hands it over; on failure it builds a dialog from status and isPINChange. Both outcomes work on
 * the object read through 291 and 38.
 */
package mobi.ixtevan.securecheckout.fragment;

import mobi.ixtevan.securecheckout.Application;
import mobi.ixtevan.securecheckout.LibApplication;
import mobi.ixtevan.securecheckout.activity.SuccessDialogActivity;
import mobi.ixtevan.securecheckout.com.NetworkListener;

import org.json.JSONObject;

class VerifyWalletPinFragmentClosure4 implements NetworkListener {
    final VerifyWalletPinFragment fragment;

    VerifyWalletPinFragmentClosure4(VerifyWalletPinFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(JSONObject response, String status) {
        if (LibApplication.ii_14(LibApplication.ii_14(this, 291), 38) != null) {
            Object intent = LibApplication.ii_18(LibApplication.ii_14(LibApplication.ii_14(this, 291), 38),
                    SuccessDialogActivity.class, 139);
            // The flag value and the key-value pair are set before the intent is passed through id
            // 6243, and id 6235 runs only after that.
            LibApplication.ii_15(intent, 33554432, 5886);
            LibApplication.ii(intent, Application.decrypt(""),
                    Application.decrypt(""),
                    110);
            LibApplication.ii_32(LibApplication.ii_14(LibApplication.ii_14(this, 291), 38), intent, 6243);
            LibApplication.ii_25(LibApplication.ii_14(LibApplication.ii_14(this, 291), 38), 6235);
        }
    }

    @Override
    public void onFailure(JSONObject errorResponse, String status, boolean isPINChange) {
        Object dialog = LibApplication.ii(LibApplication.ii_14(LibApplication.ii_14(this, 291), 38), status,
                isPINChange, 2850);
        // A null dialog or a PIN change skips attaching the value at id 5510, so that step applies
        // only to non-PIN-change failures that produced a dialog.
        if (dialog != null && !isPINChange) {
            LibApplication.ii_32(dialog, LibApplication.ii_14(this, 5510), 4669);
        }
    }
}
