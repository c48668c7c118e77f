/*
 * Public entry point that forwards every call to WalletCheckoutInternal. Static methods set the
 * environment, clear data, fetch cards, open wallet management or start checkout. The last two
 * take a Builder, whose settings are held in a BuilderInternal. Builder mirrors many of
 * BuilderInternal's setters and returns itself for chaining. It does not expose theme, add-on-card
 * mode or the session-finished listener, so those stay at their BuilderInternal defaults.
 * Builder.build and setOnFailureListener return void, so each must end a chain.
 */
package mobi.ixtevan.securecheckout;

import android.app.Activity;

import mobi.ixtevan.securecheckout.listener.CheckoutListener;
import mobi.ixtevan.securecheckout.listener.ClearDataListener;
import mobi.ixtevan.securecheckout.listener.GetCardsListener;
import mobi.ixtevan.securecheckout.listener.OnAlertListener;
import mobi.ixtevan.securecheckout.listener.OnCardSelectedListener;
import mobi.ixtevan.securecheckout.listener.OnFailureListener;

public class WalletCheckout {

    static public void setEnvironment(String environment) {
        WalletCheckoutInternal.setEnvironment(environment);
    }

    static public void clearData(Activity activity, ClearDataListener clearListener) {
        WalletCheckoutInternal.clearData(activity,clearListener);
    }

    /**
     * Hands over the inner builder directly rather than a copy.
     */
    static public void manageWallet(Builder builder) {
        WalletCheckoutInternal.manageWallet(builder.builderInternal);
    }

    /**
     * Takes the identifiers directly instead of a Builder and passes them unchanged, along with
     * the listener.
     */
    static public void getCards(final Activity activity,
                                final String appID,
                                final String appToken,
                                final String merchantId,
                                final String userId,
                                final GetCardsListener getCards) {
        WalletCheckoutInternal.getCards( activity,
                                         appID,
                                         appToken,
                                         merchantId,
                                         userId,
                                         getCards);

    }

    static public void checkout(Builder builder) {
        WalletCheckoutInternal.checkout(builder.builderInternal);
    }

    public static class Builder {

        /**
         * Created once in the constructor and never replaced; every Builder setter writes into it.
         */
        private BuilderInternal builderInternal;

        /**
         * Static accessor that returns the inner builder.
         */
        static BuilderInternal access$000(Builder builder) {
            return builder.builderInternal;
        }

        public Builder(Activity activity, String appID, String appToken, String merchantID, String userID) {
            this.builderInternal = new BuilderInternal(activity, appID, appToken, merchantID, userID);
        }

        public Builder setMobileNumber(String mobileNumber) {
            this.builderInternal.setMobileNumber(mobileNumber);
            return this;
        }

        public Builder setEmail(String email) {
            this.builderInternal.setEmail(email);
            return this;
        }

        public Builder setAutoFillSmsOTPHash(String smsHash) {
            this.builderInternal.setAutoFillSmsOTPHash(smsHash);
            return this;
        }

        public Builder setAmount(String amount) {
            this.builderInternal.setAmount(amount);
            return this;
        }

        public Builder setOnCardSelectedListener(OnCardSelectedListener onCardSelectedListener) {
            this.builderInternal.setOnCardSelectedListener(onCardSelectedListener);
            return this;
        }

        public Builder setOnAlertListener(OnAlertListener onAlertListener) {
            this.builderInternal.setOnAlertListener(onAlertListener);
            return this;
        }

        /**
         * Returns void and does not hand back the WalletCheckoutInternal that
         * BuilderInternal.build creates, so nothing can be chained after it.
         */
        public void build() {
            this.builderInternal.build();
        }

        public Builder setCurrency(String currency) {
            this.builderInternal.setCurrency(currency);
            return this;
        }

        public Builder setCorrelationId(String currency){
            this.builderInternal.setCorrelationId(currency);
            return this;
        }

        /**
         * Also persists the language at once through BuilderInternal, before checkout or
         * manageWallet is called.
         */
        public Builder setLanguage(String language) {
            this.builderInternal.setLanguage(language);
            return this;
        }

        public Builder setCardId(String cardId) {
            this.builderInternal.setCardId(cardId);
            return this;
        }

        public Builder setCheckoutListener(CheckoutListener checkoutListener) {
            this.builderInternal.setCheckoutListener(checkoutListener);
            return this;
        }

        /**
         * Unlike the other setters, this returns void, so it ends a chain.
         */
        public void setOnFailureListener(OnFailureListener onFailureListener) {
            this.builderInternal.setOnFailureListener(onFailureListener);
        }
    }
}
