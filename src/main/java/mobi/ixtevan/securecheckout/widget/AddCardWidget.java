/*
 * Drives a card-entry form that collects a card number, expiry, CVV and email and then adds, edits
 * or pays with the card. The constructors record starting flags and formatting values, inflate
 * binds the child views, and the setUp methods configure each input and the main button. As the
 * number changes, updateCardLogo strips dashes, checks the digits with a lookup and a range test,
 * and then either shows a card-type image or routes to the not-supported path. reformatPanText
 * rebuilds the displayed number in dash-separated groups. pay, addCard, addTemporaryAccount and
 * editCardInfo each wrap the caller's PayOrAddListener in a callback before handing it to the
 * activity, and access$2100 to access$2400 take exactly their parameter lists.
 */
package mobi.ixtevan.securecheckout.widget;

import android.app.Activity;
import android.content.Context;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import mobi.ixtevan.securecheckout.Application;
import mobi.ixtevan.securecheckout.LibApplication;
import mobi.ixtevan.securecheckout.activity.CardPinVerificationActivity;

import org.json.JSONObject;

// Fields, resources and framework calls are reached through LibApplication's indexed accessors.
public class AddCardWidget extends CoordinatorLayout {
    /**
     * Per-brand CVV limits; setUpCvvText takes its limit as a parameter, so a caller decides which
     * of these applies.
     */
    private static final int CVV_MAX_LENGTH = 4;
    private static final int MASTERCARD_CVV_MAX_LENGTH = 3;
    private static final int VISA_CVV_MAX_LENGTH = 3;
    /**
     * The dash is the group divider that updateCardLogo and isPanValid strip and reformatPanText
     * inserts; the slash joins month and year in setExpiry.
     */
    private static final char dash = '-';
    private static final char slash = '/';
    /**
     * Form modes, each computed once when the class initializes, so every caller compares against
     * the same five instances.
     */
    public static final String TYPE_ADD = Application.decrypt("");
    public static final String TYPE_EDIT = Application.decrypt("");
    public static final String TYPE_PAY = Application.decrypt("");
    public static final String TYPE_PAY_TEMPORARY = Application.decrypt("");
    public static final String TYPE_ADD_TEMPORARY = Application.decrypt("");
    /**
     * Number-formatting settings; the constructors write four ints (24, 21, 5, 4) and the char '-'
     * at startup, matching the types of this group.
     */
    char PAN_DIVIDER;
    int PAN_DIVIDER_MODULO;
    int PAN_DIVIDER_POSITION;
    int PAN_TOTAL_DIGITS;
    int PAN_TOTAL_SYMBOLS;
    private ImageView cardInfoImageView;
    private LinearLayout cardLayout;
    private MasterpassImageView cardLogo;
    private boolean cardLogoDetected;
    private LinearLayout cardNotSupportedLayout;
    private LinearLayout checkboxLayout;
    private ImageView checkboxView;
    private MasterpassEditText cvvText;
    private RelativeLayout cvvTextLayout;
    private AppCompatImageView cvvinfoImage;
    private int detectedBinRangeLength;
    private MasterpassEditText emailEditText;
    private LinearLayout emailLayout;
    private boolean emailMandatory;
    private SCTextInputLayout expiryTextLayout;
    private LinearLayout gradientLayout;
    private MasterpassTextView halalahChargesTextView;
    private LinearLayout halalahProtectedLayout;
    private MasterpassTextView halalahProtectedTextView;
    private boolean isAddingCardFlow;
    private boolean isCheckboxSelected;
    /**
     * setUpExpiryText declares a local one-element array with this same name, which shadows this
     * field inside that method.
     */
    private int lastCursorSelection;
    private boolean lockPanText;
    private MasterpassTextView loginTextView;
    private ConstraintLayout mainLayout;
    private MasterpassEditText panText;
    private LinearLayout payLayout;
    private MasterpassButton payOrAddButton;
    private int popUpDrawableWidth;
    private int[] previousPanLength;
    private int previousPanSelection;
    private MasterpassTextView provideEmailTextVew;
    private RegisteredUserWidget registeredWidget;
    private ImageView saveCheckbox;
    private LinearLayout saveLayout;
    public LinearLayout scanCardLayout;
    private boolean shouldReformatPanText;
    private boolean showCheckbox;
    private PopupWindow supportedCardsPopUp;
    private MasterpassTextView termsAndConditionsText;
    private int textStart;

    /**
     * Static accessors let code that holds only a widget reference read or write its state; each
     * one is a single indexed LibApplication call with no checks added.
     */
    static ImageView access$000(AddCardWidget widget) {
        return (ImageView) LibApplication.readObject(widget, 1703);
    }

    static LinearLayout access$100(AddCardWidget widget) {
        return (LinearLayout) LibApplication.readObject(widget, 132);
    }

    static SCTextInputLayout access$1000(AddCardWidget widget) {
        return (SCTextInputLayout) LibApplication.readObject(widget, 122);
    }

    static int[] access$1100(AddCardWidget widget) {
        return (int[]) LibApplication.readArray(widget, 2721);
    }

    static void access$1200(AddCardWidget widget, boolean value) {
        LibApplication.writeBoolean(widget, value, 4974);
    }

    static MasterpassEditText access$1300(AddCardWidget widget) {
        return (MasterpassEditText) LibApplication.readObject(widget, 73);
    }

    static LinearLayout access$1400(AddCardWidget widget) {
        return (LinearLayout) LibApplication.readObject(widget, 464);
    }

    static MasterpassEditText access$1500(AddCardWidget widget) {
        return (MasterpassEditText) LibApplication.readObject(widget, 192);
    }

    static ImageView access$1600(AddCardWidget widget) {
        return (ImageView) LibApplication.readObject(widget, 2181);
    }

    static boolean access$1700(AddCardWidget widget) {
        return LibApplication.readBoolean(widget, 4847);
    }

    /**
     * Writes the flag and returns the same value, so a caller can use the write inside an
     * expression.
     */
    static boolean access$1702(AddCardWidget widget, boolean value) {
        LibApplication.writeBoolean(widget, value, 1844);
        return value;
    }

    static boolean access$1800(AddCardWidget widget) {
        return LibApplication.readBoolean(widget, 5935);
    }

    static boolean access$1900(AddCardWidget widget) {
        return LibApplication.readBoolean(widget, 5411);
    }

    static RegisteredUserWidget access$200(AddCardWidget widget) {
        return (RegisteredUserWidget) LibApplication.readObject(widget, 2709);
    }

    static boolean access$2000(AddCardWidget widget) {
        return LibApplication.readBoolean(widget, 4876);
    }

    /**
     * Forwards all eight arguments unchanged; the parameter list matches pay argument for
     * argument, including its unusual order.
     */
    static void access$2100(AddCardWidget widget, Activity activity, String panCardNumber, String expiryMonth,
            PayOrAddListener listener, String expiryYear, String cvv, String securityCode, String cardType) {
        LibApplication.invokeWithEightArgs(widget, activity, panCardNumber, expiryMonth, listener, expiryYear, cvv,
                securityCode, cardType, 4509);
    }

    /**
     * Parameter list matches addCard; access$2300 below has the same shape and matches
     * addTemporaryAccount.
     */
    static void access$2200(AddCardWidget widget, Activity activity, String expiryMonth, PayOrAddListener listener,
            String cardType) {
        LibApplication.invokeWithFourArgs(widget, activity, expiryMonth, listener, cardType, 5007);
    }

    static void access$2300(AddCardWidget widget, Activity activity, String expiryMonth, PayOrAddListener listener,
            String cardType) {
        LibApplication.invokeWithFourArgs(widget, activity, expiryMonth, listener, cardType, 4635);
    }

    /**
     * Parameter list matches editCardInfo.
     */
    static void access$2400(AddCardWidget widget, Activity activity, String pan, String lastFour,
            PayOrAddListener listener, String cvv) {
        LibApplication.invokeWithFiveArgs(widget, activity, pan, lastFour, listener, cvv, 3516);
    }

    static MasterpassButton access$300(AddCardWidget widget) {
        return (MasterpassButton) LibApplication.readObject(widget, 381);
    }

    static ImageView access$400(AddCardWidget widget) {
        return (ImageView) LibApplication.readObject(widget, 191);
    }

    /**
     * Parameter list matches displayPopupWindow, taking the context and the anchor view.
     */
    static void access$500(AddCardWidget widget, Context context, View view) {
        LibApplication.invokeWithTwoArgs(widget, context, view, 1349);
    }

    static int access$600(AddCardWidget widget) {
        return LibApplication.readInt(widget, 2920);
    }

    /**
     * Same write-and-return pattern for an int, as in access$902 below.
     */
    static int access$602(AddCardWidget widget, int value) {
        LibApplication.writeInt(widget, value, 4122);
        return value;
    }

    static MasterpassEditText access$700(AddCardWidget widget) {
        return (MasterpassEditText) LibApplication.readObject(widget, 53);
    }

    static boolean access$800(AddCardWidget widget) {
        return LibApplication.readBoolean(widget, 4940);
    }

    static boolean access$802(AddCardWidget widget, boolean value) {
        LibApplication.writeBoolean(widget, value, 1773);
        return value;
    }

    static int access$900(AddCardWidget widget) {
        return LibApplication.readInt(widget, 4871);
    }

    static int access$902(AddCardWidget widget, int value) {
        LibApplication.writeInt(widget, value, 2547);
        return value;
    }

    /**
     * All three constructors repeat the same writes after super, so every inflation path starts
     * from the same state; a change to one must be copied to the other two.
     */
    public AddCardWidget(Context context) {
        super(context);
        LibApplication.writeBoolean(this, false, 1844);
        LibApplication.writeBoolean(this, false, 4161);
        LibApplication.writeBoolean(this, false, 1757);
        // A fresh one-element array is made for each instance, so two widgets never share it.
        LibApplication.writeObject(this, new int[1], 5373);
        // The flag at index 1907 starts true here; reformatPanText clears it each time it rebuilds
        // the number text.
        LibApplication.writeBoolean(this, true, 1907);
        LibApplication.writeInt(this, 24, 4960);
        LibApplication.writeInt(this, 21, 5324);
        LibApplication.writeInt(this, 5, 1488);
        LibApplication.writeInt(this, 4, 2601);
        LibApplication.writeChar(this, '-', 2669);
        LibApplication.writeObject(this, context, 3619);
    }

    /**
     * Same starting state as the one-argument constructor, for inflation with an attribute set.
     */
    public AddCardWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        LibApplication.writeBoolean(this, false, 1844);
        LibApplication.writeBoolean(this, false, 4161);
        LibApplication.writeBoolean(this, false, 1757);
        LibApplication.writeObject(this, new int[1], 5373);
        LibApplication.writeBoolean(this, true, 1907);
        LibApplication.writeInt(this, 24, 4960);
        LibApplication.writeInt(this, 21, 5324);
        LibApplication.writeInt(this, 5, 1488);
        LibApplication.writeInt(this, 4, 2601);
        LibApplication.writeChar(this, '-', 2669);
        LibApplication.writeObject(this, context, 3619);
    }

    /**
     * Same starting state again, with a default style attribute passed to the superclass.
     */
    public AddCardWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LibApplication.writeBoolean(this, false, 1844);
        LibApplication.writeBoolean(this, false, 4161);
        LibApplication.writeBoolean(this, false, 1757);
        LibApplication.writeObject(this, new int[1], 5373);
        LibApplication.writeBoolean(this, true, 1907);
        LibApplication.writeInt(this, 24, 4960);
        LibApplication.writeInt(this, 21, 5324);
        LibApplication.writeInt(this, 5, 1488);
        LibApplication.writeInt(this, 4, 2601);
        LibApplication.writeChar(this, '-', 2669);
        LibApplication.writeObject(this, context, 3619);
    }

    /**
     * The first call passes this widget as the target, and every lookup that follows queries this
     * widget with one constant and stores the result under its own index, so those lookups depend
     * on the first call having already run.
     */
    private void inflate(Context context) {
        LibApplication.readObjectWithIntAndArg(LibApplication.readObject(context, 5475), LibApplication.constantInt(4189),
                this, 718);
        LibApplication.writeObject(this, LibApplication.readObjectWithInt(this, LibApplication.constantInt(3817), 8), 2606);
        LibApplication.writeObject(this, LibApplication.readObjectWithInt(this, LibApplication.constantInt(3432), 8), 1866);
        LibApplication.writeObject(this, LibApplication.readObjectWithInt(this, LibApplication.constantInt(1764), 8), 4362);
        LibApplication.writeObject(this, LibApplication.readObjectWithInt(this, LibApplication.constantInt(3959), 8), 5942);
        LibApplication.writeObject(this, LibApplication.readObjectWithInt(this, LibApplication.constantInt(4818), 8), 2946);
        LibApplication.writeObject(this, LibApplication.readObjectWithInt(this, LibApplication.constantInt(5861), 8), 4904);
        LibApplication.writeObject(this, LibApplication.readObjectWithInt(this, LibApplication.constantInt(5789), 8), 4700);
        LibApplication.writeObject(this, LibApplication.readObjectWithInt(this, LibApplication.constantInt(2429), 8), 4536);
        LibApplication.writeObject(this, LibApplication.readObjectWithInt(this, LibApplication.constantInt(4970), 8), 3143);
        LibApplication.writeObject(this, LibApplication.readObjectWithInt(this, LibApplication.constantInt(3266), 8), 4497);
        LibApplication.writeObject(this, LibApplication.readObjectWithInt(this, LibApplication.constantInt(2283), 8), 1949);
        LibApplication.writeObject(this, LibApplication.readObjectWithInt(this, LibApplication.constantInt(1979), 8), 2508);
        // Acts on the object at index 122, the one access$1000 returns typed as SCTextInputLayout.
        LibApplication.writeBoolean(LibApplication.readObject(this, 122), true, 803);
        // These three lookups go through the objects at 874 and 464 rather than through this
        // widget, so those objects must already hold their children.
        LibApplication.writeObject(this, LibApplication.readObjectWithInt(LibApplication.readObject(this, 874),
                LibApplication.constantInt(822), 894), 2014);
        LibApplication.writeObject(this, LibApplication.readObjectWithInt(LibApplication.readObject(this, 464),
                LibApplication.constantInt(822), 902), 3497);
        LibApplication.writeObject(this, LibApplication.readObjectWithInt(LibApplication.readObject(this, 874),
                LibApplication.constantInt(2795), 894), 6001);
        LibApplication.writeObject(this, LibApplication.readObjectWithInt(this, LibApplication.constantInt(1704), 8), 6034);
        LibApplication.writeObject(this, LibApplication.readObjectWithInt(this, LibApplication.constantInt(3074), 8), 4287);
        LibApplication.writeObject(this, LibApplication.readObjectWithInt(this, LibApplication.constantInt(5823), 8), 3611);
        LibApplication.writeObject(this, LibApplication.readObjectWithInt(this, LibApplication.constantInt(2549), 8), 4977);
        LibApplication.writeObject(this, LibApplication.readObjectWithInt(this, LibApplication.constantInt(3379), 8), 4808);
        LibApplication.writeObject(this, LibApplication.readObjectWithInt(this, LibApplication.constantInt(5286), 8), 1162);
        LibApplication.writeObject(this, LibApplication.readObjectWithInt(this, LibApplication.constantInt(2534), 8), 6132);
        LibApplication.writeObject(this, LibApplication.readObjectWithInt(this, LibApplication.constantInt(4858), 8), 2233);
        // From here the context is passed through a fixed sequence of further indexed steps; a
        // step that reads state an earlier one sets has to stay after it.
        LibApplication.writeObject(this, context, 5802);
        LibApplication.invoke(this, 3201);
        LibApplication.writeObject(this, context, 4785);
        LibApplication.invokeWithArgAndInt(this, context, 4, 5497);
        LibApplication.writeObject(this, context, 5501);
        LibApplication.writeObject(this, context, 2811);
        LibApplication.writeObject(this, context, 4142);
        // Uses the flag at 3667, the same one setUpCardTypesInfo and resetCardLogo check; when it
        // is clear, the view at 191 gets 8, the same value resetCardLogo writes there in that
        // case.
        if (LibApplication.readBoolean(this, 3667)) {
            LibApplication.writeObject(this, context, 2596);
        } else {
            LibApplication.writeInt(LibApplication.readObject(this, 191), 8, 890);
        }
        LibApplication.writeBoolean(LibApplication.readObject(this, 381), true, 5553);
        LibApplication.writeObject(this, context, 2130);
        LibApplication.invoke(this, 1892);
    }

    /**
     * Sets a value built from the context on the object at 3530; showSaveCard later writes 0 or 8
     * to that same object.
     */
    private void setUpSaveCardField(Context context) {
        LibApplication.writeObject(LibApplication.readObject(this, 3530),
                LibApplication.readObjectWithArg(this, context, 2277), 854);
    }

    /**
     * Branches on a boolean read from the activity: when it is false, the object at 190 gets 0
     * plus a styled text built from activity strings; when it is true, that object only gets 8
     * through the same setter.
     */
    public void setUpLoginButton(Activity activity) {
        if (!LibApplication.readBoolean(activity, 788)) {
            LibApplication.writeInt(LibApplication.readObject(this, 190), 0, 923);
            // The builder starts from the activity string for 581 and then appends the string for
            // 3172, a decrypted piece and the string for 254, in that order; index 5 is the append
            // call used again in setExpiry.
            Object builder = LibApplication.readObject(
                    LibApplication.readObjectWithInt(activity, LibApplication.constantInt(581), 59), 5333);
            LibApplication.readObjectWithArg(builder,
                    LibApplication.readObjectWithInt(activity, LibApplication.constantInt(3172), 59), 5);
            LibApplication.readObjectWithArg(builder, Application.decrypt(""), 5);
            LibApplication.readObjectWithArg(builder,
                    LibApplication.readObjectWithInt(activity, LibApplication.constantInt(254), 59), 5);
            LibApplication.readObjectWithInt(activity, LibApplication.constantInt(581), 59);
            Object spannable = LibApplication.readObject(builder, 3352);
            // The same span range (the trailing link text) gets three styles
            LibApplication.invokeWithArgAndThreeInts(spannable, LibApplication.readObjectWithArg(this, activity, 1808),
                    LibApplication.readInt(builder, 120)
                    - LibApplication.readInt(
                    LibApplication.readObjectWithInt(activity, LibApplication.constantInt(254), 59), 293),
                    LibApplication.readInt(builder, 120), 33, 428);
            LibApplication.invokeWithArgAndThreeInts(spannable, LibApplication.createFromInt(1, 3334),
                    LibApplication.readInt(builder, 120)
                    - LibApplication.readInt(
                    LibApplication.readObjectWithInt(activity, LibApplication.constantInt(254), 59), 293),
                    LibApplication.readInt(builder, 120), 33, 428);
            // The third style gets a value looked up through the object at 1038 with a resource
            // constant; its range is computed the same way as for the first two.
            LibApplication.invokeWithArgAndThreeInts(spannable,
                    LibApplication.createFromInt(LibApplication.readIntWithInt(LibApplication.readObject(this, 1038),
                    LibApplication.constantInt(4909), 1029), 6152),
                    LibApplication.readInt(builder, 120)
                    - LibApplication.readInt(
                    LibApplication.readObjectWithInt(activity, LibApplication.constantInt(254), 59), 293),
                    LibApplication.readInt(builder, 120), 33, 428);
            // The spannable is applied only after all three styles are set, so the view receives
            // the finished text; the constant object at 3285 is applied next.
            LibApplication.writeObject(LibApplication.readObject(this, 190), spannable, 133);
            LibApplication.writeObject(LibApplication.readObject(this, 190), LibApplication.constantObject(3285), 5965);
        } else {
            LibApplication.writeInt(LibApplication.readObject(this, 190), 8, 923);
        }
    }

    /**
     * Acts only when a decrypted string matches a value read from the shared object at constant
     * 126; otherwise it leaves every view unchanged.
     */
    private void updateTheme() {
        if (LibApplication.testWithArg(Application.decrypt(""),
                LibApplication.readObject(LibApplication.constantObject(126), 2453), 24)) {
            LibApplication.writeInt(LibApplication.readObject(this, 1642), 8, 686);
            // The object at 2709 is the one access$200 returns typed as RegisteredUserWidget; it
            // is given a fixed int value here.
            LibApplication.writeInt(LibApplication.readObject(this, 2709), -16777216, 1849);
            LibApplication.testWithArg(LibApplication.readObject(this, 806), LibApplication.readObject(this, 2555), 2393);
        }
    }

    /**
     * Acts only when the context's boolean at 3410 is set; that same flag picks the popup
     * placement in displayPopupWindow. There is no branch that puts back other float values.
     */
    private void updateDesignForDifferentLanguages(Context context) {
        if (LibApplication.readBoolean(context, 3410)) {
            // Both writes use setter 796: 3.5 on an object reached from 122, and 1.6 on an object
            // reached from 874.
            LibApplication.writeFloat(LibApplication.readObject(LibApplication.readObject(this, 122), 3910), 3.5F, 796);
            LibApplication.writeFloat(LibApplication.readObject(LibApplication.readObject(this, 874), 5731), 1.6F, 796);
        }
    }

    /**
     * Applies a decrypted name, together with the context, to the object at 1991; setIsAdd and
     * shouldShowEmailField change that object's visibility-style int at 923.
     */
    private void updateFonts(Context context) {
        LibApplication.invokeWithTwoArgs(LibApplication.readObject(this, 1991), context,
                Application.decrypt(""), 179);
    }

    /**
     * Does nothing unless the flag at 3667 is set. Bin info that is non-null with a nonzero count
     * builds the supported-cards popup; null or empty info instead gives the view at 191 true and
     * a null value, through the same two setters the main branch uses with false and a listener.
     */
    public void setUpCardTypesInfo(Context context) {
        if (!LibApplication.readBoolean(this, 3667)) {
            return;
        }
        Object binInfo = LibApplication.readObject(context, 2768);
        if (binInfo != null && LibApplication.readInt(binInfo, 1064) != 0) {
            LibApplication.writeBoolean(LibApplication.readObject(this, 191), false, 843);
            // The popup content is built with a null parent; its child at 5100 is the container
            // that receives one view for each supported card type.
            Object cardInfoPopup = LibApplication.readObjectWithIntAndArg(LibApplication.readObject(context, 3799),
                    LibApplication.constantInt(2793), null, 718);
            Object cards = LibApplication.readObjectWithInt(cardInfoPopup, LibApplication.constantInt(5100), 22);
            // The window is created from the layout at 806 with 115 and 90, each converted by the
            // context call at 277, which is also used below for both popup dimensions.
            LibApplication.writeObject(this,
                    LibApplication.readObjectWithTwoInts(LibApplication.readObject(this, 806),
                    LibApplication.readIntWithFloat(context, 115.0F, 277),
                    LibApplication.readIntWithFloat(context, 90.0F, 277), 2261), 2558);
            LibApplication.writeObject(LibApplication.readObject(this, 57), cardInfoPopup, 3211);
            LibApplication.writeBoolean(LibApplication.readObject(this, 57), true, 1538);
            LibApplication.writeBoolean(LibApplication.readObject(this, 57), true, 3373);
            LibApplication.writeObject(LibApplication.readObject(this, 57), LibApplication.constantObject(5185), 3438);
            LibApplication.writeObject(LibApplication.readObject(this, 57), LibApplication.readObject(this, 4332), 5105);
            LibApplication.writeObject(LibApplication.readObject(this, 191),
                    LibApplication.readObjectWithArg(this, context, 4459), 981);
            // Walks every card type in the bin info through the iterator's 553 has-more and 815
            // next calls.
            Object iterator = LibApplication.readObject(binInfo, 830);
            int numSupportedCards = 0;
            while (LibApplication.readBoolean(iterator, 553)) {
                Object cardType = LibApplication.readObject(iterator, 815);
                // Only supported card types get a logo in the popup
                if (LibApplication.readBoolean(cardType, 6021)) {
                    // Each logo view gets square layout params of one context-derived size, plus
                    // the card type's 6051 value, which is the same value updateCardLogo puts on
                    // the view at 1012.
                    Object cardPopUpView = LibApplication.readObject(context, 4064);
                    int size = LibApplication.readIntWithInt(LibApplication.readObject(context, 471),
                            LibApplication.constantInt(1026), 500);
                    Object layoutParams = LibApplication.createFromTwoInts(size, size, 3371);
                    LibApplication.writeObject(cardPopUpView, layoutParams, 4319);
                    LibApplication.writeObject(cardPopUpView, LibApplication.readObject(cardType, 6051), 2980);
                    LibApplication.invokeWithTwoArgs(cards, cardPopUpView, layoutParams, 1912);
                    numSupportedCards++;
                }
            }
            LibApplication.writeInt(LibApplication.readObject(this, 57),
                    LibApplication.readIntWithFloat(context, 90.0F, 277), 4038);
            // This dimension grows with the logo count: more than four logos gives count times 40,
            // so 6 logos give 240; four or fewer use a flat 170. Both results go through the 277
            // conversion.
            LibApplication.writeInt(LibApplication.readObject(this, 57),
                    LibApplication.readIntWithFloat(context,
                    numSupportedCards > 4 ? numSupportedCards * 40 : 170.0F, 277), 1183);
            LibApplication.writeBoolean(LibApplication.readObject(this, 57), false, 5223);
            // Stores an int read from a resource at 4401, taken from the object at 271, into this
            // widget at 1179.
            LibApplication.writeInt(this,
                    LibApplication.readInt(LibApplication.readObjectWithInt(LibApplication.readObject(this, 271),
                    LibApplication.constantInt(4401), 558), 4130), 1179);
            // Returns so that the fallback below runs only for missing or empty bin info.
            return;
        }
        LibApplication.writeBoolean(LibApplication.readObject(this, 191), true, 843);
        LibApplication.writeObject(LibApplication.readObject(this, 191), null, 981);
    }

    /**
     * Places the popup at 57 relative to the anchor. The context flag at 3410 picks the formula:
     * that branch uses location minus half of this widget's 775 value plus half of the anchor's
     * 774 value, so 100, 200 and 40 give 20; the other branch also subtracts the popup's 2113
     * value.
     */
    private void displayPopupWindow(Context context, View anchorView) {
        // Filled by the call on the anchor just below; element 0 feeds the x offset and element 1
        // the y offset, and y adds the anchor's 695 value in both branches.
        int[] OnLocationID = new int[2];
        LibApplication.writeObject(anchorView, OnLocationID, 4297);
        Object dw = LibApplication.constantObject(2432);
        LibApplication.writeObject(LibApplication.readObject(LibApplication.readObject(context, 939), 1050), dw, 3299);
        if (LibApplication.readBoolean(context, 3410)) {
            LibApplication.invokeWithArgAndThreeInts(LibApplication.readObject(this, 57),
                    LibApplication.readObject(LibApplication.readObject(context, 720), 1019), 0,
                    OnLocationID[0] - LibApplication.readInt(this, 775) / 2 + LibApplication.readInt(anchorView, 774) / 2,
                    OnLocationID[1] + LibApplication.readInt(anchorView, 695), 483);
        } else {
            Object popup = LibApplication.readObject(this, 57);
            Object parent = LibApplication.readObject(LibApplication.readObject(context, 720), 1019);
            // For example, location 100, popup 2113 value 150 and this widget's 775 value 200 give
            // 100 - 150 + 100 = 50, and adding half the anchor's 40 makes the final x 70.
            int offsetX = OnLocationID[0] - LibApplication.readInt(LibApplication.readObject(this, 57), 2113)
                    + LibApplication.readInt(this, 775) / 2;
            LibApplication.invokeWithArgAndThreeInts(popup, parent, 0,
                    LibApplication.readInt(anchorView, 774) / 2 + offsetX,
                    OnLocationID[1] + LibApplication.readInt(anchorView, 695), 483);
        }
    }

    /**
     * Configures the text field at 53, the one access$700 returns; every later read of the number
     * text, in updateCardLogo, reformatPanText and isPanValid, goes through this same field.
     */
    private void setUpPanText() {
        Object panFilter = LibApplication.readObjectWithInt(this, 24, 4966);
        LibApplication.writeInt(LibApplication.readObject(this, 53), LibApplication.constantInt(2001), 4853);
        // The second filter comes from the same factory that setUpCvvText feeds with its
        // maxLength, here given 24; the first one is built by this widget, also with 24.
        LibApplication.writeObject(LibApplication.readObject(this, 53),
                new InputFilter[]{(InputFilter) panFilter, (InputFilter) LibApplication.createFromInt(24, 3517)}, 2419);
        LibApplication.writeInt(LibApplication.readObject(this, 53), 2, 71);
        // Each listener-like value given to the field comes from one of this widget's own stored
        // objects (3321, 4211 and 2020), so those must be stored before this runs.
        LibApplication.writeObject(LibApplication.readObject(this, 53), LibApplication.readObject(this, 3321), 2334);
        LibApplication.writeBoolean(LibApplication.readObject(this, 53), false, 1527);
        LibApplication.writeBoolean(LibApplication.readObject(this, 53), false, 3064);
        LibApplication.writeObject(LibApplication.readObject(this, 53), LibApplication.readObject(this, 4211), 741);
        LibApplication.writeInt(LibApplication.readObject(this, 53), 5, 5494);
        LibApplication.writeObject(LibApplication.readObject(this, 53), LibApplication.readObject(this, 2020), 3020);
    }

    /**
     * Re-evaluates the card number on each call: empty text resets and stops, dashes are stripped,
     * then either the 714 gate, or the lookup and range path, decides what happens next.
     */
    private void updateCardLogo(boolean enableButton) {
        Object pan;
        // A null text falls back to an empty string, so the checks below never receive null.
        if (LibApplication.readObject(LibApplication.readObject(this, 53), 97) != null) {
            pan = LibApplication.readObject(LibApplication.readObject(LibApplication.readObject(this, 53), 97), 100);
        } else {
            pan = "";
        }
        // Empty input goes straight to step 204, the same reset that the other paths below run,
        // and stops there.
        if (LibApplication.readBoolean(pan, 260)) {
            LibApplication.invoke(this, 204);
            return;
        }
        // Dashes are removed only when present, so the lookups below see digits alone; for
        // example, 4111-1111 becomes 41111111.
        if (LibApplication.testWithArg(pan, LibApplication.createFromChar('-', 791), 351)) {
            pan = LibApplication.readObjectWithTwoArgs(pan, LibApplication.createFromChar('-', 791), "", 5043);
        }
        // With enableButton set and the 714 constant present, a number that fails the 905 test
        // against that constant never reaches the lookup below, and the method returns after this
        // block.
        if (enableButton && LibApplication.constantObject(714) != null
                && !LibApplication.testWithArg(pan, LibApplication.constantObject(714), 905)) {
            // The 606 test on this widget with the number is the same one used when the lookup
            // finds nothing; when it passes, step 460 runs after the 204 reset.
            if (LibApplication.testWithArg(this, pan, 606)) {
                LibApplication.invoke(this, 204);
                LibApplication.invoke(this, 460);
            } else {
                LibApplication.invoke(this, 204);
            }
            return;
        }
        // The whole lookup is skipped while the flag at 3045 is set, which leaves the current
        // image and button state as they are.
        if (!LibApplication.readBoolean(this, 3045)) {
            Object regex = LibApplication.readObjectWithArg(LibApplication.readObject(this, 1038), pan, 3755);
            if (regex != null) {
                // On a match, the card type's 6051 value goes to the view at 1012 and that view
                // gets 0 while 191 gets 8; resetCardLogo writes 8 to 1012 through the same setter.
                LibApplication.writeObject(LibApplication.readObject(this, 1012),
                        LibApplication.readObject(LibApplication.readObject(regex, 688), 6051), 2980);
                LibApplication.writeInt(LibApplication.readObject(this, 1012), 0, 4349);
                LibApplication.writeInt(LibApplication.readObject(this, 191), 8, 890);
                // The flag at 5047 is set true only here; resetCardLogo is the only shown place
                // that sets it back to false.
                LibApplication.writeBoolean(this, true, 5047);
                // The card type's 6021 flag, the same one setUpCardTypesInfo uses to filter popup
                // logos, picks step 460 when clear and step 4659 when set; resetCardLogo also ends
                // with 4659.
                if (!LibApplication.readBoolean(LibApplication.readObject(regex, 688), 6021)) {
                    LibApplication.invoke(this, 460);
                } else {
                    LibApplication.invoke(this, 4659);
                }
            } else if (LibApplication.testWithArg(this, pan, 606)) {
                LibApplication.invoke(this, 204);
                LibApplication.invoke(this, 460);
            }
        }
    }

    /**
     * Returns false as soon as one bin range contains the typed prefix, and true when none does,
     * which includes the case where there are no ranges at all.
     */
    private boolean isPanOutRanged(String pan) {
        Object iterator = LibApplication.readObject(LibApplication.readObject(LibApplication.readObject(
                LibApplication.readObject(this, 1038), 3128), 4131), 911);
        while (LibApplication.readBoolean(iterator, 553)) {
            Object range = LibApplication.readObject(iterator, 815);
            // The range bounds are stored as ints and turned into strings, so they can be cut to
            // the typed length and parsed back.
            Object minRange = LibApplication.createFromInt(
                    LibApplication.readInt(LibApplication.readObject(range, 875), 3151), 792);
            Object maxRange = LibApplication.createFromInt(
                    LibApplication.readInt(LibApplication.readObject(range, 875), 4623), 792);
            // Ranges whose lower bound has fewer characters than the typed number are skipped,
            // since a cut to the typed length would not fit them.
            if (LibApplication.readInt(pan, 293) > LibApplication.readInt(minRange, 293)) {
                continue;
            }
            // Compare the typed prefix against the range bounds cut to the same length
            int minPrefix = LibApplication.readInt(
                    LibApplication.readObjectWithTwoInts(minRange, 0, LibApplication.readInt(pan, 293), 279), 472);
            int maxPrefix = LibApplication.readInt(
                    LibApplication.readObjectWithTwoInts(maxRange, 0, LibApplication.readInt(pan, 293), 279), 472);
            int cardPrefix = LibApplication.readInt(pan, 472);
            if (cardPrefix >= minPrefix && cardPrefix <= maxPrefix) {
                return false;
            }
        }
        return true;
    }

    /**
     * Undoes what a lookup match sets: it clears flag 5047, empties the view at 1012 and writes 8
     * to it, gives 191 the value 0 or 8 from flag 3667, and finishes with step 4659.
     */
    private void resetCardLogo() {
        // A static call with no target, made before any widget state is cleared.
        LibApplication.invoke(null, 6157);
        LibApplication.writeBoolean(this, false, 5047);
        LibApplication.writeObject(LibApplication.readObject(this, 1012), "", 2980);
        LibApplication.writeInt(LibApplication.readObject(this, 1012), 8, 4349);
        LibApplication.writeInt(LibApplication.readObject(this, 191), !LibApplication.readBoolean(this, 3667) ? 8 : 0, 890);
        LibApplication.invoke(this, 4659);
    }

    /**
     * Acts only when flag 3667 is set. It writes 0 to the layout at 2366 and false to the button
     * at 381; hideNotSupportedAndEnableButton writes 8 and true to those same two objects without
     * this check.
     */
    private void showNotSupportedAndDisableButton() {
        if (LibApplication.readBoolean(this, 3667)) {
            LibApplication.writeInt(LibApplication.readObject(this, 2366), 0, 686);
            LibApplication.writeBoolean(LibApplication.readObject(this, 381), false, 4657);
            // The extra button setter runs only when the constant at 924 is at least 16, the same
            // gate used in hideNotSupportedAndEnableButton.
            if (LibApplication.constantInt(924) >= 16) {
                LibApplication.writeObject(LibApplication.readObject(this, 381),
                        LibApplication.readObjectWithInt(LibApplication.readObject(this, 271),
                        LibApplication.constantInt(3398), 558), 1283);
            }
        }
    }

    /**
     * True when flag 5061 is clear, or when a decrypted string matches the shared object's 226
     * value, the same value setUpEmailField and shouldShowEmailField test.
     */
    private boolean shouldShowInfoIcon() {
        return !LibApplication.readBoolean(this, 5061)
                || LibApplication.testWithArg(Application.decrypt(""),
                LibApplication.readObject(LibApplication.constantObject(126), 226), 24);
    }

    private void hideNotSupportedAndEnableButton() {
        LibApplication.writeInt(LibApplication.readObject(this, 2366), 8, 686);
        LibApplication.writeBoolean(LibApplication.readObject(this, 381), true, 4657);
        if (LibApplication.constantInt(924) >= 16) {
            // Picks between two resources by flag 5061, the flag setUpPayOrAddButton also reads,
            // whereas showNotSupportedAndDisableButton always uses resource 3398.
            LibApplication.writeObject(LibApplication.readObject(this, 381),
                    LibApplication.readBoolean(this, 5061)
                    ? LibApplication.readObjectWithInt(LibApplication.readObject(this, 271),
                    LibApplication.constantInt(3686), 558)
                    : LibApplication.readObjectWithInt(LibApplication.readObject(this, 271),
                    LibApplication.constantInt(1772), 558), 1283);
        }
    }

    /**
     * Strips a decrypted pattern from the input, inserts dashes into a builder copy, stores the
     * result's length and then writes the text to the field at 53 with setter 979.
     */
    private void reformatPanText(String numericPan) {
        Object pan = LibApplication.readObjectWithTwoArgs(numericPan, Application.decrypt(""), "", 5043);
        Object dividedPan = LibApplication.readObject(pan, 5333);
        int nextGroup;
        // Insert a dash after every group of four digits, except at position 19
        for (int group = 0; group < LibApplication.readInt(pan, 293) / 4; group = nextGroup) {
            nextGroup = group + 1;
            int position = nextGroup * 4 + group;
            if (position != 19) {
                LibApplication.invokeWithIntAndChar(dividedPan, position, '-', 4152);
            }
        }
        // The flag and the stored length are updated before the new text is written, so anything
        // that reacts to that write already sees both values.
        LibApplication.writeBoolean(this, false, 1907);
        Object panTextWithDashes = LibApplication.readObject(dividedPan, 46);
        ((int[]) LibApplication.readArray(this, 2721))[0] = LibApplication.readInt(panTextWithDashes, 293);
        LibApplication.writeObject(LibApplication.readObject(this, 53), panTextWithDashes, 979);
    }

    /**
     * Configures the field at 122 with a resource value, two filters (the object at 3376 and then
     * the shared factory given 5), an int 2, a listener and a 6-or-5 choice.
     */
    private void setUpExpiryText(Context context) {
        Object expiryFilter = LibApplication.readObject(this, 3376);
        LibApplication.writeObject(LibApplication.readObject(this, 122),
                LibApplication.readObjectWithInt(LibApplication.readObject(this, 1038),
                LibApplication.constantInt(3952), 631), 4652);
        LibApplication.writeObject(LibApplication.readObject(this, 122),
                new InputFilter[]{(InputFilter) expiryFilter, (InputFilter) LibApplication.createFromInt(5, 3517)}, 6000);
        LibApplication.writeInt(LibApplication.readObject(this, 122), 2, 559);
        // A new array is made on each call and passed into the object built next; it is not stored
        // in a field here.
        int[] lastCursorSelection = new int[1];
        LibApplication.writeObject(LibApplication.readObject(this, 122),
                LibApplication.readObjectWithTwoArgs(this, lastCursorSelection, context, 6214), 1034);
        // Picks 6 only when both field 73's 596 value and field 464's 375 value are nonzero,
        // otherwise 5; shouldShowEmailField writes the same result through the equivalent form (==
        // 0 || == 0 ? 5 : 6).
        LibApplication.writeInt(LibApplication.readObject(this, 122),
                LibApplication.readInt(LibApplication.readObject(this, 73), 596) != 0
                && LibApplication.readInt(LibApplication.readObject(this, 464), 375) != 0 ? 6 : 5, 637);
        LibApplication.writeObject(LibApplication.readObject(this, 122),
                LibApplication.readObjectWithArg(this, context, 1860), 5103);
    }

    /**
     * Leaves the field untouched when field 73's 596 value is nonzero; otherwise maxLength becomes
     * its single filter, through the same factory setUpPanText and setUpExpiryText use.
     */
    private void setUpCvvText(Context context, int maxLength) {
        if (LibApplication.readInt(LibApplication.readObject(this, 73), 596) != 0) {
            return;
        }
        LibApplication.writeInt(LibApplication.readObject(this, 73), LibApplication.constantInt(2433), 4853);
        LibApplication.writeObject(LibApplication.readObject(this, 73),
                new InputFilter[]{(InputFilter) LibApplication.createFromInt(maxLength, 3517)}, 2419);
        LibApplication.writeInt(LibApplication.readObject(this, 73), 2, 71);
        LibApplication.readObject(LibApplication.readObject(this, 874), 5731);
        // Picks 5 when field 464's 375 value is zero and 6 otherwise; shouldShowEmailField writes
        // the same choice with the same setter.
        LibApplication.writeInt(LibApplication.readObject(this, 73),
                LibApplication.readInt(LibApplication.readObject(this, 464), 375) == 0 ? 5 : 6, 5494);
        LibApplication.writeObject(LibApplication.readObject(this, 73), LibApplication.readObject(this, 2482), 5905);
        LibApplication.writeObject(LibApplication.readObject(this, 73),
                LibApplication.readObjectWithArg(this, context, 2444), 741);
    }

    /**
     * Configures field 192 only when both decrypted checks against the 226 value fail and the 788
     * flag of the object at 1038 is clear; otherwise it writes 8 to 464 and 1991 and leaves 192 as
     * it is.
     */
    private void setUpEmailField(Context context) {
        if (!LibApplication.testWithArg(Application.decrypt(""),
                LibApplication.readObject(LibApplication.constantObject(126), 226), 24)
                && !LibApplication.testWithArg(Application.decrypt(""),
                LibApplication.readObject(LibApplication.constantObject(126), 226), 24)
                && !LibApplication.readBoolean(LibApplication.readObject(this, 1038), 788)) {
            LibApplication.writeInt(LibApplication.readObject(this, 192), LibApplication.constantInt(1589), 4853);
            LibApplication.writeInt(LibApplication.readObject(this, 192), 33, 71);
            LibApplication.writeInt(LibApplication.readObject(this, 192), 6, 5494);
            Object userEmailAddress = LibApplication.readObject(context, 4182);
            // The stored address from the context is copied in only when it is non-empty, so an
            // empty value keeps whatever the field already holds.
            if (!LibApplication.readBoolean(userEmailAddress, 260)) {
                LibApplication.writeObject(LibApplication.readObject(this, 192), userEmailAddress, 979);
            }
            return;
        }
        LibApplication.writeInt(LibApplication.readObject(this, 464), 8, 686);
        LibApplication.writeInt(LibApplication.readObject(this, 1991), 8, 923);
    }

    /**
     * Both branches call the same four-int method on 132, keeping its 1062 and 933 values and
     * replacing the other two from resources; the 5411 flag, also read by access$1900, chooses the
     * resources and whether 735 gets 0 or 8.
     */
    private void setUpCheckbox(Context context) {
        if (LibApplication.readBoolean(this, 5411)) {
            LibApplication.writeInt(LibApplication.readObject(this, 735), 0, 686);
            LibApplication.invokeWithFourInts(LibApplication.readObject(this, 132),
                    LibApplication.readInt(LibApplication.readObject(this, 132), 1062),
                    LibApplication.readIntWithInt(LibApplication.readObject(this, 271), LibApplication.constantInt(6014), 786),
                    LibApplication.readInt(LibApplication.readObject(this, 132), 933),
                    LibApplication.readIntWithInt(LibApplication.readObject(this, 271), LibApplication.constantInt(2097), 500),
                    491);
        } else {
            LibApplication.writeInt(LibApplication.readObject(this, 735), 8, 686);
            LibApplication.invokeWithFourInts(LibApplication.readObject(this, 132),
                    LibApplication.readInt(LibApplication.readObject(this, 132), 1062),
                    LibApplication.readIntWithInt(LibApplication.readObject(this, 271), LibApplication.constantInt(2521), 786),
                    LibApplication.readInt(LibApplication.readObject(this, 132), 933),
                    LibApplication.readIntWithInt(LibApplication.readObject(this, 271), LibApplication.constantInt(2677), 500),
                    491);
        }
        // Runs on both branches, so the image at 2181 is always reset from the context.
        LibApplication.writeObject(LibApplication.readObject(this, 2181),
                LibApplication.readObjectWithArg(this, context, 4245), 981);
    }

    /**
     * Restyles the button at 381 with resources only when flag 5061 is set; the context step at
     * 2615 runs only when two resource values from 271 compare equal.
     */
    private void setUpPayOrAddButton(Context context) {
        if (LibApplication.readBoolean(this, 5061)) {
            LibApplication.writeObject(LibApplication.readObject(this, 381),
                    LibApplication.readObjectWithInt(context, LibApplication.constantInt(3686), 4513), 1283);
            LibApplication.writeObject(LibApplication.readObject(this, 381),
                    LibApplication.readObjectWithInt(context, LibApplication.constantInt(6004), 631), 6219);
            LibApplication.writeInt(LibApplication.readObject(this, 381),
                    LibApplication.readIntWithInt(context, LibApplication.constantInt(1281), 1029), 3646);
        }
        if (LibApplication.testWithArg(LibApplication.readObjectWithInt(LibApplication.readObject(this, 271),
                LibApplication.constantInt(5330), 134),
                LibApplication.readObjectWithInt(LibApplication.readObject(this, 271),
                LibApplication.constantInt(1272), 134), 24)) {
            LibApplication.writeObject(this, context, 2615);
        }
    }

    /**
     * Strips dashes from field 53's text, just as updateCardLogo does, and returns the 3332 check
     * on what remains.
     */
    private boolean isPanValid() {
        return LibApplication.readBoolean(LibApplication.readObjectWithTwoArgs(
                LibApplication.readObject(LibApplication.readObject(LibApplication.readObject(this, 53), 97), 100),
                LibApplication.createFromChar('-', 791), "", 645), 3332);
    }

    /**
     * Despite its name, expiryYear is the value used for the last four characters and for the 3755
     * lookup, while expiryMonth is what the non-intent routes pass to the activity.
     */
    private void pay(Activity activity, String panCardNumber, String expiryMonth, PayOrAddListener listener,
            String expiryYear, String cvv, String securityCode, String cardType) {
        // Takes the last four characters of expiryYear; for a 16-character value that is
        // characters 12 to 15.
        Object last4digits = LibApplication.readObjectWithInt(expiryYear,
                LibApplication.readInt(expiryYear, 293) - 4, 331);
        Object payOrAddCallback = LibApplication.readObjectWithTwoArgs(this, listener, last4digits, 3696);
        // When the 3755 lookup on expiryYear returns null (the same lookup updateCardLogo runs on
        // the number), the activity is asked for an object from resource 3635, that object is
        // invoked, and the method returns before any callback is used.
        if (LibApplication.readObjectWithArg(LibApplication.readObject(this, 1038), expiryYear, 3755) == null) {
            LibApplication.invoke(LibApplication.readObjectWithArgAndInt(activity,
                    LibApplication.readObjectWithInt(activity, LibApplication.constantInt(3635), 59), 0, 983), 675);
            return;
        }
        // Three routes: when the shared object's 2667 flag is set, an intent for
        // CardPinVerificationActivity carries the values; otherwise a decrypted comparison on
        // panCardNumber picks one of two activity calls, and both of those receive
        // payOrAddCallback.
        if (LibApplication.readBoolean(LibApplication.constantObject(126), 2667)) {
            Object intent = LibApplication.readObjectWithArg(activity, CardPinVerificationActivity.class, 139);
            // An exception while adding the three derived values is only passed to step 5797, and
            // the intent is still filled and sent with whatever was added.
            try {
                LibApplication.readObjectWithTwoArgs(intent, Application.decrypt(""),
                        LibApplication.readObjectWithTwoArgs(LibApplication.readObject(this, 1038), expiryYear,
                        Application.decrypt(""), 338), 327);
                LibApplication.readObjectWithTwoArgs(intent, Application.decrypt(""),
                        LibApplication.readObjectWithTwoArgs(activity, cvv, Application.decrypt(""), 338),
                        327);
                LibApplication.readObjectWithTwoArgs(intent, Application.decrypt(""),
                        LibApplication.readObjectWithTwoArgs(activity, securityCode, Application.decrypt(""), 338), 327);
            } catch (Exception e) {
                LibApplication.invoke(e, 5797);
            }
            LibApplication.invokeWithArgAndFlag(intent,
                    Application.decrypt(""),
                    true, 233);
            LibApplication.readObjectWithTwoArgs(intent, Application.decrypt(""), panCardNumber, 110);
            // Carries this widget's 611 flag, the same flag the second route passes to the
            // activity.
            LibApplication.invokeWithArgAndFlag(intent,
                    Application.decrypt(""),
                    LibApplication.readBoolean(this, 611), 233);
            LibApplication.readObjectWithTwoArgs(intent,
                    Application.decrypt(""),
                    last4digits, 110);
            LibApplication.readObjectWithTwoArgs(intent, Application.decrypt(""), cardType, 110);
            // The intent is handed to the activity; payOrAddCallback is not passed on this route.
            LibApplication.writeObject(activity, intent, 6243);
        } else if (LibApplication.testWithArg(panCardNumber,
                Application.decrypt(""), 24)) {
            LibApplication.invokeWithArgFlagAndTwoArgs(activity, expiryMonth, LibApplication.readBoolean(this, 611),
                    cardType, payOrAddCallback, 2190);
        } else {
            LibApplication.invokeWithThreeArgs(activity, expiryMonth, cardType, payOrAddCallback, 4416);
        }
    }

    /**
     * Wraps the listener and cardType into a callback with builder 1321 and passes it, with
     * expiryMonth, to the activity.
     */
    private void addCard(Activity activity, String expiryMonth, PayOrAddListener listener, String cardType) {
        LibApplication.invokeWithTwoArgs(activity, expiryMonth,
                LibApplication.readObjectWithTwoArgs(this, listener, cardType, 1321), 4475);
    }

    /**
     * Differs from addCard by a fixed true flag and a callback made by builder 5780.
     */
    private void addTemporaryAccount(Activity activity, String expiryMonth, PayOrAddListener listener, String cardType) {
        LibApplication.invokeWithArgFlagAndArg(activity, expiryMonth, true,
                LibApplication.readObjectWithTwoArgs(this, listener, cardType, 5780), 1977);
    }

    /**
     * Each public listener setter forwards the listener unchanged to one stored view, so it
     * replaces any listener set there before.
     */
    public void setTermsAndConditionsListener(View.OnClickListener listener) {
        LibApplication.writeObject(LibApplication.readObject(this, 5692), listener, 423);
    }

    public void setScanCardButtonListener(View.OnClickListener listener) {
        LibApplication.writeObject(LibApplication.readObject(this, 3642), listener, 854);
    }

    public void setCvvinfoImageClickListener(View.OnClickListener listener) {
        LibApplication.writeObject(LibApplication.readObject(this, 1623), listener, 1878);
    }

    /**
     * Builds the button's handler from all four arguments with builder 1848 and sets it on the
     * button at 381.
     */
    public void setPayOrAddButtonListenerType(Activity activity, String title, String tipMsg, PayOrAddListener listener) {
        LibApplication.writeObject(LibApplication.readObject(this, 381),
                LibApplication.readObjectWithFourArgs(this, activity, title, listener, tipMsg, 1848), 4877);
    }

    /**
     * The listener is passed twice: once directly and once inside the callback built together with
     * cvv and the activity.
     */
    private void editCardInfo(Activity activity, String pan, String lastFour, PayOrAddListener listener, String cvv) {
        LibApplication.invokeWithFourArgs(activity, pan, lastFour, listener,
                LibApplication.readObjectWithThreeArgs(this, listener, cvv, activity, 3263), 1379);
    }

    /**
     * Writes the text with setter 979, the same one reformatPanText uses, so no dashes are added
     * here.
     */
    public void setCardNumber(String cardNumber) {
        LibApplication.writeObject(LibApplication.readObject(this, 53), cardNumber, 979);
    }

    /**
     * Joins month, '/' and year with the same append (5) and to-string (46) calls used elsewhere,
     * so inputs A and B give A/B; it is written to field 122 with setter 872.
     */
    public void setExpiry(String expiryMonth, String expiryYear) {
        LibApplication.writeObject(LibApplication.readObject(this, 122),
                LibApplication.readObject(LibApplication.readObjectWithArg(LibApplication.readObjectWithChar(
                LibApplication.readObjectWithArg(LibApplication.constantObject(45), expiryMonth, 5), '/', 812),
                expiryYear, 5), 46), 872);
    }

    /**
     * Stores isShown in flag 4161, which the constructors start as false, then repeats the 5501
     * context step that inflate also runs.
     */
    public void showCheckbox(Context context, boolean isShown) {
        LibApplication.writeBoolean(this, isShown, 4161);
        LibApplication.writeObject(this, context, 5501);
    }

    /**
     * Writes 0 when shown and 8 otherwise, to the object setUpSaveCardField configures.
     */
    public void showSaveCard(Context context, boolean isShown) {
        LibApplication.writeInt(LibApplication.readObject(this, 3530), isShown ? 0 : 8, 686);
    }

    /**
     * Stores isAdd in flag 1757 and sets 191 from flag 3667 whatever isAdd is; only isAdd true
     * changes 464, 1991, 73, the 6-or-5 choice on 122, and the four-int call on 132.
     */
    public void setIsAdd(Context context, boolean isAdd) {
        LibApplication.writeBoolean(this, isAdd, 1757);
        Object cardInfoImage = LibApplication.readObject(this, 191);
        boolean addingCardFlow = LibApplication.readBoolean(this, 3667);
        int visible = 0;
        LibApplication.writeInt(cardInfoImage, addingCardFlow ? 0 : 8, 890);
        if (isAdd) {
            LibApplication.writeInt(LibApplication.readObject(this, 464), 8, 686);
            LibApplication.writeInt(LibApplication.readObject(this, 1991), 8, 923);
            // Field 73 gets 8 when the shared object's 4663 flag is clear and 0 otherwise.
            LibApplication.writeInt(LibApplication.readObject(this, 73),
                    !LibApplication.readBoolean(LibApplication.constantObject(126), 4663) ? 8 : visible, 1383);
            LibApplication.writeInt(LibApplication.readObject(this, 122),
                    LibApplication.readInt(LibApplication.readObject(this, 73), 596) != 0
                    && LibApplication.readInt(LibApplication.readObject(this, 464), 375) != 0 ? 6 : 5, 637);
            // The same resource, 987, fills both changed positions, while the 5651 and 2281 values
            // of 132 are kept.
            LibApplication.invokeWithFourInts(LibApplication.readObject(this, 132),
                    LibApplication.readInt(LibApplication.readObject(this, 132), 5651),
                    LibApplication.readIntWithInt(LibApplication.readObject(this, 271), LibApplication.constantInt(987), 786),
                    LibApplication.readInt(LibApplication.readObject(this, 132), 2281),
                    LibApplication.readIntWithInt(LibApplication.readObject(this, 271), LibApplication.constantInt(987), 786),
                    491);
        }
        // The 4385 context step runs whether or not isAdd is true.
        LibApplication.writeObject(this, context, 4385);
    }

    public void setPayOrAddText(String payOrAddText) {
        // Uses setter 6219, the same one setUpPayOrAddButton uses for its resource text, so
        // whichever of the two runs last decides the button's text.
        LibApplication.writeObject(LibApplication.readObject(this, 381), payOrAddText, 6219);
    }

    public String getCvv() {
        // Reads field 73's text through the same 97 and 100 reads used for the number field, then
        // casts the result to String.
        return (String) LibApplication.readObject(LibApplication.readObject(LibApplication.readObject(this, 73), 97), 100);
    }

    public void shouldShowEmailField(boolean shouldShow) {
        // Outside the decrypted matches, this shows or hides 464 and 1991 together and then
        // recomputes both dependent 5-or-6 choices, on 122 and on 73.
        if (!LibApplication.testWithArg(Application.decrypt(""),
                LibApplication.readObject(LibApplication.constantObject(126), 226), 24)
                && !LibApplication.testWithArg(Application.decrypt(""),
                LibApplication.readObject(LibApplication.constantObject(126), 226), 24)) {
            LibApplication.writeInt(LibApplication.readObject(this, 464), shouldShow ? 0 : 8, 686);
            LibApplication.writeInt(LibApplication.readObject(this, 1991), !shouldShow ? 8 : 0, 923);
            LibApplication.writeInt(LibApplication.readObject(this, 122),
                    LibApplication.readInt(LibApplication.readObject(this, 73), 596) == 0
                    || LibApplication.readInt(LibApplication.readObject(this, 464), 375) == 0 ? 5 : 6, 637);
            LibApplication.writeInt(LibApplication.readObject(this, 73),
                    LibApplication.readInt(LibApplication.readObject(this, 464), 375) == 0 ? 5 : 6, 5494);
        }
    }

    /**
     * Stores the flag at 2956 and gives field 192 one of two resource texts, 3280 or 1589; 1589 is
     * also the resource setUpEmailField applies to that field.
     */
    public void setEmailMandatory(boolean emailMandatory) {
        LibApplication.writeBoolean(this, emailMandatory, 2956);
        LibApplication.writeObject(LibApplication.readObject(this, 192),
                emailMandatory
                ? LibApplication.readObjectWithInt(LibApplication.readObject(this, 1038), LibApplication.constantInt(3280), 631)
                : LibApplication.readObjectWithInt(LibApplication.readObject(this, 1038), LibApplication.constantInt(1589), 631),
                934);
    }

    public boolean isEmailMandatory() {
        // Returns the boolean at 4876, which access$2000 also returns.
        return LibApplication.readBoolean(this, 4876);
    }

    public void repositionPayButtonToBottom(Context context) {
        // Reads the layout at 806 into a constant set, changes one connection between two constant
        // ids with the ints 4, 4 and 32, and then writes the set back to the same layout.
        Object constraintSet = LibApplication.constantObject(2931);
        LibApplication.writeObject(constraintSet, LibApplication.readObject(this, 806), 3588);
        LibApplication.invokeWithSixInts(constraintSet, LibApplication.constantInt(2139), 4,
                LibApplication.constantInt(5823), 4, 32, 1744);
        LibApplication.writeObject(constraintSet, LibApplication.readObject(this, 806), 5125);
    }

    private boolean shouldSaveCard() {
        // Returns true whatever the widget's state.
        return true;
    }

    public void hideCardsInfoTypePopup() {}

    /**
     * Callback type that pay, addCard, addTemporaryAccount and editCardInfo wrap; an implementer
     * receives a success flag, a JSON response, two strings and a second flag.
     */
    public interface PayOrAddListener {
        void onPayOrAdd(boolean success, JSONObject response, String message, String detail, boolean flag);
    }
}
