/*
 * Collects the settings for one wallet checkout session through chained setters and hands the
 * whole object to WalletCheckoutInternal when build is called. The constructor fixes the activity
 * and the four identifiers and gives currency, language and theme default values, which the
 * setters may overwrite. Each set method returns this so calls can be chained. The fields are
 * package-private, so the session class can read them directly. setLanguage differs from the rest:
 * it also writes the language through SCUtils for the activity at once, before build is ever
 * called.
 */
package mobi.ixtevan.securecheckout;

import android.app.Activity;

import mobi.ixtevan.securecheckout.listener.CheckoutListener;
import mobi.ixtevan.securecheckout.listener.OnAlertListener;
import mobi.ixtevan.securecheckout.listener.OnCardSelectedListener;
import mobi.ixtevan.securecheckout.listener.OnFailureListener;
import mobi.ixtevan.securecheckout.listener.OnSessionFinishedListener;

public class BuilderInternal {

    String email;
    String mobileNumber;
    String smsHash;
    String amount;
    String currency;
    String theme;
    String language;
    OnAlertListener onAlertListener;
    OnCardSelectedListener onCardSelectedListener;
    String correlationID;
    String cardId;
    CheckoutListener checkoutListener;
    OnFailureListener onFailureListener;
    boolean addOnCardMode;
    OnSessionFinishedListener onSessionFinished;
    Activity activity;
    String appID;
    String appToken;
    String merchantID;
    String userID;

    /**
     * Defaults are assigned before the caller's values are stored. addOnCardMode starts false,
     * while email, amount, the identifiers set later and all listeners stay null until their
     * setters run.
     */
    public BuilderInternal(Activity activity, String appID, String appToken, String merchantID, String userID) {

        this.currency = Application.decrypt("");
        this.language = Application.decrypt("");
        this.theme = Application.decrypt("");
        this.addOnCardMode = false;

        this.activity = activity;
        this.appID = appID;
        this.appToken = appToken;
        this.merchantID = merchantID;
        this.userID = userID;
    }

    public BuilderInternal setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
        return this;
    }

    /**
     * A null email is ignored and leaves the earlier value (null by default) in place. Otherwise
     * surrounding whitespace is removed, so "  name " is kept as "name".
     */
    public BuilderInternal setEmail(String email) {
        if (email != null) {
            this.email = email.trim();
        }
        return this;
    }

    public BuilderInternal setAutoFillSmsOTPHash(String smsHash) {
        this.smsHash = smsHash;
        return this;
    }

    public BuilderInternal setAmount(String amount) {
        this.amount = amount;
        return this;
    }

    public BuilderInternal setOnCardSelectedListener(OnCardSelectedListener onCardSelectedListener) {
        this.onCardSelectedListener = onCardSelectedListener;
        return this;
    }

    public BuilderInternal setAddOnCardMode(boolean addOnCardMode) {
        this.addOnCardMode = addOnCardMode;
        return this;
    }

    public BuilderInternal setOnAlertListener(OnAlertListener onAlertListener) {
        this.onAlertListener = onAlertListener;
        return this;
    }

    /**
     * Passes this builder itself, not a copy of its fields, to the WalletCheckoutInternal
     * constructor.
     */
    public WalletCheckoutInternal build() {
        return new WalletCheckoutInternal(this);
    }

    public BuilderInternal setCurrency(String currency) {
        this.currency = currency;
        return this;
    }

    public BuilderInternal setCorrelationId(String currency) {
        this.correlationID = currency;
        return this;
    }

    /**
     * Besides storing the value, it persists it through SCUtils.setLanguage with the activity
     * given to the constructor, so the language takes effect as soon as this setter runs.
     */
    public BuilderInternal setLanguage(String language) {
        this.language = language;
        SCUtils.setLanguage(this.activity, language);
        return this;
    }

    public BuilderInternal setCardId(String cardId) {
        this.cardId = cardId;
        return this;
    }

    public BuilderInternal setCheckoutListener(CheckoutListener checkoutListener) {
        this.checkoutListener = checkoutListener;
        return this;
    }

    public BuilderInternal setOnFailureListener(OnFailureListener onFailureListener) {
        this.onFailureListener = onFailureListener;
        return this;
    }

    public BuilderInternal setTheme(String theme) {
        this.theme = theme;
        return this;
    }

    public BuilderInternal setOnSessionFinishedListener(OnSessionFinishedListener onSessionFinished) {
        this.onSessionFinished = onSessionFinished;
        return this;
    }
}
