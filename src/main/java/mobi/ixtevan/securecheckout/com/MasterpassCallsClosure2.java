/*
 * Volley error listener with the same dialog handling as the success listener. It then reports
 * null JSON, a null tag and false, the shape of onFailure; the VolleyError itself is not passed
 * on.
 */
package mobi.ixtevan.securecheckout.com;

import android.app.ProgressDialog;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import mobi.ixtevan.securecheckout.LibApplication;

final class MasterpassCallsClosure2 implements Response.ErrorListener {
    final ProgressDialog dialog;
    final NetworkListener networkListener;

    MasterpassCallsClosure2(ProgressDialog progressDialog, NetworkListener networkListener) {
        this.dialog = progressDialog;
        this.networkListener = networkListener;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        if (LibApplication.ii_14(this, 217) != null && LibApplication.ii_48(LibApplication.ii_14(this, 217), 3583)) {
            LibApplication.ii_25(LibApplication.ii_14(this, 217), 5922);
            LibApplication.ii_25(LibApplication.ii_14(this, 217), 3246);
        }
        LibApplication.ii_41(LibApplication.ii_14(this, 6121), null, null, false, 5172);
    }
}
