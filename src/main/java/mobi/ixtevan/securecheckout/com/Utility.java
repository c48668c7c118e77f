/*
 * Keeps the supported-card map in one static field shared by every caller, and returns the image
 * loader of the VolleyController singleton. The card methods do not read their Context parameter.
 */
package mobi.ixtevan.securecheckout.com;

import android.content.Context;

import com.android.volley.toolbox.ImageLoader;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import mobi.ixtevan.securecheckout.util.VolleyController;

/**
 * Holds the supported-card ranges read from the backend and hands out the SDK's image loader.
 */
public class Utility {

	/**
	 * setSupportedCards replaces this map as a whole, and the getter returns the stored map itself
	 * rather than a copy.
	 */
	private static Map<List<String>, SupportedCard> supportedCards = new HashMap<List<String>, SupportedCard>();

	public static Map<List<String>, SupportedCard> getSupportedCards(Context context) {
		return supportedCards;
	}

	public static void setSupportedCards(Context context, Map<List<String>, SupportedCard> cards) {
		supportedCards = cards;
	}

	public static ImageLoader getImageLoader(Context context) {
		return VolleyController.getInstance(context).getImageLoader();
	}
}
