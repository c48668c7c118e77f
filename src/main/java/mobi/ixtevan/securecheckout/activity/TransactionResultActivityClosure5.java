/*
 * Volley response listener bound to one activity. The untyped onResponse hands the response to a
 * dispatch call on the listener. The JSONObject overload makes call 6039, the index
 * onActivityResult uses after a successful login result.
 */
package mobi.ixtevan.securecheckout.activity;

import com.android.volley.Response;

import mobi.ixtevan.securecheckout.LibApplication;

import org.json.JSONObject;

class TransactionResultActivityClosure5 implements Response.Listener {

    final TransactionResultActivity activity;

    TransactionResultActivityClosure5(TransactionResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        LibApplication.ii_32(this, response, 5410);
    }

    public void onResponse(JSONObject response) {
        LibApplication.ii_25(LibApplication.ii_14(this, 3809), 6039);
    }

}
