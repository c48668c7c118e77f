package mobi.ixtevan.securecheckout.com;

import java.io.Serializable;

import mobi.ixtevan.securecheckout.Application;

import org.json.JSONException;
import org.json.JSONObject;

	/**
	 * The Class SdkTransaction.
	 */
	public class SdkTransaction implements Serializable {

		private static final long serialVersionUID = 3248324605453909390L;

		/** The id. */
		private String id;

		/** The user id. */
		private String userId;

		/** The merchant id. */
		private String merchantId;

		/** The session token. */
		private String sessionToken;

		/** The terminal id. */
		private String terminalId;

		/** The app id. */
		private String appId;

		/** The merchant name. */
		private String merchantName;

		/** The type. */
		private String type;

		/** The reference number. */
		private String referenceNumber;

		/** The auth code. */
		private String authCode;

		/** The amount. */
		private double amount;

		/** The currency. */
		private String currency;

		/** The currency code. */
		private String currencyCode;

		/** The error code. */
		private String errorCode;

		/** The error description. */
		private String errorDescription;

		/** The status. */
		private int status;

		/** The date. */
		private String date;

		/** The receipt. */
		private String receipt;

		/** The card. */
		private SdkCard card;

		/** The display amount. */
		private String displayAmount;

		/** The masked pan. */
		private String maskedPan;

		private boolean showTransactionSummary;

		private boolean locked;

		private String merchantLogoUrl;

		private String merchantBackgroundUrl;

		/**
		 * Instantiates a new sdk transaction.
		 *
		 * @param object
		 *            the object
		 * @throws JSONException
		 *             the jSON exception
		 */
		public SdkTransaction(JSONObject object) throws JSONException {
			this.id = "";
			this.userId = "";
			this.merchantId = "";
			this.terminalId = "";
			this.appId = "";
			this.merchantName = "";
			this.type = "";
			this.referenceNumber = "";
			this.authCode = "";
			this.amount = 0d;
			this.currency = "";
			this.currencyCode = "";
			this.errorCode = "";
			this.errorDescription = "";
			this.status = 0;
			this.date = "";
			if (object == null) {
				return;
			}

			this.id = object.optString(Application.decrypt(""));
			this.userId = object.optString(Application.decrypt(""));
			this.merchantId = object.optString(Application.decrypt(""));
			this.terminalId = object.optString(Application.decrypt(""));
			this.appId = object.optString(Application.decrypt(""));
			this.merchantName = object.optString(
					Application.decrypt(""));
			this.type = object.optString(Application.decrypt(""));
			this.referenceNumber = object.optString(
					Application.decrypt(""));
			this.authCode = object.optString(Application.decrypt(""));
			this.amount = object.optDouble(Application.decrypt(""));
			this.currency = object.optString(Application.decrypt(""));
			this.currencyCode = object.optString(
					Application.decrypt(""));
			this.errorCode = object.optString(Application.decrypt(""));
			this.errorDescription = object.optString(
					Application.decrypt(""));
			this.status = object.optInt(Application.decrypt(""));
			this.date = object.optString(Application.decrypt(""));

			if (object.optJSONObject(Application.decrypt("")) != null) {
				this.card = new SdkCard(object.optJSONObject(Application.decrypt("")));
			}
			this.displayAmount = object.optString(
					Application.decrypt(""));
			this.maskedPan = object.optString(
					Application.decrypt(""));
		}

		/**
		 * Gets the id.
		 *
		 * @return the id
		 */
		public String getId() {
			return this.id;
		}

		/**
		 * Gets the user id.
		 *
		 * @return the user id
		 */
		public String getUserId() {
			return this.userId;
		}

		/**
		 * Gets the merchant id.
		 *
		 * @return the merchant id
		 */
		public String getMerchantId() {
			return this.merchantId;
		}

		/**
		 * Gets the terminal id.
		 *
		 * @return the terminal id
		 */
		public String getTerminalId() {
			return this.terminalId;
		}

		/**
		 * Gets the app id.
		 *
		 * @return the app id
		 */
		public String getAppId() {
			return this.appId;
		}

		/**
		 * Gets the merchant name.
		 *
		 * @return the merchant name
		 */
		public String getMerchantName() {
			return this.merchantName;
		}

		/**
		 * Gets the type.
		 *
		 * @return the type
		 */
		public String getType() {
			return this.type;
		}

		/**
		 * Gets the reference number.
		 *
		 * @return the reference number
		 */
		public String getReferenceNumber() {
			return this.referenceNumber;
		}

		/**
		 * Gets the auth code.
		 *
		 * @return the auth code
		 */
		public String getAuthCode() {
			return this.authCode;
		}

		/**
		 * Gets the amount.
		 *
		 * @return the amount
		 */
		public double getAmount() {
			return this.amount;
		}

		/**
		 * Gets the currency.
		 *
		 * @return the currency
		 */
		public String getCurrency() {
			return this.currency;
		}

		/**
		 * Gets the currency code.
		 *
		 * @return the currency code
		 */
		public String getCurrencyCode() {
			return this.currencyCode;
		}

		/**
		 * Gets the error code.
		 *
		 * @return the error code
		 */
		public String getErrorCode() {
			return this.errorCode;
		}

		/**
		 * Gets the error description.
		 *
		 * @return the error description
		 */
		public String getErrorDescription() {
			return this.errorDescription;
		}

		/**
		 * Gets the status.
		 *
		 * @return the status
		 */
		public int getStatus() {
			return this.status;
		}

		/**
		 * Gets the date.
		 *
		 * @return the date
		 */
		public String getDate() {
			return this.date;
		}

		/**
		 * Sets the receipt.
		 *
		 * @param receipt
		 *            the new receipt
		 */
		public void setReceipt(String receipt) {
			this.receipt = receipt;
		}

		/**
		 * Gets the receipt.
		 *
		 * @return the receipt
		 */
		public String getReceipt() {
			return this.receipt;
		}

		/**
		 * Gets the card.
		 *
		 * @return the card
		 */
		public SdkCard getCard() {
			return this.card;
		}

		/**
		 * Gets the display amount.
		 *
		 * @return the display amount
		 */
		public String getDisplayAmount() {
			return this.displayAmount;
		}

		/**
		 * Sets the card.
		 *
		 * @param card
		 *            the new card
		 */
		protected void setCard(SdkCard card) {
			this.card = card;
		}

		/**
		 * Sets the id.
		 *
		 * @param id
		 *            the new id
		 */
		public void setId(String id) {
			this.id = id;
		}

		/**
		 * Sets the user id.
		 *
		 * @param userId
		 *            the new user id
		 */
		public void setUserId(String userId) {
			this.userId = userId;
		}

		/**
		 * Sets the merchant id.
		 *
		 * @param merchantId
		 *            the new merchant id
		 */
		public void setMerchantId(String merchantId) {
			this.merchantId = merchantId;
		}

		/**
		 * Sets the terminal id.
		 *
		 * @param terminalId
		 *            the new terminal id
		 */
		public void setTerminalId(String terminalId) {
			this.terminalId = terminalId;
		}

		/**
		 * Sets the app id.
		 *
		 * @param appId
		 *            the new app id
		 */
		public void setAppId(String appId) {
			this.appId = appId;
		}

		/**
		 * Sets the merchant name.
		 *
		 * @param merchantName
		 *            the new merchant name
		 */
		public void setMerchantName(String merchantName) {
			this.merchantName = merchantName;
		}

		/**
		 * Sets the type.
		 *
		 * @param type
		 *            the new type
		 */
		public void setType(String type) {
			this.type = type;
		}

		/**
		 * Sets the reference number.
		 *
		 * @param referenceNumber
		 *            the new reference number
		 */
		public void setReferenceNumber(String referenceNumber) {
			this.referenceNumber = referenceNumber;
		}

		/**
		 * Sets the auth code.
		 *
		 * @param authCode
		 *            the new auth code
		 */
		public void setAuthCode(String authCode) {
			this.authCode = authCode;
		}

		/**
		 * Sets the amount.
		 *
		 * @param amount
		 *            the new amount
		 */
		public void setAmount(double amount) {
			this.amount = amount;
		}

		/**
		 * Sets the currency.
		 *
		 * @param currency
		 *            the new currency
		 */
		public void setCurrency(String currency) {
			this.currency = currency;
		}

		/**
		 * Sets the currency code.
		 *
		 * @param currencyCode
		 *            the new currency code
		 */
		public void setCurrencyCode(String currencyCode) {
			this.currencyCode = currencyCode;
		}

		/**
		 * Sets the error code.
		 *
		 * @param errorCode
		 *            the new error code
		 */
		public void setErrorCode(String errorCode) {
			this.errorCode = errorCode;
		}

		/**
		 * Sets the error description.
		 *
		 * @param errorDescription
		 *            the new error description
		 */
		public void setErrorDescription(String errorDescription) {
			this.errorDescription = errorDescription;
		}

		/**
		 * Sets the status.
		 *
		 * @param status
		 *            the new status
		 */
		public void setStatus(int status) {
			this.status = status;
		}

		/**
		 * Sets the date.
		 *
		 * @param date
		 *            the new date
		 */
		public void setDate(String date) {
			this.date = date;
		}

		/**
		 * Sets the display amount.
		 *
		 * @param displayAmount
		 *            the new display amount
		 */
		public void setDisplayAmount(String displayAmount) {
			this.displayAmount = displayAmount;
		}

		/**
		 * Gets the masked pan.
		 *
		 * @return the masked pan
		 */
		public String getMaskedPan() {
			return this.maskedPan;
		}

		public void setSessionToken(String sessionToken) {
			this.sessionToken = sessionToken;
		}

		public String getSessionToken() {
			return this.sessionToken;
		}

		public void setShowTransactionSummary(boolean showTransactionSummary) {
			this.showTransactionSummary = showTransactionSummary;
		}

		public boolean shouldShowTransactionSummary() {
			return showTransactionSummary;
		}

		public void setLocked(boolean locked) {
			this.locked = locked;
		}

		public void setMerchantLogoUrl(String merchantLogoUrl) {
			this.merchantLogoUrl = merchantLogoUrl;
		}

		public void setMerchantBackgroundUrl(String merchantBackgroundUrl) {
			this.merchantBackgroundUrl = merchantBackgroundUrl;
		}

	}
