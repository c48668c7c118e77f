/*
 * One method maps a card ID to a string; two report a Transaction outcome.
 */
package mobi.ixtevan.securecheckout.listener;

import mobi.ixtevan.securecheckout.com.Transaction;

public interface CheckoutListener {
    String onCardSelected(String cardId);

    void onTransactionFail(Transaction transaction);

    void onTransactionSuccess(Transaction transaction);
}
