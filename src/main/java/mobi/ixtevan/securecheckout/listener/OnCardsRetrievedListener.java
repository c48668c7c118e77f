package mobi.ixtevan.securecheckout.listener;

import java.util.ArrayList;

import mobi.ixtevan.securecheckout.com.Card;

/**
 * Receives a list of Card objects on success, or a message on failure.
 */
public interface OnCardsRetrievedListener {
    void onFailure(String message);

    void onSuccess(ArrayList<Card> cards);
}
