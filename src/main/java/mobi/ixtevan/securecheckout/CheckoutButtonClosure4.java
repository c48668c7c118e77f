/*
 * Volley error listener for the button image download. It does nothing, so on failure the button
 * keeps its current background and the saved image URL is left unchanged.
 */
package mobi.ixtevan.securecheckout;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class CheckoutButtonClosure4 implements Response.ErrorListener {

    final CheckoutButton button;

    CheckoutButtonClosure4(CheckoutButton button) {
        this.button = button;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
    }
}
