/*
 * Holds one transaction's outcome as a Serializable object. Every field is set once in the
 * constructor and read back through getters, with no setters, so a value can change only by
 * building a new Transaction.
 */
package mobi.ixtevan.securecheckout.com;

import java.io.Serializable;

public class Transaction implements Serializable {

	private String sessionToken;

	private String receipt;

	private String amount;

	private String currency;

	private Card card;

	private String date;

	private String referenceNumber;

	private String errorDesc;

	private boolean success;

	private String displayAmount;

	/**
	 * Arguments are positional and mostly Strings, in an order that differs from the field order
	 * (currency and errorDesc come last), so swapping two adjacent String arguments still compiles
	 * but stores values in the wrong fields.
	 */
	public Transaction(String sessionToken, String receipt, Card card, String amount, String date,
					   String referenceNumber, boolean success, String displayAmount, String currency,
					   String errorDesc) {
		this.sessionToken = sessionToken;
		this.receipt = receipt;
		this.card = card;
		this.amount = amount;
		this.date = date;
		this.referenceNumber = referenceNumber;
		this.success = success;
		this.displayAmount = displayAmount;
		this.currency = currency;
		this.errorDesc = errorDesc;
	}

	public String getAmount() {
		return this.amount;
	}

	public String getCurrency() {
		return this.currency;
	}

	public Card getCard() {
		return this.card;
	}

	public String getDate() {
		return this.date;
	}

	public String getReferenceNumber() {
		return this.referenceNumber;
	}

	public String getErrorDesc() {
		return this.errorDesc;
	}

	public boolean getSuccess() {
		return this.success;
	}

	public String getSessionToken() {
		return this.sessionToken;
	}

	public String getReceipt() {
		return this.receipt;
	}

	public String getDisplayAmount() {
		return this.displayAmount;
	}

}
