/*
 * Receives the result of a Volley image request made for a SupportedCard; both callbacks have
 * empty bodies, so the loaded image and any error are dropped.
 */
package mobi.ixtevan.securecheckout.com;

import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageLoader;

class SupportedCardClosure implements ImageLoader.ImageListener {

	final SupportedCard supportedCard;

	SupportedCardClosure(SupportedCard supportedCard) {
		this.supportedCard = supportedCard;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
	}

	@Override
	public void onResponse(ImageLoader.ImageContainer container, boolean isImmediate) {
	}

}
