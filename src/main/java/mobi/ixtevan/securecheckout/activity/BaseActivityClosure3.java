/*
 * Volley error listener that keeps the BaseActivity it was created for; its callback receives the
 * error and returns without using it.
 */
package mobi.ixtevan.securecheckout.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class BaseActivityClosure3 implements Response.ErrorListener {
    final BaseActivity activity;

    BaseActivityClosure3(BaseActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // Failed image downloads are ignored.
    }
}
