/*
 * Carries the result of a wallet checkout: a Transaction, a success flag and a token response, set
 * through a nested builder and read through getters. success defaults to false, so a builder that
 * never calls withSuccess produces an event that reports failure. Transaction and token response
 * stay null unless supplied.
 */
package qa.ooredoo.matrix.android.events;

import mobi.ixtevan.securecheckout.com.Transaction;

import qa.ooredoo.selfcare.sdk.model.response.MasterpassTokenResponse;

/**
 * Has only the implicit public constructor, so an instance created directly rather than through
 * the builder has success false and both objects null.
 */
public class WalletCheckoutEvent {
    private Transaction transaction;
    private boolean success;
    private MasterpassTokenResponse masterpassTokenResponse;

    public MasterpassTokenResponse getMasterpassTokenResponse() {
        return masterpassTokenResponse;
    }

    public Transaction getTransaction() {
        return transaction;
    }

    public boolean isSuccess() {
        return success;
    }

    public static final class WalletCheckoutEventBuilder {

        private Transaction transaction;
        private boolean success;
        private MasterpassTokenResponse masterpassTokenResponse;

        private WalletCheckoutEventBuilder() {
        }

        /**
         * Returns a new builder each time; the private constructor leaves no other way to get one.
         */
        public static WalletCheckoutEventBuilder aWalletCheckoutEvent() {
            return new WalletCheckoutEventBuilder();
        }

        public WalletCheckoutEventBuilder withMasterpassTokenResponse(MasterpassTokenResponse masterpassTokenResponse) {
            this.masterpassTokenResponse = masterpassTokenResponse;
            return this;
        }

        public WalletCheckoutEventBuilder withTransaction(Transaction transaction) {
            this.transaction = transaction;
            return this;
        }

        public WalletCheckoutEventBuilder withSuccess(boolean success) {
            this.success = success;
            return this;
        }

        /**
         * Copies the three current values into a new event, so the builder can be reused without
         * changing events already built.
         */
        public WalletCheckoutEvent build() {
            WalletCheckoutEvent walletCheckoutEvent = new WalletCheckoutEvent();
            walletCheckoutEvent.success = this.success;
            walletCheckoutEvent.masterpassTokenResponse = this.masterpassTokenResponse;
            walletCheckoutEvent.transaction = this.transaction;
            return walletCheckoutEvent;
        }
    }
}
