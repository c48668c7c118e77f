/*
 * Volley success listener. It first acts on the held ProgressDialog when a check on it passes. It
 * then inspects a nested value in the response and reports it to the NetworkListener through one
 * of two LibApplication calls. Those calls take arguments shaped like onSuccess (json, empty tag)
 * or onFailure (json, empty tag, false).
 */
package mobi.ixtevan.securecheckout.com;

import android.app.ProgressDialog;

import com.android.volley.Response;

import mobi.ixtevan.securecheckout.Application;
import mobi.ixtevan.securecheckout.LibApplication;

import org.json.JSONObject;

final class MasterpassCallsClosure implements Response.Listener<JSONObject> {
    final ProgressDialog dialog;
    final NetworkListener networkListener;

    MasterpassCallsClosure(ProgressDialog progressDialog, NetworkListener networkListener) {
        this.dialog = progressDialog;
        this.networkListener = networkListener;
    }

    @Override
    public void onResponse(JSONObject jSONObject) {
        // The null check comes first, so a listener built without a dialog still reports the
        // response.
        if (LibApplication.ii_14(this, 216) != null && LibApplication.ii_48(LibApplication.ii_14(this, 216), 3583)) {
            LibApplication.ii_25(LibApplication.ii_14(this, 216), 5922);
            LibApplication.ii_25(LibApplication.ii_14(this, 216), 3246);
        }
        // Both conditions must hold; when the first lookup is null the check short-circuits and
        // the else branch runs.
        if (LibApplication.ii_18(jSONObject, Application.decrypt(""), 56) != null
                && LibApplication.ii_51(LibApplication.ii_18(LibApplication.ii_18(jSONObject,
                Application.decrypt(""), 56),
                Application.decrypt(""), 12),
                Application.decrypt(""), 24)) {
            LibApplication.ii_36(LibApplication.ii_14(this, 530),
                    LibApplication.ii_18(jSONObject, Application.decrypt(""), 56),
                    "", 2774);
        } else {
            LibApplication.ii_41(LibApplication.ii_14(this, 530),
                    LibApplication.ii_18(jSONObject, Application.decrypt(""), 56),
                    "", false, 5172);
        }
    }
}
