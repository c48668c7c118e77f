package mobi.ixtevan.securecheckout.com;

import android.content.Context;
import android.widget.ImageView;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import mobi.ixtevan.securecheckout.Application;
import mobi.ixtevan.securecheckout.R;

import org.json.JSONArray;
import org.json.JSONObject;

	/**
	 * The Class SupportedCard.
	 */
	public class SupportedCard implements Serializable {

		private static final long serialVersionUID = -949302952255026383L;

		private static final String SPLIT_CHARACTER = Application.decrypt("");

		/** The id. */
		private int id;

		/** The image url. */
		private String image;

		/** The supported by merchant. */
		private boolean supportedByMerchant;

		/** The card type key. */
		private String cardTypeKey;

		/**
		 * Instantiates a new supported card.
		 *
		 * @param context
		 *            the context
		 * @param object
		 *            the object
		 */
		public SupportedCard(Context context, JSONObject object) {
			this.id = object.optInt(Application.decrypt(""));
			this.image = object.optString(Application.decrypt(""));
			this.supportedByMerchant = object.optBoolean(Application.decrypt(""));
			this.cardTypeKey = object.optString(Application.decrypt(""));
			JSONArray cards = object.optJSONArray(Application.decrypt(""));

			if (cards != null) {
				for (int i = 0; i < cards.length(); i++) {
					Map<List<String>, SupportedCard> supportedCards = Utility.getSupportedCards(context);
					String card = (String) cards.opt(i);

					// A key holding the separator is a range, otherwise it is its own range
					supportedCards.put(card.contains(Application.decrypt(""))
							? Arrays.asList(card.split(Application.decrypt("")))
							: Arrays.asList(new String[]{card, card}), this);
					Utility.setSupportedCards(context, supportedCards);
				}
			}

			// Fetch the card image ahead of time so it is cached for display
			Utility.getImageLoader(context.getApplicationContext()).get(this.image,
					new SupportedCardClosure(this),
					context.getResources().getDimensionPixelSize(R.dimen.card_image_size),
					context.getResources().getDimensionPixelSize(R.dimen.card_image_size),
					ImageView.ScaleType.CENTER_INSIDE);
		}

		/**
		 * Gets the id.
		 *
		 * @return the id
		 */
		public int getId() {
			return this.id;
		}

		/**
		 * Gets the image url.
		 *
		 * @return the image url
		 */
		public String getImage() {
			return this.image;
		}

		/**
		 * Checks if is supported by merchant.
		 *
		 * @return true, if is supported by merchant
		 */
		public boolean isSupportedByMerchant() {
			return this.supportedByMerchant;
		}

		/**
		 * Gets the card type key.
		 *
		 * @return the card type key
		 */
		public String getCardTypeKey() {
			return this.cardTypeKey;
		}
	}
