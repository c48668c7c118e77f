/*
 * Network listener whose success path passes the response on and builds an intent for
 * SuccessDialogActivity carrying the value at id 1006. It hands that intent to the fragment and
 * finishes with id 6235. Its failure path passes status and isPINChange through id 2850 and then
 * calls id 4547. Both paths do nothing when the object read through 29 and 38 is null.
 */
package mobi.ixtevan.securecheckout.fragment;

import mobi.ixtevan.securecheckout.Application;
import mobi.ixtevan.securecheckout.LibApplication;
import mobi.ixtevan.securecheckout.activity.SuccessDialogActivity;
import mobi.ixtevan.securecheckout.com.NetworkListener;

import org.json.JSONObject;

class VerifyWalletPinFragmentClosure5 implements NetworkListener {
    final VerifyWalletPinFragment fragment;

    VerifyWalletPinFragmentClosure5(VerifyWalletPinFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(JSONObject response, String status) {
        if (LibApplication.ii_14(LibApplication.ii_14(this, 29), 38) != null) {
            LibApplication.ii_18(LibApplication.ii_14(LibApplication.ii_14(this, 29), 38), response, 4679);
            // Any exception from id 5517 is swallowed, so the steps that follow still run.
            try {
                LibApplication.ii_32(LibApplication.ii_14(LibApplication.ii_14(this, 29), 38),
                        LibApplication.ii_14(LibApplication.ii_14(this, 29), 326), 5517);
            } catch (Exception e) {}
            // Uses the negation of the comparison on the value at id 1006 that onCreateView and
            // setUpWalletPin test.
            if (!LibApplication.ii_51(Application.decrypt(""),
                    LibApplication.ii_14(LibApplication.ii_14(LibApplication.ii_14(this, 29), 38), 1006), 24)) {
                LibApplication.ii_32(LibApplication.ii_14(LibApplication.ii_14(this, 29), 38),
                        LibApplication.ii_14(LibApplication.ii_14(LibApplication.ii_14(this, 29), 38), 2396), 4549);
            }
            Object intent = LibApplication.ii_18(LibApplication.ii_14(LibApplication.ii_14(this, 29), 38),
                    SuccessDialogActivity.class, 139);
            LibApplication.ii(intent, Application.decrypt(""),
                    LibApplication.ii_14(LibApplication.ii_14(LibApplication.ii_14(this, 29), 38), 1006), 110);
            // The intent goes through id 5205 on the fragment itself rather than the object at id
            // 38. Only after that does id 5218 receive a new object and id 6235 run.
            LibApplication.ii_32(LibApplication.ii_14(this, 29), intent, 5205);
            LibApplication.ii_32(LibApplication.ii_14(LibApplication.ii_14(this, 29), 38), LibApplication.i_12(316),
                    5218);
            LibApplication.ii_25(LibApplication.ii_14(LibApplication.ii_14(this, 29), 38), 6235);
        }
    }

    @Override
    public void onFailure(JSONObject errorResponse, String status, boolean isPINChange) {
        if (LibApplication.ii_14(LibApplication.ii_14(this, 29), 38) != null) {
            // The result of id 2850 is not kept here, unlike in Closure4, which attaches a value
            // to it.
            LibApplication.ii(LibApplication.ii_14(LibApplication.ii_14(this, 29), 38), status, isPINChange, 2850);
            LibApplication.ii_25(LibApplication.ii_14(LibApplication.ii_14(this, 29), 38), 4547);
        }
    }
}
