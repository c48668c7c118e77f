/*
 * Builds a screen that collects up to two entries, checks them and passes a card object on, with
 * each member call routed through LibApplication by numeric id. onCreate reads launch values from
 * the object obtained with id 16 (or from the objects with ids 159 and 284 when present) and
 * stores them, reveals the entries whose conditions hold, and sets the header and top texts.
 * checkFields and the four is...Missing/is...NotValid checks judge what was typed. sendPayRequest
 * and continueToNextPage both build the card from the same four values with id 1604 before routing
 * it one of several ways.
 */
package mobi.ixtevan.securecheckout.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import mobi.ixtevan.securecheckout.Application;
import mobi.ixtevan.securecheckout.LibApplication;
import mobi.ixtevan.securecheckout.com.SdkCard;
import mobi.ixtevan.securecheckout.com.TransactionData;
import mobi.ixtevan.securecheckout.widget.MasterpassButton;
import mobi.ixtevan.securecheckout.widget.MasterpassEditText;
import mobi.ixtevan.securecheckout.widget.MasterpassHeader;
import mobi.ixtevan.securecheckout.widget.MasterpassTextView;

// Screen that asks for the card's CVV and/or card PIN; all member access goes through LibApplication.
public class CardPinVerificationActivity extends BaseActivity {

    /**
     * Each key is computed once, when the class loads; being public, they let other code put and
     * read the same launch values this screen reads in onCreate.
     */
    public static final String EXTRA_CVV = Application.decrypt("");
    public static final String EXTRA_BEFORE_PAY_REQUEST = Application.decrypt("");
    public static final String EXTRA_LAST_FOUR_DIGITS = Application.decrypt("");
    public static final String EXTRA_TYPE = Application.decrypt("");
    public static final String EXTRA_CARD_ID = Application.decrypt("");
    public static final String EXTRA_SHOULD_SAVE_CARD = Application.decrypt("");
    public static final String EXTRA_REQUIRE_3D_SECURE_AFTER = Application.decrypt("");
    public static final String EXTRA_EMAIL = Application.decrypt("");
    public static final String EXTRA_TRANSACTION_REQUIRE_CVV = Application.decrypt("");
    public static final String EXTRA_WALLET_PIN = Application.decrypt("");
    public static final String EXTRA_PAN = Application.decrypt("");
    public static final String EXTRA_EXPIRY = Application.decrypt("");
    public static final String EXTRA_TRANSACTION_REQUIRE_CARD_PIN = Application.decrypt("");
    private boolean transactionRequireCVV;
    private boolean requireCvv;
    private boolean requireCardPin;
    private String blurPath;
    private String pan;
    private String expiry;
    private String cvv;
    private String cardPin;
    private String email;
    private String walletPin;
    private MasterpassTextView topTextTextView;
    private MasterpassEditText cvvEditText;
    private MasterpassEditText cardPinEditText;
    private MasterpassButton nextButton;
    private ImageView infoImageView;
    private RelativeLayout mainLayout;
    private SdkCard card;
    private String cardId;
    private String type;
    private boolean transactionRequireCardPin;
    private String lastFourDigits;
    private boolean beforePayRequest;
    private TransactionData transactionData;
    private MasterpassHeader header;
    private boolean shouldSaveCard;
    private boolean require3DSecureAfter;

    /**
     * Static bridge that takes the instance as a parameter and casts the result to String, so a
     * non-String result would throw ClassCastException here.
     */
    static String access$000(CardPinVerificationActivity activity) {
        return (String) LibApplication.invokeObject(activity, 1737);
    }

    static boolean access$100(CardPinVerificationActivity activity) {
        return LibApplication.invokeBoolean(activity, 5313);
    }

    static void access$200(CardPinVerificationActivity activity) {
        LibApplication.invokeVoid(activity, 2517);
    }

    static void access$300(CardPinVerificationActivity activity) {
        LibApplication.invokeVoid(activity, 3665);
    }

    static String access$400(CardPinVerificationActivity activity) {
        return (String) LibApplication.invokeObject(activity, 4025);
    }

    /**
     * Forwards the value through id 3652 and then returns the argument itself, not anything read
     * back, so a caller can use the call as an expression.
     */
    static String access$402(CardPinVerificationActivity activity, String s) {
        LibApplication.invokeWithObject(activity, s, 3652);
        return s;
    }

    static String access$500(CardPinVerificationActivity activity) {
        return (String) LibApplication.invokeObject(activity, 360);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The super-style setup with the saved state runs first, so every later lookup works on an
        // initialised screen.
        LibApplication.invokeWithObject(this, savedInstanceState, 2942);
        LibApplication.invokeWithInt(this, LibApplication.intConstant(1708), 4465);
        LibApplication.invokeWithObject(this,
                LibApplication.invokeObjectWithObject(LibApplication.invokeObject(this, 16),
                Application.decrypt(""),
                130), 4864);
        // When the object with id 159 exists, four values come from it; otherwise only the id 973
        // value is filled, and only when the id 333 check on the launch object passes for its key.
        if (LibApplication.invokeObject(this, 159) != null) {
            LibApplication.invokeWithBoolean(this, LibApplication.invokeBoolean(LibApplication.invokeObject(this, 159), 4996), 1481);
            LibApplication.invokeWithObject(this, LibApplication.invokeObject(LibApplication.invokeObject(this, 159), 4537), 973);
            LibApplication.invokeWithBoolean(this, LibApplication.invokeBoolean(LibApplication.invokeObject(this, 159), 4179), 1937);
            LibApplication.invokeWithBoolean(this, LibApplication.invokeBoolean(LibApplication.invokeObject(this, 159), 4532), 2646);
        } else if (LibApplication.invokeBooleanWithObject(LibApplication.invokeObject(this, 16), Application.decrypt(""), 333)) {
            LibApplication.invokeWithObject(this,
                    LibApplication.invokeObjectWithObject(LibApplication.invokeObject(this, 16), Application.decrypt(""),
                    130), 973);
        }
        if (LibApplication.invokeBooleanWithObject(LibApplication.invokeObject(this, 16), Application.decrypt(""), 333)) {
            LibApplication.invokeWithObject(this,
                    LibApplication.invokeObjectWithObject(LibApplication.invokeObject(this, 16),
                    Application.decrypt(""), 140), 5180);
        }
        // The four raw launch values are read up front, but the card id value is only converted
        // and stored further down, behind its own id 333 check.
        Object panExtra = LibApplication.invokeObjectWithObject(LibApplication.invokeObject(this, 16), Application.decrypt(""), 130);
        Object expiryExtra = LibApplication.invokeObjectWithObject(LibApplication.invokeObject(this, 16),
                Application.decrypt(""), 130);
        Object cvvExtra = LibApplication.invokeObjectWithObject(LibApplication.invokeObject(this, 16), Application.decrypt(""), 130);
        Object cardIdExtra = LibApplication.invokeObjectWithObject(LibApplication.invokeObject(this, 16),
                Application.decrypt(""), 130);
        // Each raw value passes through the same id 193 conversion before it is stored under its
        // own id.
        LibApplication.invokeWithObject(this, LibApplication.invokeObjectWithObject(this, panExtra, 193), 1302);
        LibApplication.invokeWithObject(this, LibApplication.invokeObjectWithObject(this, expiryExtra, 193), 1951);
        LibApplication.invokeWithObject(this, LibApplication.invokeObjectWithObject(this, cvvExtra, 193), 4455);
        // The two flags are read with the same call but different fallback arguments, false here
        // and true for the next one.
        LibApplication.invokeWithBoolean(this,
                LibApplication.invokeBooleanWithObjectAndBoolean(LibApplication.invokeObject(this, 16),
                Application.decrypt(""),
                false, 693), 4651);
        LibApplication.invokeWithBoolean(this,
                LibApplication.invokeBooleanWithObjectAndBoolean(LibApplication.invokeObject(this, 16),
                Application.decrypt(""),
                true, 693), 3374);
        LibApplication.invokeWithObject(this,
                LibApplication.invokeObjectWithObject(LibApplication.invokeObject(this, 16), Application.decrypt(""), 140),
                3764);
        // The object with id 284 takes precedence as the source of this value and the next; the
        // launch object is used only when it is null.
        LibApplication.invokeWithObject(this,
                LibApplication.invokeObject(this, 284) != null ? LibApplication.invokeObject(LibApplication.invokeObject(this, 284), 335)
                : LibApplication.invokeObjectWithObject(LibApplication.invokeObject(this, 16),
                Application.decrypt(""),
                140), 1297);
        LibApplication.invokeWithObject(this,
                LibApplication.invokeObject(this, 284) != null ? LibApplication.invokeObject(LibApplication.invokeObject(this, 284), 416)
                : LibApplication.invokeObjectWithObject(LibApplication.invokeObject(this, 16),
                Application.decrypt(""), 140), 2638);
        // Each of these lines resolves a view-like object by integer constant with id 78 and
        // stores it; the calls below that use ids 972, 3006, 864, 879 and 6089 depend on them
        // being set first.
        LibApplication.invokeWithObject(this, LibApplication.invokeObjectWithInt(this, LibApplication.intConstant(4281), 78), 1973);
        if (LibApplication.invokeBooleanWithObject(LibApplication.invokeObject(this, 16),
                Application.decrypt(""), 333)) {
            LibApplication.invokeWithObject(this, LibApplication.invokeObjectWithObject(this, cardIdExtra, 193), 3874);
        }
        LibApplication.invokeWithObject(this, LibApplication.invokeObjectWithInt(this, LibApplication.intConstant(3439), 78), 2822);
        LibApplication.invokeWithObject(this, LibApplication.invokeObjectWithInt(this, LibApplication.intConstant(5283), 78), 1319);
        LibApplication.invokeWithObject(this, LibApplication.invokeObjectWithInt(this, LibApplication.intConstant(1364), 78), 5638);
        LibApplication.invokeWithObject(this, LibApplication.invokeObjectWithInt(this, LibApplication.intConstant(1439), 78), 4975);
        LibApplication.invokeWithObject(this, LibApplication.invokeObjectWithInt(this, LibApplication.intConstant(3817), 78), 3253);
        LibApplication.invokeWithObject(this, LibApplication.invokeObjectWithInt(this, LibApplication.intConstant(2978), 78), 3498);
        LibApplication.invokeWithObject(LibApplication.invokeObject(this, 3964), LibApplication.invokeObject(this, 4848), 4877);
        // The first entry is revealed when either the static flag or the instance flag asks for it
        // and, in both cases, the value with id 2541 is still empty; the second entry below skips
        // the emptiness test.
        if ((LibApplication.invokeBoolean(LibApplication.staticField(126), 1285) || LibApplication.invokeBoolean(this, 4215))
                && LibApplication.invokeBoolean(LibApplication.invokeObject(this, 2541), 260)) {
            LibApplication.invokeVoid(this, 4515);
            LibApplication.invokeWithBoolean(this, true, 2684);
        }
        if (LibApplication.invokeBoolean(LibApplication.staticField(126), 2667) || LibApplication.invokeBoolean(this, 1431)) {
            LibApplication.invokeVoid(this, 3684);
            LibApplication.invokeWithBoolean(this, true, 3900);
        }
        // Chooses one of three texts: both id 446 and id 411 flags true gives resource 5167, only
        // 446 gives 2155, and every other case, including 411 alone, gives 3226.
        Object topText = LibApplication.invokeBoolean(this, 446) && LibApplication.invokeBoolean(this, 411)
                ? LibApplication.invokeObjectWithInt(this, LibApplication.intConstant(5167), 399)
                : LibApplication.invokeBoolean(this, 446) ? LibApplication.invokeObjectWithInt(this, LibApplication.intConstant(2155), 399)
                : LibApplication.invokeObjectWithInt(this, LibApplication.intConstant(3226), 399);
        LibApplication.invokeWithObject(LibApplication.invokeObject(this, 972), topText, 1011);
        // Same three-way choice with the checks in the other order, each text formatted with the
        // id 360 value as its only argument; 411 alone here gets its own text 5294.
        LibApplication.invokeWithObject(LibApplication.invokeObject(this, 3006),
                LibApplication.invokeBoolean(this, 411) && LibApplication.invokeBoolean(this, 446)
                ? LibApplication.invokeObjectWithIntAndArgs(this, LibApplication.intConstant(6257), new Object[]{LibApplication.invokeObject(this, 360)}, 313)
                : LibApplication.invokeBoolean(this, 411)
                ? LibApplication.invokeObjectWithIntAndArgs(this, LibApplication.intConstant(5294), new Object[]{LibApplication.invokeObject(this, 360)}, 313)
                : LibApplication.invokeObjectWithIntAndArgs(this, LibApplication.intConstant(1265), new Object[]{LibApplication.invokeObject(this, 360)}, 313),
                133);
        LibApplication.invokeWithObject(LibApplication.invokeObject(this, 972), LibApplication.invokeObject(this, 4276), 2239);
        LibApplication.invokeWithObject(LibApplication.invokeObject(this, 5285), LibApplication.invokeObject(this, 3412), 981);
        // Runs last, after every view has been looked up and filled.
        LibApplication.invokeVoid(this, 5515);
    }

    private void updateTheme() {
        // The id 4407 call runs every time; the three calls below run only when the static value
        // matches the decrypted string.
        LibApplication.invokeVoid(LibApplication.invokeObject(this, 972), 4407);
        if (LibApplication.invokeBooleanWithObject(Application.decrypt(""),
                LibApplication.invokeObject(LibApplication.staticField(126), 2453), 24)) {
            LibApplication.invokeWithObject(LibApplication.invokeObject(this, 864), null, 2905);
            LibApplication.invokeWithInt(LibApplication.invokeObject(this, 864),
                    LibApplication.invokeIntWithInt(this, LibApplication.intConstant(1166), 1029), 1374);
            LibApplication.invokeWithInt(LibApplication.invokeObject(this, 3006), -16777216, 105);
        }
    }

    // Returns an error message, or an empty string when the entered fields are acceptable.
    private String checkFields() {
        // When the id 879 entry reports 0 for id 596, its current text (ids 97 then 100) replaces
        // the stored value; any other result keeps the value already held under id 2541.
        LibApplication.invokeWithObject(this,
                LibApplication.invokeInt(LibApplication.invokeObject(this, 879), 596) == 0
                ? LibApplication.invokeObject(LibApplication.invokeObject(LibApplication.invokeObject(this, 879), 97), 100)
                : LibApplication.invokeObject(this, 2541), 4455);
        // The second entry's text is always copied over, with no check like the one above.
        LibApplication.invokeWithObject(this,
                LibApplication.invokeObject(LibApplication.invokeObject(LibApplication.invokeObject(this, 6089), 97), 100), 5926);
        // The first pair of checks is tested before the second, so when both pairs fail, the
        // message with constant 2500 is the one returned.
        if (LibApplication.invokeBoolean(this, 5575) || LibApplication.invokeBoolean(this, 1443)) {
            return (String) LibApplication.invokeObjectWithInt(this, LibApplication.intConstant(2500), 399);
        }
        if (!LibApplication.invokeBoolean(this, 3444) && !LibApplication.invokeBoolean(this, 3966)) {
            return "";
        }
        return (String) LibApplication.invokeObjectWithInt(this, LibApplication.intConstant(5486), 399);
    }

    @Override
    protected void onResume() {
        LibApplication.invokeVoid(this, 6037);
        // Hands the object with id 1845 to the static object with id 2120, together with the fixed
        // long 200.
        LibApplication.invokeWithObjectAndLong(LibApplication.staticField(2120), LibApplication.invokeObject(this, 1845), 200L, 2030);
    }

    private boolean isCardPinMissing() {
        // Returns false whenever the id 411 flag is off, whatever the id 6106 value holds.
        return LibApplication.invokeBoolean(this, 411) && LibApplication.invokeBoolean(LibApplication.invokeObject(this, 6106), 260);
    }

    private boolean isCardPinNotValid() {
        // The threshold is 4: a value reporting 3 for id 293 counts as not valid, one reporting 4
        // passes; with the flag off the result is always false.
        return LibApplication.invokeBoolean(this, 411) && LibApplication.invokeInt(LibApplication.invokeObject(this, 6106), 293) < 4;
    }

    private boolean isCvvMissing() {
        return LibApplication.invokeBoolean(this, 446) && LibApplication.invokeBoolean(LibApplication.invokeObject(this, 2541), 260);
    }

    private boolean isCvvNotValid() {
        // Same shape as the card-PIN check but with a threshold of 3, so a report of 2 fails and 3
        // passes.
        return LibApplication.invokeBoolean(this, 446) && LibApplication.invokeInt(LibApplication.invokeObject(this, 2541), 293) < 3;
    }

    private void sendPayRequest() {
        // The card is built from four stored values; continueToNextPage builds it with the same
        // call and arguments.
        Object payCard = LibApplication.invokeObjectWithFourObjects(this, LibApplication.invokeObject(this, 535), LibApplication.invokeObject(this, 3230),
                LibApplication.invokeObject(this, 2541), LibApplication.invokeObject(this, 6106), 1604);
        // Routing order: an id 284 object wins, then an id 595 object, and only when both are null
        // does the code fall through to the branch that also passes an id 1760 value.
        if (LibApplication.invokeObject(this, 284) != null) {
            LibApplication.invokeWithFourObjects(this, LibApplication.invokeObject(this, 5307), LibApplication.invokeObject(this, 284), payCard,
                    LibApplication.invokeObject(this, 408), 5903);
        } else if (LibApplication.invokeObject(this, 595) != null) {
            LibApplication.invokeWithThreeObjects(this, LibApplication.invokeObject(this, 595), LibApplication.invokeObject(this, 360), payCard, 5822);
        } else {
            Object uuid = LibApplication.invokeObject(this, 1760);
            // The id 2190 route needs the id 586 value to be non-empty and to match the decrypted
            // string under id 24; an empty or non-matching value goes to id 4416.
            if (!LibApplication.invokeBoolean(LibApplication.invokeObject(this, 586), 260)
                    && LibApplication.invokeBooleanWithObject(LibApplication.invokeObject(this, 586),
                    Application.decrypt(""),
                    24)) {
                LibApplication.invokeWithObjectBooleanTwoObjects(this, payCard, LibApplication.invokeBoolean(this, 5760), LibApplication.invokeObject(this, 408), uuid,
                        2190);
            } else {
                LibApplication.invokeWithThreeObjects(this, payCard, LibApplication.invokeObject(this, 408), uuid, 4416);
            }
        }
    }

    private void showEnterCvv() {
        // Starts from a decrypted default, which stays in use when the id 535 value is empty and
        // no id 284 object exists.
        Object cardType = Application.decrypt("");
        if (!LibApplication.invokeBoolean(LibApplication.invokeObject(this, 535), 260)) {
            cardType = LibApplication.invokeObjectWithObject(this, LibApplication.invokeObject(this, 535), 668);
        } else if (LibApplication.invokeObject(this, 284) != null) {
            cardType = LibApplication.invokeObjectWithObject(this, LibApplication.invokeObject(LibApplication.invokeObject(this, 284), 237), 668);
        }
        // CVV length depends on the card type
        LibApplication.invokeWithInt(LibApplication.invokeObject(this, 879),
                LibApplication.invokeBooleanWithObject(Application.decrypt(""), cardType, 24) ? 4 : 3, 1508);
        // Same id 1383 call with 0 that showEnterCardPin makes on the other entry.
        LibApplication.invokeWithInt(LibApplication.invokeObject(this, 879), 0, 1383);
    }

    private void showEnterCardPin() {
        LibApplication.invokeWithInt(LibApplication.invokeObject(this, 6089), 0, 1383);
    }

    private void continueToNextPage() {
        // When the id 5793 check fails, the same call that the access$200 bridge makes runs
        // instead, and no card is built.
        if (!LibApplication.invokeBoolean(this, 5793)) {
            LibApplication.invokeVoid(this, 2517);
            return;
        }
        Object payCard = LibApplication.invokeObjectWithFourObjects(this, LibApplication.invokeObject(this, 535), LibApplication.invokeObject(this, 3230),
                LibApplication.invokeObject(this, 2541), LibApplication.invokeObject(this, 6106), 1604);
        // Passes the id 159 object, a fixed true and the new card in one call, unlike
        // sendPayRequest, which chooses among four calls.
        LibApplication.invokeWithObjectBooleanObject(this, LibApplication.invokeObject(this, 159), true, payCard, 5474);
    }
}
