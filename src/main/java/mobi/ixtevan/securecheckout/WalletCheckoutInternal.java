/*
 * Ties wallet entry points to one shared instance, which every static entry point reaches through
 * the same accessor that getInstance and newInstance return. Static methods hand a value from the
 * builder to that shared slot and ask the instance for an integer check: -1 lets the flow
 * continue, and any other code goes to the listener the builder supplies. Instance methods then
 * choose between a LandingActivity launch, a CardPinVerificationActivity launch or a direct call,
 * based on boolean checks. The validators return the code of the first failing check, so the order
 * of their branches decides which error a caller sees. The static card and email helpers create
 * the object at 126 when it is absent before they call into the given activity.
 */
package mobi.ixtevan.securecheckout;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import mobi.ixtevan.securecheckout.activity.CardPinVerificationActivity;
import mobi.ixtevan.securecheckout.activity.LandingActivity;
import mobi.ixtevan.securecheckout.com.MasterpassCalls;
import mobi.ixtevan.securecheckout.com.NetworkListener;
import mobi.ixtevan.securecheckout.com.SCData;
import mobi.ixtevan.securecheckout.exception.WalletCheckoutException;
import mobi.ixtevan.securecheckout.listener.CheckoutListener;
import mobi.ixtevan.securecheckout.listener.ClearDataListener;
import mobi.ixtevan.securecheckout.listener.GetCardsListener;
import mobi.ixtevan.securecheckout.listener.OnAlertListener;
import mobi.ixtevan.securecheckout.listener.OnCardSelectedListener;
import mobi.ixtevan.securecheckout.listener.OnSessionFinishedListener;
import mobi.ixtevan.securecheckout.listener.SendRegistrationEmailListener;

import org.json.JSONException;

/**
 * Main wallet class containing static methods accessed by the app in order to interact with the
 * wallet. It is kept as a single shared instance.
 */
public class WalletCheckoutInternal {

    //VARIABLES SET FROM THE BUILDER
    private static String environment;
    /**
     * isPaymentPending reads this field, and a null or empty string here means no payment is
     * pending.
     */
    public String amount;
    public String currency;
    public String userId;
    public String email;
    public String mobileNumber;
    public String appToken;
    private CheckoutListener checkoutListener;
    public String appId;
    public Activity activity;
    public String merchantId;
    private OnCardSelectedListener onCardSelectedListener;
    public boolean addOnCardMode;
    public String correlationId;
    public String language;
    private String theme;
    public boolean showTerms;
    public OnSessionFinishedListener onSessionFinished;
    public OnAlertListener onAlertListener;

    //VARIABLES NOT RECEIVED FROM APP
    private boolean manageWallet;
    static WalletCheckoutInternal mInstance;
    final static String DEFAULT_CURRENCY = Application.decrypt("");
    static public SCData scData;
    public boolean showCVV;
    public boolean backendRequireSecurity;
    public boolean merchantRequireCVV;
    public boolean merchantRequireCardPin;
    public boolean registerOnUserConsent;
    public String smsHash;
    public boolean shouldAutoLogin;


    public final static String FLOW_MANAGE_WALLET = Application.decrypt("");
    public final static String FLOW_CHECKOUT = Application.decrypt("");
    private final static String FLOW_MANAGE_CARDS = Application.decrypt("");
    public final static String FLOW_ADD_CARD = Application.decrypt("");
    private String currentFlow;
    public final static String DEFUALT_LANGUAUGE = Application.decrypt("");



    static {
        // Writes through id 5391, the same target setEnvironment writes, so loading the class
        // gives it a value before any caller sets one.
        LibApplication.ii_25(Application.decrypt(""), 5391);
        LibApplication.ii_25(LibApplication.i_12(3838), 1551);

    }

    /**
     * The private constructor.
     *
     * @param builder the builder holding the configuration
     */
    WalletCheckoutInternal(BuilderInternal builder) {
        // Fixed values are written before the builder's values. Target 969 gets a constant here
        // and is written again from the builder further down, so the builder's value is the one
        // that remains.
        LibApplication.ii_32(this, Application.decrypt(""), 969);
        // The targets 1771, 4359 and 2246 set to true here are the same ones decodeAppToken later
        // writes from the token's entitlements.
        LibApplication.ii_44(this, true, 1771);
        LibApplication.ii_44(this, true, 4359);
        LibApplication.ii_44(this, true, 2246);
        // Target 880 starts as false and is overwritten by the builder's boolean at the end of the
        // copy sequence.
        LibApplication.ii_44(this, false, 880);
        // Writes the same target that setCurrentFlow uses, so each new instance starts with this
        // constant flow value.
        LibApplication.ii_32(this, Application.decrypt(""), 3094);
        // Each following line copies one builder value into this instance. Every copy reads a
        // distinct builder id and writes a distinct target, except 969, which was already written
        // above.
        LibApplication.ii_32(this, LibApplication.ii_14(builder, 252), 2643);
        LibApplication.ii_32(this, LibApplication.ii_14(builder, 2702), 5376);
        LibApplication.ii_32(this, LibApplication.ii_14(builder, 3698), 1454);
        LibApplication.ii_32(this, LibApplication.ii_14(builder, 5577), 4109);
        LibApplication.ii_32(this, LibApplication.ii_14(builder, 2855), 5491);
        LibApplication.ii_32(this, LibApplication.ii_14(builder, 1942), 3892);
        LibApplication.ii_32(this, LibApplication.ii_14(builder, 5832), 6098);
        LibApplication.ii_32(this, LibApplication.ii_14(builder, 5898), 2747);
        LibApplication.ii_32(this, LibApplication.ii_14(builder, 5025), 2972);
        LibApplication.ii_32(this, LibApplication.ii_14(builder, 4924), 5971);
        LibApplication.ii_32(this, LibApplication.ii_14(builder, 3290), 4995);
        LibApplication.ii_32(this, LibApplication.ii_14(builder, 1682), 2935);
        LibApplication.ii_32(this, LibApplication.ii_14(builder, 1710), 5657);
        LibApplication.ii_32(this, LibApplication.ii_14(builder, 2211), 1216);
        LibApplication.ii_32(this, LibApplication.ii_14(builder, 3327), 1823);
        LibApplication.ii_32(this, LibApplication.ii_14(builder, 2706), 969);
        LibApplication.ii_32(this, LibApplication.ii_14(builder, 3446), 3367);
        LibApplication.ii_44(this, LibApplication.ii_48(builder, 2979), 880);


        // These two calls run only after all the builder values are copied, so they can rely on
        // the full configuration.
        LibApplication.ii_25(this, 4709);
        LibApplication.ii_25(this, 5894);
    }

    static WalletCheckoutInternal newInstance(BuilderInternal checkoutDataBuilder) {
        // Stores a value taken from the builder through id 3894, the same call the static flows
        // use, and then returns whatever the shared accessor 330 holds.
        LibApplication.ii_25(LibApplication.ii_14(checkoutDataBuilder, 1246), 3894);
        return (WalletCheckoutInternal) LibApplication.i_12(330);
    }

    public static void setEnvironment(String environmentUrl) {
        LibApplication.ii_25(environmentUrl, 5391);
    }

    static void getButtonDetails(Context context, NetworkListener listener) {
        // The context is cast to Activity, so passing any other Context fails with a
        // ClassCastException.
        MasterpassCalls.getCheckoutButton((Activity) context, listener);
    }

    public static String getEnvironment() {
        return (String) LibApplication.i_12(2681);
    }

    public String getTheme() {
        return (String) LibApplication.ii_14(this, 4721);
    }

    public CheckoutListener getCheckoutListener() {
        return (CheckoutListener) LibApplication.ii_14(this, 5108);
    }


    public static WalletCheckoutInternal getInstance() {
        return (WalletCheckoutInternal) LibApplication.i_12(330);
    }

    /**
     * Shared pattern for the static flows: store the builder's value, check the shared instance,
     * then either continue or report. Code 0 means no instance exists. If the builder has no
     * listener, failures are dropped silently.
     */
    protected static void checkout(BuilderInternal checkoutDataBuilder) {
        LibApplication.ii_25(LibApplication.ii_14(checkoutDataBuilder, 4425), 3894);

        if (LibApplication.i_12(330) != null) {
            // The check returns -1 when everything passes. Example: if the check returns 5, the
            // builder's listener receives 5 through call 490 and the flow does not continue.
            int walletParamsError = LibApplication.ii_5(LibApplication.i_12(330), 5316);
            if (walletParamsError == -1) {
                LibApplication.ii_25(LibApplication.i_12(126), 1756);
            } else {
                if (LibApplication.ii_14(checkoutDataBuilder, 249) != null)
                    LibApplication.ii_27(LibApplication.ii_14(checkoutDataBuilder, 249), walletParamsError, 490);
            }
        } else {
            if (LibApplication.ii_14(checkoutDataBuilder, 249) != null)
                LibApplication.ii_27(LibApplication.ii_14(checkoutDataBuilder, 249), 0, 490);
        }

    }

    /**
     * Same steps as the static checkout, except that a successful check forwards cardID to the
     * object at 126.
     */
    protected static void performPayment(BuilderInternal checkoutDataBuilder, String cardID) {
        LibApplication.ii_25(LibApplication.ii_14(checkoutDataBuilder, 4425), 3894);

        if (LibApplication.i_12(330) != null) {
            int walletParamsError = LibApplication.ii_5(LibApplication.i_12(330), 5316);
            if (walletParamsError == -1) {
                LibApplication.ii_32(LibApplication.i_12(126), cardID, 4665);
            } else {
                if (LibApplication.ii_14(checkoutDataBuilder, 249) != null)
                    LibApplication.ii_27(LibApplication.ii_14(checkoutDataBuilder, 249), walletParamsError, 490);
            }
        } else {
            if (LibApplication.ii_14(checkoutDataBuilder, 249) != null)
                LibApplication.ii_27(LibApplication.ii_14(checkoutDataBuilder, 249), 0, 490);
        }

    }


    /**
     * Continues with 4819 only when check 858 passes, check 1726 on the object at 88 fails and
     * check 4111 on it passes. If 858 fails or 1726 passes, the flow falls back to 4707. When only
     * 4111 fails, it uses 3645 instead.
     */
    protected void checkout() {
        if (LibApplication.ii_48(this, 858)) {
            if (!LibApplication.ii_48(LibApplication.ii_14(this, 88), 1726)) {
                if (LibApplication.ii_48(LibApplication.ii_14(this, 88), 4111)) {
                    LibApplication.ii_32(LibApplication.ii_14(this, 88), LibApplication.ii_14(this, 1356), 4819);
                } else
                    LibApplication.ii_25(this, 3645);
            } else
                LibApplication.ii_25(this, 4707);
        } else {
            LibApplication.ii_25(this, 4707);
        }
    }



    /**
     * Reads the token object and copies seven boolean entitlements into this instance. Each lookup
     * passes its own literal true or false. When the token lookup yields null, nothing is written
     * and the earlier values stay.
     */
    private void decodeAppToken() {
        try {
            // Keeps the checked JSONException catch below valid
            if (false) {
                throw (JSONException) null;
            }
            Object appTokenJson = LibApplication.ii_14(LibApplication.ii_14(this, 900), 5678);
            if (appTokenJson != null) {
                Object userEntitlementsObj = LibApplication.ii_14(appTokenJson, 721);
                LibApplication.ii_44(this, LibApplication.ii_56(userEntitlementsObj, Application.decrypt(""),
                        true, 90), 1771);
                LibApplication.ii_44(this, LibApplication.ii_56(userEntitlementsObj, Application.decrypt(""), false, 90), 2896);
                LibApplication.ii_44(this, LibApplication.ii_56(userEntitlementsObj, Application.decrypt(""), false, 90), 3606);
                LibApplication.ii_44(this, LibApplication.ii_56(userEntitlementsObj, Application.decrypt(""), true, 90), 4359);
                LibApplication.ii_44(this, LibApplication.ii_56(userEntitlementsObj, Application.decrypt(""), true, 90), 2246);
                LibApplication.ii_44(this, LibApplication.ii_56(userEntitlementsObj, Application.decrypt(""), false, 90), 5968);
                LibApplication.ii_44(this, LibApplication.ii_56(userEntitlementsObj, Application.decrypt(""), false, 90), 1382);

            }
        } catch (JSONException jsonException) {
            // Any JSONException is reported here with its message, so decoding never throws to the
            // caller.
            LibApplication.ii_25(LibApplication.ii_14(LibApplication.ii_18(LibApplication.ii_18(LibApplication.i_12(45), Application.decrypt(""), 5), LibApplication.ii_14(jsonException, 1507), 5), 46), 290);
        }
    }

    /**
     * A null activity makes this a no-op, and so does a null listener. Otherwise check 628 on the
     * activity decides whether the listener gets callback 1728 or 5532.
     */
    protected static void clearData(Activity activity, ClearDataListener listener) {
        if (activity != null) {
            if (LibApplication.ii_48(activity, 628) && listener != null)
                LibApplication.ii_25(listener, 1728);
            else if (listener != null)
                LibApplication.ii_25(listener, 5532);
        }
    }


    /**
     * Builds a two-button dialog from the object at 88. The title and both labels are resources
     * resolved through that object, and each button is wired to a handler taken from this instance
     * (2290 and 2614).
     */
    private void showSecurityDialog() {
        // Get the dialog builder from the activity
        Object dialogBuilder = LibApplication.ii_14(LibApplication.ii_14(this, 88), 5049);

        // Set a title for the dialog
        LibApplication.ii_18(dialogBuilder, LibApplication.ii_15(LibApplication.ii_14(LibApplication.ii_14(this, 88), 357), LibApplication.i_4(3832), 134), 3474);

        // Set a message and its button
        LibApplication.ii(dialogBuilder, LibApplication.ii_15(LibApplication.ii_14(LibApplication.ii_14(this, 88), 357), LibApplication.i_4(1251), 134), LibApplication.ii_14(this, 2290), 3459);

        // Set another button with its listener
        LibApplication.ii(dialogBuilder, LibApplication.ii_15(LibApplication.ii_14(LibApplication.ii_14(this, 88), 357), LibApplication.i_4(1777), 134), LibApplication.ii_14(this, 2614), 4710);

        // Finish the dialog
        LibApplication.ii_14(dialogBuilder, 3712);
    }

    /**
     * Both failure branches throw WalletCheckoutException, and the catch at the end of this same
     * method handles it, so the exception never leaves the method and the error is only reported.
     */
    private void proceedWithCheckoutFlow() {
        try {
            int walletParamsError;
            Object landingIntent;

            if (LibApplication.i_12(126) != null) {
                // The check here runs on the object at 126, not on the one at 330 that the static
                // entry points use.
                walletParamsError = LibApplication.ii_5(LibApplication.i_12(126), 5316);
                if (walletParamsError == -1) {
                    landingIntent = LibApplication.ii_18(LibApplication.ii_14(this, 88), LandingActivity.class, 139);
                    // Two values are passed to the object at 88 before the LandingActivity object
                    // is handed over with 6243, so they are in place when that screen starts.
                    LibApplication.ii_32(LibApplication.ii_14(this, 88), LibApplication.ii_14(this, 5440), 2201);
                    LibApplication.ii_32(LibApplication.ii_14(this, 88), LibApplication.ii_14(this, 2446), 3108);
                    LibApplication.ii(landingIntent, Application.decrypt(""), true, 233);
                    LibApplication.ii_32(LibApplication.ii_14(this, 88), landingIntent, 6243);
                } else {
                    throw (WalletCheckoutException) LibApplication.ii_14(LibApplication.ii_14(LibApplication.ii_15(LibApplication.ii_18(LibApplication.i_12(45), Application.decrypt(""), 5), walletParamsError, 811), 46), 956);
                }
            } else {
                throw (WalletCheckoutException) LibApplication.ii_14(Application.decrypt(""), 956);
            }

        } catch (WalletCheckoutException ex) {
            LibApplication.ii_25(LibApplication.ii_14(LibApplication.ii_18(LibApplication.ii_18(LibApplication.i_12(45), Application.decrypt(""), 5), LibApplication.ii_14(ex, 807), 5), 46), 290);
        }
    }


    /**
     * @return -1 when the payment parameters are valid, otherwise an error code
     */
    int checkPaymentParams() {
        if (LibApplication.ii_14(this, 88) == null) {
            return 4;
        }
        else if (LibApplication.ii_14(this, 1045) == null) {
            return 1;
        } else if (LibApplication.ii_14(this, 2446) == null) {
            return 2;
        } else if ((LibApplication.ii_14(this, 900) == null) || LibApplication.ii_48(LibApplication.ii_14(this, 900), 218)) {
            return 3;
        } else if (LibApplication.ii_14(this, 211) == null || LibApplication.ii_48(LibApplication.ii_14(this, 211), 218)) {
            return 5;
        } else if (LibApplication.ii_14(this, 417) == null || LibApplication.ii_48(LibApplication.ii_14(this, 417), 218)) {
            return 7;
        } else if (LibApplication.ii_14(this, 5108) == null)
            return 12;
        else if (!LibApplication.ii_48(this, 5129)) {
            return 99;
        } else {
            // Code 8 is returned only after all the null and emptiness checks have passed.
            if (!LibApplication.ii_48(LibApplication.ii_14(this, 417), 4132)) {
                return 8;
            }
            boolean amountIsOk = false;
            try {
                // The value must lie from 0.001 to 9999999 inclusive. Example: 25.5 passes, while
                // 0.0005 and 10000000 both give code 6.
                amountIsOk = !((((LibApplication.ii(LibApplication.ii_14(this, 211), 508)) < 0.001)) || (((LibApplication.ii(LibApplication.ii_14(this, 211), 508)) > 9999999)));

            } catch (NumberFormatException ignored) {
            }

            if (!amountIsOk)
                return 6;
        }

        return -1;
    }


    /**
     * Uses the same codes as checkPaymentParams for its first five checks. Code 3 fires only on
     * null here, with no 218 check, and no amount or listener checks follow.
     */
    private int checkManageWalletParams() {
        if (LibApplication.ii_14(this, 88) == null) {
            return 4;
        }
        else if (LibApplication.ii_14(this, 1045) == null) {
            return 1;
        } else if (LibApplication.ii_14(this, 2446) == null) {
            return 2;
        } else if (LibApplication.ii_14(this, 900) == null) {
            return 3;
        } else if (!LibApplication.ii_48(this, 5129)) {
            return 99;
        }

        return -1;
    }

    static void removeInstance() {
        // Passes null through the same id the static flows use to store the builder's value.
        LibApplication.ii_25(null, 3894);
    }


    /**
     * Stores the builder's value and then checks the instance at once, with no null guard between
     * the two steps. On -1 it sets flag 2970 and a constant through 5242, then drives the
     * builder's 252 object.
     */
    protected static void manageWallet(BuilderInternal checkoutDataBuilder) {

        LibApplication.ii_25(LibApplication.ii_14(checkoutDataBuilder, 4425), 3894);
        int error = LibApplication.ii_5(LibApplication.i_12(330), 5618);
        if (error == -1) {
            LibApplication.ii_44(LibApplication.i_12(330), true, 2970);
            LibApplication.ii_32(LibApplication.i_12(330), Application.decrypt(""), 5242);

            // The optional 592 value is forwarded only when check 260 on it fails. The two values
            // and flag 4352 after it are always applied.
            if (!LibApplication.ii_48(LibApplication.ii_14(checkoutDataBuilder, 592), 260))
                LibApplication.ii_32(LibApplication.ii_14(checkoutDataBuilder, 252), LibApplication.ii_14(checkoutDataBuilder, 592), 5849);
            LibApplication.ii_32(LibApplication.ii_14(checkoutDataBuilder, 252), LibApplication.ii_14(checkoutDataBuilder, 4924), 2201);
            LibApplication.ii_32(LibApplication.ii_14(checkoutDataBuilder, 252), LibApplication.ii_14(checkoutDataBuilder, 3698), 3108);
            LibApplication.ii_44(LibApplication.ii_14(checkoutDataBuilder, 252), true, 4352);

        } else if (LibApplication.ii_14(checkoutDataBuilder, 249) != null)
            LibApplication.ii_27(LibApplication.ii_14(checkoutDataBuilder, 249), error, 490);
    }


    /**
     * Returns true when both values from the object at 88 equal this instance's 5440 and 2446
     * values, using comparison 24. Otherwise it returns the result of check 628 on that object.
     * Example: a first value that differs still gives true if 628 passes.
     */
    private boolean checkIfUserAuthorized() {
        if (LibApplication.ii_51(LibApplication.ii_14(LibApplication.ii_14(this, 88), 2271),
                LibApplication.ii_14(this, 5440), 24) && LibApplication.ii_51(LibApplication.ii_14(LibApplication.ii_14(this, 88), 5571),
                LibApplication.ii_14(this, 2446), 24)) {
            return true;
        } else if (LibApplication.ii_48(LibApplication.ii_14(this, 88), 628)) {
            return true;
        }
        return false;
    }


    public static void getCards(Activity activity, String merchantId, String userId,
                                String email, String mobile, GetCardsListener listener) {
        // The shared object at 126 is built from these arguments only when it is absent. An
        // existing instance is reused as it is, so arguments that differ from it do not replace
        // it.
        if (LibApplication.i_12(126) == null) {
            LibApplication.ii_14(LibApplication.ii(activity, merchantId, userId, email, mobile, 1170), 4837);
        }
        LibApplication.ii_48(LibApplication.i_12(126), 5129);
        // The mobile value, the user id and the listener go to the activity in this order. Callers
        // must pass an activity that accepts these calls.
        LibApplication.ii_32(activity, mobile, 2201);
        LibApplication.ii_32(activity, userId, 3108);
        LibApplication.ii_32(activity, listener, 1196);
    }


    public static void sendRegistrationEmail(Activity activity, String merchantId, String userId,
                                             String email, String mobile, SendRegistrationEmailListener listener) {
        if (LibApplication.i_12(126) == null) {
            LibApplication.ii_14(LibApplication.ii(activity, merchantId, userId, email, mobile, 1170), 4837);
        }
        LibApplication.ii_48(LibApplication.i_12(126), 5129);
        LibApplication.ii_32(activity, mobile, 2201);
        LibApplication.ii_32(activity, userId, 3108);
        // Unlike getCards, this passes a value derived from the listener (5537) rather than the
        // listener itself.
        LibApplication.ii_32(activity, LibApplication.ii_14(listener, 5537), 4621);
    }


    /**
     * The task is built from the activity and the listener before the check runs. It is started
     * with an empty argument array only when the activity's 648 value is null. Otherwise the
     * listener goes straight to 5668 and the task is never started.
     */
    private static void generateKeyAndGetWalletDetails(Activity activity, GetCardsListener listener) {
        Object generateKeyTask = LibApplication.ii_18(activity, LibApplication.ii_18(activity, listener, 3061), 4972);
        if (LibApplication.ii_14(activity, 648) == null) {
            LibApplication.ii_18(generateKeyTask, new Object[0], 4288);
        } else {
            LibApplication.ii_32(activity, listener, 5668);
        }
    }


    private static void getWalletDetails(Activity activity, GetCardsListener listener) {
        // Builds one object from the activity and the listener, and hands it back to the activity
        // with 3586.
        LibApplication.ii_32(activity, LibApplication.ii_18(activity, listener, 3240), 3586);
    }

    /**
     * Follows the manageWallet steps with check 1709. Unlike manageWallet, it does not set flag
     * 2970, does not forward the optional 592 value, and ends by setting flag 2726.
     */
    protected static void addCardToWallet(BuilderInternal checkoutDataBuilder) {
        LibApplication.ii_25(LibApplication.ii_14(checkoutDataBuilder, 4425), 3894);
        int error = LibApplication.ii_5(LibApplication.i_12(330), 1709);
        if (error == -1) {
            LibApplication.ii_32(LibApplication.i_12(330), Application.decrypt(""), 5242);
            LibApplication.ii_32(LibApplication.ii_14(checkoutDataBuilder, 252), LibApplication.ii_14(checkoutDataBuilder, 4924), 2201);
            LibApplication.ii_32(LibApplication.ii_14(checkoutDataBuilder, 252), LibApplication.ii_14(checkoutDataBuilder, 3698), 3108);
            LibApplication.ii_44(LibApplication.ii_14(checkoutDataBuilder, 252), true, 2726);
        } else if (LibApplication.ii_14(checkoutDataBuilder, 249) != null)
            LibApplication.ii_27(LibApplication.ii_14(checkoutDataBuilder, 249), error, 490);
    }

    /**
     * @return -1 when the add card parameters are valid, otherwise an error code
     */
    private int checkAddParams() {
        // Mirrors checkManageWalletParams exactly: the same five checks in the same order,
        // returning the same codes.
        if (LibApplication.ii_14(this, 88) == null) {
            return 4;
        }
        else if (LibApplication.ii_14(this, 1045) == null) {
            return 1;
        } else if (LibApplication.ii_14(this, 2446) == null) {
            return 2;
        } else if (LibApplication.ii_14(this, 900) == null) {
            return 3;
        } else if (!LibApplication.ii_48(this, 5129)) {
            return 99;
        }

        return -1;
    }


    /*****************************Card selection listener*********************************/
    public OnCardSelectedListener getOnCardSelectedListener() {
        return (OnCardSelectedListener) LibApplication.ii_14(this, 4666);
    }

    /*****************************Card selection listener*********************************/

    public boolean isManageWallet() {
        return LibApplication.ii_48(this, 4499);
    }

    private void setManageWallet(boolean manageWallet) {
        LibApplication.ii_44(this, manageWallet, 4102);
    }

    private void setCurrentFlow(String currentFlow) {
        LibApplication.ii_32(this, currentFlow, 3094);
    }

    public String getCurrentFlow() {
        return (String) LibApplication.ii_14(this, 6139);
    }

    public boolean isPaymentPending() {
        // TextUtils.isEmpty treats both null and "" as empty, so either one gives false.
        return !TextUtils.isEmpty(amount);
    }

    /***********************************Case of checkout***************************************/
    protected void performPayment(String cardId) {
        // Takes the same three-way decision as checkout(). Here the success path wraps cardId
        // before it is handed on, and both fallback paths call 2766 with cardId.
        if (LibApplication.ii_48(this, 858)) {
            if (!LibApplication.ii_48(LibApplication.ii_14(this, 88), 1726)) {
                if (LibApplication.ii_48(LibApplication.ii_14(this, 88), 4111)) {
                    LibApplication.ii_32(LibApplication.ii_14(this, 88), LibApplication.ii_18(this, cardId, 2223), 4819);
                } else
                    LibApplication.ii_25(this, 3645);
            } else {
                LibApplication.ii_32(this, cardId, 2766);
            }
        } else {
            LibApplication.ii_32(this, cardId, 2766);
        }
    }


    private void proceedWithPerformPaymentFlow(String cardId) {

        Object cardResponse = null;
        // Scans every card entry and compares its 416 value with cardId. Because the loop never
        // breaks, the last match wins. cardResponse stays null when the collection is null or no
        // entry matches.
        if (LibApplication.ii_14(LibApplication.ii_14(this, 88), 629) != null) {
            Object cardIterator = LibApplication.ii_14(LibApplication.ii_14(LibApplication.ii_14(this, 88), 629), 830);
            while (LibApplication.ii_48(cardIterator, 553)) {
                Object cardJson = LibApplication.ii_14(cardIterator, 815);
                if (LibApplication.ii_51(LibApplication.ii_14(cardJson, 416), cardId, 24)) {
                    cardResponse = LibApplication.ii_14(cardJson, 335);
                }
            }
        }
        // The two values are passed to the object at 88 before either branch runs, so both the PIN
        // screen and the direct call see them.
        LibApplication.ii_32(LibApplication.ii_14(this, 88), LibApplication.ii_14(this, 5440), 2201);
        LibApplication.ii_32(LibApplication.ii_14(this, 88), LibApplication.ii_14(this, 2446), 3108);
        // Either flag 2667 or 1285 routes the payment through CardPinVerificationActivity with the
        // card id and the matched response attached. When both flags are false, the payment goes
        // directly through 5343.
        if (LibApplication.ii_48(this, 2667) || LibApplication.ii_48(this, 1285)) {
            Object landingIntent = LibApplication.ii_18(LibApplication.ii_14(this, 88), CardPinVerificationActivity.class, 139);
            LibApplication.ii(landingIntent, Application.decrypt(""), cardId, 110);
            LibApplication.ii(landingIntent, Application.decrypt(""), cardResponse, 110);
            LibApplication.ii_32(LibApplication.ii_14(this, 88), landingIntent, 6243);
        } else {
            LibApplication.ii_36(LibApplication.ii_14(this, 88), cardId, cardResponse, 5343);
        }
    }

    public void sendLogsToBackend() {
        //Send logs to backend ...
        LibApplication.ii_25(LibApplication.ii_14(LibApplication.ii_14(this, 1424), 2360), 2703);
    }


    /**
     * Registers a listener only when the object at 88 and its 1763 value are both non-null.
     * Otherwise the method does nothing.
     */
    private void addActivityListener() {
        if (LibApplication.ii_14(this, 88) != null) {

            Object appActivity = LibApplication.ii_14(LibApplication.ii_14(this, 88), 1763);
            if (appActivity != null)
                // Register the activity listener
                LibApplication.ii_32(appActivity, LibApplication.ii_18(this, appActivity, 1501), 2442);
        }
    }


}
