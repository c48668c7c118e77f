/*
 * An Android fragment that shows a selected payment card with a pay button, a card picker, a
 * validate widget and a fingerprint confirmation view, and that starts PIN activities. Every
 * operation goes through LibApplication's integer-indexed invoke calls, with this fragment or an
 * object fetched earlier as receiver. The object fetched from this through index 33 appears in
 * most methods as a shared holder. The card fetched through index 196 is read by the pay, tokenize
 * and design steps. Card changes in setCurrentCard, setLayout, selectCard and the add-card result
 * each finish with the index 575 call on this. Back presses are passed on to the holder only when
 * no open widget consumes them first.
 */
package mobi.ixtevan.securecheckout.activity;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.ArrayList;

import mobi.ixtevan.securecheckout.Application;
import mobi.ixtevan.securecheckout.LibApplication;
import mobi.ixtevan.securecheckout.adapter.ChangeCardAdapter;
import mobi.ixtevan.securecheckout.com.SdkCard;
import mobi.ixtevan.securecheckout.fingerprint.FingerprintHelper;
import mobi.ixtevan.securecheckout.fingerprint.FingerprintListener;
import mobi.ixtevan.securecheckout.fragment.BaseFragment;
import mobi.ixtevan.securecheckout.menutemplate.com.Field;
import mobi.ixtevan.securecheckout.widget.FingerPrintConfirmationView;
import mobi.ixtevan.securecheckout.widget.MasterpassButton;
import mobi.ixtevan.securecheckout.widget.MasterpassTextView;
import mobi.ixtevan.securecheckout.widget.PaymentDetailsPicker;
import mobi.ixtevan.securecheckout.widget.RegisteredUserWidget;
import mobi.ixtevan.securecheckout.widget.ValidateDialog;

// Fields, methods and resources are reached through LibApplication's indexed dispatch.
public class GetCardsFragment extends BaseFragment {

    /**
     * onActivityResult takes its first branch only when this request code comes back with result
     * -1, which is Activity.RESULT_OK. That branch hides the index 118 object if it is showing and
     * then calls index 1679 with false.
     */
    public static final int CODE_AUTHENTICATION_VERIFICATION = 241;
    /**
     * When this request code returns Activity.RESULT_OK, the card read from the returned intent
     * becomes the current card through the same steps setLayout uses for a preset card.
     */
    public static final int REQUEST_CODE_ADD_CARD = 778;
    /**
     * Evaluated once, when the class is initialized, through Application.decrypt.
     */
    public static final String EXTRA_FROM_MERCHANT_APP = Application.decrypt("");
    public ChangeCardAdapter changeCardAdapter;
    public ValidateDialog validateDialog;
    private FingerprintListener fingerprintListener;
    private ArrayList<Field> registrationFields;
    private PaymentDetailsPicker picker;
    private RegisteredUserWidget registeredUserWidget;
    private BitmapDrawable blurBitmap;
    private MasterpassTextView validateTextView;
    private MasterpassTextView selectCardTextView;
    private RelativeLayout pickerMainLayout;
    private MasterpassButton doneButton;
    private LinearLayout gradientLayout;
    private LinearLayout cardNotSupportedLayout;
    private ConstraintLayout mainLayout;
    private FingerPrintConfirmationView fingerPrintConfirmationView;
    private FingerprintHelper helper;
    private ImageView cardLogoImageView;
    private MasterpassTextView payFasterTextView;
    private LinearLayout cardLayout;
    private RelativeLayout currentCardDetailsLayout;
    private MasterpassTextView cardNumberTextView;
    private RelativeLayout payFasterLayout;
    private SdkCard currentCard;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The arguments have the shape of LayoutInflater.inflate(resource, root, attachToRoot)
        // with attachToRoot false. The result is passed back to this through index 5912 before the
        // cast, and the cast throws ClassCastException if the dispatch returns anything that is
        // not a View.
        Object view = LibApplication.invoke(inflater, LibApplication.staticInt(1427), container, false, 4450);
        LibApplication.invokeWithArg(this, view, 5912);
        return (View) view;
    }

    /**
     * Picks the current card from the holder's index 629 collection. The first card whose index
     * 416 value compares true (index 24) against the holder's index 4943 value wins. If no card
     * matches, element 0 is used instead. For three cards where only the second matches, the
     * second card is set and the refresh runs. For three cards with no match, card 0 is set, its
     * index 416 value is written back to the holder, and the refresh runs.
     */
    public void setCurrentCard() {
        Object cards = LibApplication.invokeForObject(LibApplication.invokeForObject(this, 33), 629);
        // A null collection, or one whose index 1064 count is not above zero, leaves everything
        // unchanged, so the fallback below never reads element 0 of an empty collection.
        if (cards != null && LibApplication.invokeForInt(cards, 1064) > 0) {
            Object iterator = LibApplication.invokeForObject(cards, 830);
            // Index 553 is checked before each index 815 fetch, the same pattern as
            // Iterator.hasNext and next, so the loop stops once the cards run out.
            while (LibApplication.invokeForBoolean(iterator, 553)) {
                Object card = LibApplication.invokeForObject(iterator, 815);
                if (LibApplication.invokeForBooleanWithArg(LibApplication.invokeForObject(card, 416),
                        LibApplication.invokeForObject(LibApplication.invokeForObject(this, 33), 4943), 24)) {
                    // The match path sets the card and refreshes, then returns so the fallback
                    // below is skipped. Unlike the fallback, it writes nothing back through index
                    // 5849.
                    LibApplication.invokeWithArg(this, card, 826);
                    LibApplication.invokeVoid(this, 575);
                    return;
                }
            }
            // No card matched the default one: fall back to the first card
            LibApplication.invokeWithArg(this, LibApplication.invokeForObjectWithInt(cards, 0, 17), 826);
            // The value written back is read from this through index 196 after the index 826 call,
            // so the holder gets the index 416 value of the card that was just set.
            LibApplication.invokeWithArg(LibApplication.invokeForObject(this, 33),
                    LibApplication.invokeForObject(LibApplication.invokeForObject(this, 196), 416), 5849);
            LibApplication.invokeVoid(this, 575);
        }
    }

    /**
     * Runs only when the decrypted constant compares true (index 24) against the static store's
     * index 2453 value. When the check is false, nothing in the body runs.
     */
    private void updateTheme() {
        if (LibApplication.invokeForBooleanWithArg(Application.decrypt(""),
                LibApplication.invokeForObject(LibApplication.staticObject(126), 2453), 24)) {
            LibApplication.invokeWithInt(LibApplication.invokeForObject(this, 4704), 4, 686);
            // The same int, -16777216, is passed to three different view objects. Index 1849 is
            // used on one of them and index 105 on the other two.
            LibApplication.invokeWithInt(LibApplication.invokeForObject(this, 1001), -16777216, 1849);
            LibApplication.invokeWithInt(LibApplication.invokeForObject(this, 2431), -16777216, 105);
            LibApplication.invokeWithInt(LibApplication.invokeForObject(this, 5211), -16777216, 105);
            // Runs last in the block. The boolean result of index 2393 on the index 764 object,
            // with the index 3569 value as argument, is not used.
            LibApplication.invokeForBooleanWithArg(LibApplication.invokeForObject(this, 764),
                    LibApplication.invokeForObject(this, 3569), 2393);
        }
    }

    @Override
    public void onResume() {
        // Index 6167 runs here on every resume and is also the else branch of setLayout.
        LibApplication.invokeVoid(this, 1535);
        LibApplication.invokeVoid(this, 6167);
        // Index 1470 takes the current card, so an empty card set earlier reaches this call as
        // null.
        LibApplication.invokeWithArg(this, LibApplication.invokeForObject(this, 196), 1470);
        LibApplication.invokeVoid(this, 5674);
        // The index 2320 call on the index 355 object is skipped when that object is null. The
        // add-card result makes the same call without this guard.
        if (LibApplication.invokeForObject(this, 355) != null) {
            LibApplication.invokeVoid(LibApplication.invokeForObject(this, 355), 2320);
        }
        // Index 5097 on the index 1001 object runs only when the holder's index 788 flag is true
        // and that object exists.
        if (LibApplication.invokeForBoolean(LibApplication.invokeForObject(this, 33), 788)
                && LibApplication.invokeForObject(this, 1001) != null) {
            LibApplication.invokeWithArg(LibApplication.invokeForObject(this, 1001),
                    LibApplication.invokeForObject(this, 33), 5097);
        }
        // Both the index 813 value and the index 198 widget must be non-null.
        // setRegistrationFields makes the same index 4963 call with its fields argument, and this
        // call repeats it with the stored index 813 value on each resume.
        if (LibApplication.invokeForObject(this, 813) != null && LibApplication.invokeForObject(this, 198) != null) {
            LibApplication.invokeWithTwoArgs(LibApplication.invokeForObject(this, 198),
                    LibApplication.invokeForObject(this, 33),
                    LibApplication.invokeForObject(this, 813), 4963);
        }
    }

    /**
     * Builds the screen from the inflated root in a fixed order: index 4844 on this first, then
     * the card choice, then the button and widget setup. The index 3046, 5472 and 4870 calls run
     * last on every path.
     */
    private void setLayout(View view) {
        LibApplication.invokeWithArg(this, view, 4844);
        // When the holder's index 484 map, checked with index 333, contains the decrypted key, the
        // card stored under it becomes current. It is registered (index 2015), its index 416 value
        // is written back (index 5849), and the refresh runs. onActivityResult repeats these steps
        // for an added card. Otherwise index 6167 runs.
        if (LibApplication.invokeForBooleanWithArg(
                LibApplication.invokeForObject(LibApplication.invokeForObject(this, 33), 484),
                Application.decrypt(""), 333)) {
            LibApplication.invokeWithArg(this,
                    LibApplication.invokeForObjectWithArg(
                            LibApplication.invokeForObject(LibApplication.invokeForObject(this, 33), 484),
                            Application.decrypt(""), 130),
                    826);
            LibApplication.invokeWithArg(LibApplication.invokeForObject(this, 33),
                    LibApplication.invokeForObject(this, 196), 2015);
            LibApplication.invokeWithArg(LibApplication.invokeForObject(this, 33),
                    LibApplication.invokeForObject(LibApplication.invokeForObject(this, 196), 416), 5849);
            LibApplication.invokeVoid(this, 575);
        } else {
            LibApplication.invokeVoid(this, 6167);
        }
        LibApplication.invokeVoid(this, 2003);
        LibApplication.invokeVoid(this, 2597);
        LibApplication.invokeWithArg(LibApplication.invokeForObject(this, 1001),
                LibApplication.invokeForObject(this, 33), 5642);
        // Picks index 3380 or index 3247 on the same store index 226 comparison that
        // enablePayButton, setUpCardPicker and selectCard also use.
        if (LibApplication.invokeForBooleanWithArg(Application.decrypt(""),
                LibApplication.invokeForObject(LibApplication.staticObject(126), 226), 24)) {
            LibApplication.invokeVoid(this, 3380);
        } else {
            LibApplication.invokeVoid(this, 3247);
        }
        // This block runs only when the holder's index 788 flag is false. It calls the index 5513
        // object with 0 through index 72 and then passes the holder's index 3750 value to this.
        if (!LibApplication.invokeForBoolean(LibApplication.invokeForObject(this, 33), 788)) {
            LibApplication.invokeWithInt(LibApplication.invokeForObject(this, 5513), 0, 72);
            LibApplication.invokeWithArg(this,
                    LibApplication.invokeForObject(LibApplication.invokeForObject(this, 33), 3750), 4216);
            // The index 4820 call receives both the holder and the holder's index 419 value.
            if (LibApplication.invokeForObject(this, 33) != null) {
                LibApplication.invokeWithTwoArgs(LibApplication.invokeForObject(this, 198),
                        LibApplication.invokeForObject(this, 33),
                        LibApplication.invokeForObject(LibApplication.invokeForObject(this, 33), 419), 4820);
            }
            // The index 198 widget gets this fragment's index 5909 value through index 4917. After
            // that, the index 2431 object gets the index 1609 value through index 423.
            LibApplication.invokeWithArg(LibApplication.invokeForObject(this, 198),
                    LibApplication.invokeForObject(this, 5909), 4917);
            LibApplication.invokeWithArg(LibApplication.invokeForObject(this, 2431),
                    LibApplication.invokeForObject(this, 1609), 423);
        }
        LibApplication.invokeVoid(this, 3046);
        LibApplication.invokeVoid(this, 5472);
        LibApplication.invokeVoid(this, 4870);
    }

    /**
     * Configures the index 186 button in steps: text from a holder lookup (index 4513), a second
     * value from this (index 405), an int from index 1029, and the index 4495 value through index
     * 3994.
     */
    private void setUpDoneButton() {
        LibApplication.invokeWithArg(LibApplication.invokeForObject(this, 186),
                LibApplication.invokeForObjectWithInt(LibApplication.invokeForObject(this, 33),
                        LibApplication.staticInt(3686), 4513), 1283);
        LibApplication.invokeWithArg(LibApplication.invokeForObject(this, 186),
                LibApplication.invokeForObjectWithInt(this, LibApplication.staticInt(5326), 405), 6219);
        LibApplication.invokeWithInt(LibApplication.invokeForObject(this, 186),
                LibApplication.invokeForIntWithInt(LibApplication.invokeForObject(this, 33),
                        LibApplication.staticInt(1281), 1029), 3646);
        LibApplication.invokeWithArg(LibApplication.invokeForObject(this, 186),
                LibApplication.invokeForObject(this, 4495), 3994);
        // Index 2499 runs only when the two looked-up values compare true through index 24. One
        // comes from this (static 5330) and the other from the index 666 object (static 1272).
        // setUpPayButton makes the same comparison.
        if (LibApplication.invokeForBooleanWithArg(
                LibApplication.invokeForObjectWithInt(this, LibApplication.staticInt(5330), 405),
                LibApplication.invokeForObjectWithInt(LibApplication.invokeForObject(this, 666),
                        LibApplication.staticInt(1272), 134), 24)) {
            LibApplication.invokeVoid(this, 2499);
        }
    }

    private void tokenizeCard() {
        // Passes the current card's index 416 value and this fragment's index 5222 value to the
        // holder's index 3251 call. Index 196 must hold a card, because its index 416 value is
        // read here without a null check.
        LibApplication.invokeWithTwoArgs(LibApplication.invokeForObject(this, 33),
                LibApplication.invokeForObject(LibApplication.invokeForObject(this, 196), 416),
                LibApplication.invokeForObject(this, 5222), 3251);
    }

    private void setUpPayButton() {
        // Sets the index 2711 value on the button through index 4877, before the shared index 2499
        // check.
        LibApplication.invokeWithArg(LibApplication.invokeForObject(this, 186),
                LibApplication.invokeForObject(this, 2711), 4877);
        if (LibApplication.invokeForBooleanWithArg(
                LibApplication.invokeForObjectWithInt(this, LibApplication.staticInt(5330), 405),
                LibApplication.invokeForObjectWithInt(LibApplication.invokeForObject(this, 666),
                        LibApplication.staticInt(1272), 134), 24)) {
            LibApplication.invokeVoid(this, 2499);
        }
        // Index 5553 is called with true after the check, whether or not index 2499 ran.
        LibApplication.invokeWithBoolean(LibApplication.invokeForObject(this, 186), true, 5553);
    }

    public void repositionPayButtonToBottom() {
        // The set comes from a static slot through index 2931, not from a new instance, so every
        // call works on the same object.
        Object constraintSet = LibApplication.staticObject(2931);
        LibApplication.invokeWithArg(constraintSet, LibApplication.invokeForObject(this, 764), 3588);
        // The argument order (id, 4, id, 4, 0) matches ConstraintSet.connect(startID, startSide,
        // endID, endSide, margin), where 4 is ConstraintSet.BOTTOM. The static id 5823 is also one
        // of the views looked up in setUpViews.
        LibApplication.invoke(constraintSet, LibApplication.staticInt(2139), 4, LibApplication.staticInt(5823), 4, 0, 1744);
        // Index 3588 reads from the index 764 object before the connect, and index 5125 is called
        // on the same object afterwards.
        LibApplication.invokeWithArg(constraintSet, LibApplication.invokeForObject(this, 764), 5125);
    }

    private void setUpPickerView() {
        // The holder's index 2173 value is stored on this through index 4167 before the index 158
        // picker is used in the next steps.
        LibApplication.invokeWithArg(this,
                LibApplication.invokeForObject(LibApplication.invokeForObject(this, 33), 2173), 4167);
        LibApplication.invokeWithArg(LibApplication.invokeForObject(this, 158),
                LibApplication.invokeForObject(this, 5796), 4941);
        // Static id 3817 is looked up inside the picker through index 442. setUpViews also looks
        // up id 3817 in the root view, through index 22.
        LibApplication.invokeWithArg(this,
                LibApplication.invokeForObjectWithInt(LibApplication.invokeForObject(this, 158),
                        LibApplication.staticInt(3817), 442), 5432);
        LibApplication.invokeWithArg(LibApplication.invokeForObject(this, 158),
                LibApplication.invokeForObject(this, 1088), 5782);
    }

    private void removeCardsPickerDialog() {
        // Both the picker and its index 561 parent must be non-null. The parent's index 1120 call
        // then receives the picker itself. onBackPressed repeats this call shape.
        if (LibApplication.invokeForObject(this, 158) != null
                && LibApplication.invokeForObject(LibApplication.invokeForObject(this, 158), 561) != null) {
            LibApplication.invokeWithArg(LibApplication.invokeForObject(LibApplication.invokeForObject(this, 158), 561),
                    LibApplication.invokeForObject(this, 158), 1120);
        }
    }

    private void setUpViews(View view) {
        // Each line below looks up one static id in the inflated root through index 22 and stores
        // the result through its own index on this. A lookup that finds nothing stores whatever
        // index 22 returns for that id.
        LibApplication.invokeWithArg(this, LibApplication.invokeForObjectWithInt(view, LibApplication.staticInt(5959), 22), 5026);
        LibApplication.invokeWithArg(this, LibApplication.invokeForObjectWithInt(view, LibApplication.staticInt(3360), 22), 1788);
        LibApplication.invokeWithArg(this, LibApplication.invokeForObjectWithInt(view, LibApplication.staticInt(4858), 22), 2018);
        LibApplication.invokeWithArg(this, LibApplication.invokeForObjectWithInt(view, LibApplication.staticInt(3168), 22), 1493);
        LibApplication.invokeWithArg(this, LibApplication.invokeForObjectWithInt(view, LibApplication.staticInt(5140), 22), 2280);
        LibApplication.invokeWithArg(this, LibApplication.invokeForObjectWithInt(view, LibApplication.staticInt(2549), 22), 1097);
        LibApplication.invokeWithArg(this, LibApplication.invokeForObjectWithInt(view, LibApplication.staticInt(5941), 22), 5434);
        LibApplication.invokeWithArg(this, LibApplication.invokeForObjectWithInt(view, LibApplication.staticInt(3287), 22), 6008);
        LibApplication.invokeWithArg(this, LibApplication.invokeForObjectWithInt(view, LibApplication.staticInt(4256), 22), 5195);
        LibApplication.invokeWithArg(this, LibApplication.invokeForObjectWithInt(view, LibApplication.staticInt(5286), 22), 2415);
        LibApplication.invokeWithArg(this, LibApplication.invokeForObjectWithInt(view, LibApplication.staticInt(5823), 22), 3116);
        LibApplication.invokeWithArg(this, LibApplication.invokeForObjectWithInt(view, LibApplication.staticInt(3817), 22), 4051);
        LibApplication.invokeWithArg(this, LibApplication.invokeForObjectWithInt(view, LibApplication.staticInt(3123), 22), 5107);
    }

    private void openValidateDialog() {
        // If the index 198 widget has an index 486 parent, it is detached from it first, the same
        // call shape as removeCardsPickerDialog. The widget then goes to the holder's index 3063
        // call.
        if (LibApplication.invokeForObject(LibApplication.invokeForObject(this, 198), 486) != null) {
            LibApplication.invokeWithArg(LibApplication.invokeForObject(LibApplication.invokeForObject(this, 198), 486),
                    LibApplication.invokeForObject(this, 198), 1120);
        }
        // The holder passes the widget together with a value taken two levels down from the holder
        // (index 824, then index 5731).
        if (LibApplication.invokeForObject(this, 33) != null) {
            LibApplication.invokeWithTwoArgs(LibApplication.invokeForObject(this, 33),
                    LibApplication.invokeForObject(this, 198),
                    LibApplication.invokeForObject(
                            LibApplication.invokeForObject(LibApplication.invokeForObject(this, 33), 824), 5731), 3063);
        }
    }

    private void setUpFingerPrintConfirmationView() {
        // A index 43 call on a decrypted constant runs before the branch and again at the start of
        // each branch.
        LibApplication.invokeVoid(Application.decrypt(""), 43);
        // Three mutually exclusive paths. The static store's index 858 flag false takes the first
        // path. Otherwise the holder's index 4111 flag picks between the second and third paths.
        if (!LibApplication.invokeForBoolean(LibApplication.staticObject(126), 858)) {
            LibApplication.invokeVoid(Application.decrypt(""), 43);
            // The argument for index 810 is the store's index 858 value again, which is false on
            // this path.
            LibApplication.invokeVoid(LibApplication.invokeForObject(LibApplication.invoke(
                    LibApplication.invokeForObjectWithArg(LibApplication.staticObject(45), Application.decrypt(""), 5),
                    LibApplication.invokeForBoolean(LibApplication.staticObject(126), 858), 810), 46), 43);
            LibApplication.invokeVoid(Application.decrypt(""), 43);
            // The first path ends with index 1679 called with false. onActivityResult makes the
            // same call after an authentication result.
            LibApplication.invokeWithBoolean(this, false, 1679);
        } else if (LibApplication.invokeForBoolean(LibApplication.invokeForObject(this, 33), 4111)) {
            LibApplication.invokeVoid(Application.decrypt(""), 43);
            // The second path stores the holder's index 3477 value on this, calls the index 118
            // view with true (index 1567) and then index 4478, and passes the index 4200 value to
            // the holder through index 4819.
            LibApplication.invokeWithArg(this,
                    LibApplication.invokeForObject(LibApplication.invokeForObject(this, 33), 3477), 5001);
            LibApplication.invokeWithBoolean(LibApplication.invokeForObject(this, 118), true, 1567);
            LibApplication.invokeVoid(LibApplication.invokeForObject(this, 118), 4478);
            LibApplication.invokeWithArg(LibApplication.invokeForObject(this, 33),
                    LibApplication.invokeForObject(this, 4200), 4819);
        } else {
            LibApplication.invokeVoid(Application.decrypt(""), 43);
            // The third path only runs index 3807 on this.
            LibApplication.invokeVoid(this, 3807);
        }
    }

    private void updateCurrentCardDesign() {
        // Nothing changes when no current card is set (index 196 is null).
        if (LibApplication.invokeForObject(this, 196) != null) {
            LibApplication.invokeWithInt(LibApplication.invokeForObject(this, 569), 3, 5628);
            // Index 1819 receives static id 1486 and a one-element Object array holding the card's
            // index 335 value. This is the same shape as getString(resId, formatArgs).
            LibApplication.invokeWithArg(LibApplication.invokeForObject(this, 569),
                    LibApplication.invoke(this, LibApplication.staticInt(1486),
                            new Object[]{LibApplication.invokeForObject(LibApplication.invokeForObject(this, 196), 335)},
                            1819), 133);
            LibApplication.invokeWithInt(LibApplication.invokeForObject(this, 3968),
                    LibApplication.invokeForInt(
                            LibApplication.invokeForObject(LibApplication.invokeForObject(this, 196), 3331), 3852), 676);
            // Card details are looked up in the holder through index 3755 by the card's index 237
            // value. A null result goes to the else branch, the same as a false index 6021 flag.
            Object cardDetails = LibApplication.invokeForObjectWithArg(LibApplication.invokeForObject(this, 33),
                    LibApplication.invokeForObject(LibApplication.invokeForObject(this, 196), 237), 3755);
            // The two branches pass 8 or 0 to the index 809 object through index 686, and each
            // runs a different method on this: index 3625 or index 3323.
            if (cardDetails != null && LibApplication.invokeForBoolean(LibApplication.invokeForObject(cardDetails, 688), 6021)) {
                LibApplication.invokeWithInt(LibApplication.invokeForObject(this, 809), 8, 686);
                LibApplication.invokeVoid(this, 3625);
            } else {
                LibApplication.invokeWithInt(LibApplication.invokeForObject(this, 809), 0, 686);
                LibApplication.invokeVoid(this, 3323);
            }
        }
    }

    private void enablePayButton() {
        LibApplication.invokeWithBoolean(LibApplication.invokeForObject(this, 186), true, 4657);
        // The text passed through index 1283 depends on the shared store index 226 comparison.
        // When it is true, the text comes from static id 3686, otherwise from static id 1772. Both
        // are read through index 558 on the index 666 object.
        LibApplication.invokeWithArg(LibApplication.invokeForObject(this, 186),
                LibApplication.invokeForBooleanWithArg(Application.decrypt(""),
                        LibApplication.invokeForObject(LibApplication.staticObject(126), 226), 24)
                        ? LibApplication.invokeForObjectWithInt(LibApplication.invokeForObject(this, 666),
                                LibApplication.staticInt(3686), 558)
                        : LibApplication.invokeForObjectWithInt(LibApplication.invokeForObject(this, 666),
                                LibApplication.staticInt(1772), 558), 1283);
    }

    private void disablePayButton() {
        // The disabled state always uses static id 3398, with no theme check.
        LibApplication.invokeWithBoolean(LibApplication.invokeForObject(this, 186), false, 4657);
        LibApplication.invokeWithArg(LibApplication.invokeForObject(this, 186),
                LibApplication.invokeForObjectWithInt(LibApplication.invokeForObject(this, 666),
                        LibApplication.staticInt(3398), 558), 1283);
    }

    private void setUpCardPicker() {
        // The holder's index 2775 value is stored first. Steps after that use the index 158 picker
        // and the index 355 adapter object.
        LibApplication.invokeWithArg(this,
                LibApplication.invokeForObject(LibApplication.invokeForObject(this, 33), 2775), 5239);
        LibApplication.invokeWithArg(LibApplication.invokeForObject(this, 158),
                LibApplication.invokeForObject(this, 355), 3447);
        LibApplication.invokeWithArg(LibApplication.invokeForObject(this, 1096),
                LibApplication.invokeForObject(this, 5930), 5442);
        LibApplication.invokeWithArg(LibApplication.invokeForObject(this, 355),
                LibApplication.invokeForObject(this, 3428), 1441);
        // Index 1999 on the picker runs only under the same store index 226 comparison as
        // enablePayButton.
        if (LibApplication.invokeForBooleanWithArg(Application.decrypt(""),
                LibApplication.invokeForObject(LibApplication.staticObject(126), 226), 24)) {
            LibApplication.invokeWithArg(LibApplication.invokeForObject(this, 158),
                    LibApplication.invokeForObjectWithInt(this, LibApplication.staticInt(1132), 405), 1999);
        }
    }

    private void handleDeleteCard(SdkCard sdkCard) {
        // A builder from the holder gets a title (index 5895, whose return value is ignored) and
        // two labelled handlers. The handler for static id 2468 is built for this card through
        // index 6151. Index 1641 and then index 2636 run last, in the shape of AlertDialog.Builder
        // create and show.
        Object builder = LibApplication.invokeForObject(LibApplication.invokeForObject(this, 33), 1669);
        LibApplication.invokeForObjectWithArg(builder,
                LibApplication.invokeForObjectWithInt(this, LibApplication.staticInt(4958), 405), 5895);
        LibApplication.invoke(builder, LibApplication.invokeForObjectWithInt(this, LibApplication.staticInt(2468), 405),
                LibApplication.invokeForObjectWithArg(this, sdkCard, 6151), 3288);
        LibApplication.invoke(builder, LibApplication.invokeForObjectWithInt(this, LibApplication.staticInt(2106), 405),
                LibApplication.invokeForObject(this, 4435), 4430);
        LibApplication.invokeVoid(LibApplication.invokeForObject(builder, 1641), 2636);
    }

    private void checkIfCardIsPaired(String cardId) {
        // The card id goes to the holder twice: directly, and inside the callback built from it
        // through index 1146.
        LibApplication.invokeWithTwoArgs(LibApplication.invokeForObject(this, 33), cardId,
                LibApplication.invokeForObjectWithArg(this, cardId, 1146), 2177);
    }

    private void setUpBlurredBackgrounds() {
        // Skipped when the holder is null. Index 3931 is called on an object two levels down from
        // the holder (index 824, then index 1156) with this fragment's index 5357 value.
        if (LibApplication.invokeForObject(this, 33) != null) {
            LibApplication.invokeWithArg(LibApplication.invokeForObject(
                    LibApplication.invokeForObject(LibApplication.invokeForObject(this, 33), 824), 1156),
                    LibApplication.invokeForObject(this, 5357), 3931);
        }
    }

    private void updateFonts() {
        // Index 179 receives the holder and a value looked up on this by static id 4239.
        LibApplication.invokeWithTwoArgs(LibApplication.invokeForObject(this, 569), LibApplication.invokeForObject(this, 33),
                LibApplication.invokeForObjectWithInt(this, LibApplication.staticInt(4239), 405), 179);
    }

    private void deleteCard(String cardId) {
        // Has the same shape as checkIfCardIsPaired, but builds the callback through index 5860
        // and calls index 1451.
        LibApplication.invokeWithTwoArgs(LibApplication.invokeForObject(this, 33), cardId,
                LibApplication.invokeForObjectWithArg(this, cardId, 5860), 1451);
    }

    private void checkFingerprint() {
        // Fingerprint support needs API level 23
        if (LibApplication.staticInt(924) >= 23) {
            // The four steps run in order: store the index 1114 value on this, call index 2714
            // with true, store a static object on this through index 1660, then call index 2053 on
            // the index 3967 object with the holder, false and the index 5996 value.
            LibApplication.invokeWithArg(this, LibApplication.invokeForObject(this, 1114), 4242);
            LibApplication.invokeWithBoolean(Application.decrypt(""), true, 2714);
            LibApplication.invokeWithArg(this, LibApplication.staticObject(4731), 1660);
            LibApplication.invoke(LibApplication.invokeForObject(this, 3967), LibApplication.invokeForObject(this, 33), false,
                    LibApplication.invokeForObject(this, 5996), 2053);
        }
    }

    private void proceedWhenRegisteredAndHasFingerPrint() {
        // Sets the text from static id 5460 and the listener from index 3319 on the index 118
        // view, calls index 2065 on it, and then runs index 3500 on this.
        LibApplication.invokeWithArg(LibApplication.invokeForObject(this, 118),
                LibApplication.invokeForObjectWithInt(this, LibApplication.staticInt(5460), 405), 4445);
        LibApplication.invokeWithArg(LibApplication.invokeForObject(this, 118),
                LibApplication.invokeForObject(this, 3319), 2369);
        LibApplication.invokeVoid(LibApplication.invokeForObject(this, 118), 2065);
        LibApplication.invokeVoid(this, 3500);
    }

    private void proceedWhenRegisteredButDoesntHaveFingerprint() {
        // Passes the current card, possibly null, to index 3929 on this.
        LibApplication.invokeWithArg(this, LibApplication.invokeForObject(this, 196), 3929);
    }

    private void proceedWhenNotRegisteredAndDoesntHaveFingerprint() {
        // When the static index 924 value is below 21, nothing happens.
        if (LibApplication.staticInt(924) >= 21) {
            // The holder receives this fragment as its argument through index 3047.
            LibApplication.invokeWithArg(LibApplication.invokeForObject(this, 33), this, 3047);
        }
    }

    private void proceedWhenNotRegisteredAndHasFingerprint() {
        // Runs only when the index 118 view exists and its index 6241 flag is false. It adds an
        // index 3442 call to the same text, listener, index 2065 and index 3500 sequence.
        if (LibApplication.invokeForObject(this, 118) != null
                && !LibApplication.invokeForBoolean(LibApplication.invokeForObject(this, 118), 6241)) {
            LibApplication.invokeWithArg(LibApplication.invokeForObject(this, 118),
                    LibApplication.invokeForObjectWithInt(this, LibApplication.staticInt(1777), 405), 4445);
            LibApplication.invokeWithArg(LibApplication.invokeForObject(this, 118),
                    LibApplication.invokeForObject(this, 5355), 2369);
            LibApplication.invokeVoid(LibApplication.invokeForObject(this, 118), 3442);
            LibApplication.invokeVoid(LibApplication.invokeForObject(this, 118), 2065);
            LibApplication.invokeVoid(this, 3500);
        }
    }

    private void proceedWhenFingerPrintWrong() {
        // Needs the index 118 view present with its index 6241 flag true and the holder's index
        // 5756 flag false. Otherwise the text and the index 1916 and index 3845 steps are skipped.
        if (LibApplication.invokeForObject(this, 118) != null
                && LibApplication.invokeForBoolean(LibApplication.invokeForObject(this, 118), 6241)
                && !LibApplication.invokeForBoolean(LibApplication.invokeForObject(this, 33), 5756)) {
            LibApplication.invokeWithArg(LibApplication.invokeForObject(this, 118),
                    LibApplication.invokeForObjectWithInt(this, LibApplication.staticInt(6185), 405), 4445);
            LibApplication.invokeWithArg(LibApplication.invokeForObject(this, 118),
                    LibApplication.invokeForObject(this, 5592), 2369);
            // Static id 1777 is also the text that proceedWhenNotRegisteredAndHasFingerprint sets
            // through index 4445. Here it goes through index 1916 instead.
            LibApplication.invokeWithArg(LibApplication.invokeForObject(this, 118),
                    LibApplication.invokeForObjectWithInt(this, LibApplication.staticInt(1777), 405), 1916);
            LibApplication.invokeWithArg(LibApplication.invokeForObject(this, 118),
                    LibApplication.invokeForObject(this, 3254), 3845);
        }
    }

    private void enterWalletPinActivity(SdkCard sdkCard) {
        // The index 118 view is hidden through index 2184 only when its index 6241 flag is true.
        if (LibApplication.invokeForObject(this, 118) != null
                && LibApplication.invokeForBoolean(LibApplication.invokeForObject(this, 118), 6241)) {
            LibApplication.invokeVoid(LibApplication.invokeForObject(this, 118), 2184);
        }
        // Builds the intent from the holder for EnterWalletPinActivity. It puts the card under a
        // decrypted key through index 327 and starts it through index 3113 on this.
        Object intent = LibApplication.invokeForObjectWithArg(LibApplication.invokeForObject(this, 33),
                EnterWalletPinActivity.class, 139);
        LibApplication.invoke(intent, Application.decrypt(""), sdkCard, 327);
        LibApplication.invokeWithArg(this, intent, 3113);
    }

    private void proceedWhenDoesntHaveFingerprint() {
        // The holder's index 5756 flag chooses between index 2888 and index 5306 on this.
        if (LibApplication.invokeForBoolean(LibApplication.invokeForObject(this, 33), 5756)) {
            LibApplication.invokeVoid(this, 2888);
        } else {
            LibApplication.invokeVoid(this, 5306);
        }
    }

    /**
     * With useParams false, params stays null. If the index 1736 fetch throws, the exception is
     * only passed to a logger-shaped chain and params stays null, so both branches below then run
     * with null params.
     */
    private void pay(boolean useParams) {
        Object params = null;
        if (useParams) {
            try {
                params = LibApplication.invokeForObject(LibApplication.invokeForObject(this, 33), 1736);
            } catch (Exception e) {
                LibApplication.invokeVoid(LibApplication.invokeForObject(LibApplication.invokeForObjectWithArg(
                        LibApplication.invokeForObjectWithArg(LibApplication.staticObject(45), Application.decrypt(""), 5),
                        LibApplication.invokeForObject(e, 896), 5), 46), 290);
            }
        }
        // The call goes directly to index 5372 with params and the current card only when both
        // store flags (index 1285 and index 2667) are false. If either flag is true,
        // CardPinVerificationActivity is started instead.
        if (!LibApplication.invokeForBoolean(LibApplication.staticObject(126), 1285)
                && !LibApplication.invokeForBoolean(LibApplication.staticObject(126), 2667)) {
            LibApplication.invokeWithTwoArgs(LibApplication.invokeForObject(this, 33), params,
                    LibApplication.invokeForObject(this, 196), 5372);
        } else {
            Object intent = LibApplication.invokeForObjectWithArg(LibApplication.invokeForObject(this, 33),
                    CardPinVerificationActivity.class, 139);
            try {
                // The extra is built from params through the holder's index 338 call. A failure
                // there goes to index 5797 on the exception, and the intent is still started
                // without that extra.
                LibApplication.invoke(intent, Application.decrypt(""),
                        LibApplication.invoke(LibApplication.invokeForObject(this, 33), params,
                                Application.decrypt(""), 338), 327);
            } catch (Exception e) {
                LibApplication.invokeVoid(e, 5797);
            }
            // After that, a boolean true extra and the current card are added, and the intent is
            // started through index 3113.
            LibApplication.invoke(intent, Application.decrypt(""), true, 233);
            LibApplication.invoke(intent, Application.decrypt(""), LibApplication.invokeForObject(this, 196), 327);
            LibApplication.invokeWithArg(this, intent, 3113);
        }
    }

    @Override
    public void onBackPressed() {
        // Each of the three checks below runs on its own and clears the flag when it acts. One
        // press can therefore close the picker, handle the 198 widget and hide the index 118 view
        // together, and the holder's index 2461 call runs only if none of them acted.
        boolean handleBackPress = true;

        // The picker must exist, report index 3939 true, and have an index 561 parent. It is then
        // removed from that parent.
        if (LibApplication.invokeForObject(this, 158) != null
                && LibApplication.invokeForBoolean(LibApplication.invokeForObject(this, 158), 3939)
                && LibApplication.invokeForObject(LibApplication.invokeForObject(this, 158), 561) != null) {
            LibApplication.invokeWithArg(LibApplication.invokeForObject(LibApplication.invokeForObject(this, 158), 561),
                    LibApplication.invokeForObject(this, 158), 1120);
            handleBackPress = false;
        }

        // When the 198 widget reports index 5568 true, index 2056 is called on its index 3794
        // value.
        if (LibApplication.invokeForObject(this, 198) != null
                && LibApplication.invokeForBoolean(LibApplication.invokeForObject(this, 198), 5568)) {
            LibApplication.invokeVoid(LibApplication.invokeForObject(LibApplication.invokeForObject(this, 198), 3794), 2056);
            handleBackPress = false;
        }

        if (LibApplication.invokeForObject(this, 118) != null
                && LibApplication.invokeForBoolean(LibApplication.invokeForObject(this, 118), 6241)) {
            LibApplication.invokeVoid(LibApplication.invokeForObject(this, 118), 2184);
            handleBackPress = false;
        }

        // For example, with only the picker showing, the flag is false and index 2461 is skipped.
        // With nothing open, the flag stays true and the holder handles the press.
        if (LibApplication.invokeForObject(this, 33) != null && handleBackPress) {
            LibApplication.invokeVoid(LibApplication.invokeForObject(this, 33), 2461);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Index 3905 receives every result first, including ones that neither branch below
        // matches.
        LibApplication.invokeWithIntsAndArg(this, requestCode, resultCode, intent, 3905);
        if (requestCode == CODE_AUTHENTICATION_VERIFICATION && resultCode == -1) {
            if (LibApplication.invokeForObject(this, 118) != null
                    && LibApplication.invokeForBoolean(LibApplication.invokeForObject(this, 118), 6241)) {
                LibApplication.invokeVoid(LibApplication.invokeForObject(this, 118), 2184);
            }
            LibApplication.invokeWithBoolean(this, false, 1679);
        } else if (requestCode == REQUEST_CODE_ADD_CARD && resultCode == -1) {
            // The card is read from the returned intent under the decrypted key through index 130.
            // It then becomes current, is registered with the holder (index 2015), the adapter is
            // refreshed (index 4593, index 2320), and index 5674 and the index 1470 card call run.
            LibApplication.invokeWithArg(this,
                    LibApplication.invokeForObjectWithArg(intent, Application.decrypt(""), 130),
                    826);
            LibApplication.invokeWithArg(LibApplication.invokeForObject(this, 33),
                    LibApplication.invokeForObject(this, 196), 2015);
            LibApplication.invokeVoid(LibApplication.invokeForObject(this, 355), 4593);
            LibApplication.invokeVoid(LibApplication.invokeForObject(this, 355), 2320);
            LibApplication.invokeVoid(this, 5674);
            LibApplication.invokeWithArg(this, LibApplication.invokeForObject(this, 196), 1470);
        }
    }

    private void selectCard(SdkCard card) {
        // A null card is ignored entirely, with no store update and no refresh.
        if (card != null) {
            // The card's index 416 value is written back to the holder before the store check.
            LibApplication.invokeWithArg(LibApplication.invokeForObject(this, 33),
                    LibApplication.invokeForObject(card, 416), 5849);
            if (LibApplication.invokeForBooleanWithArg(Application.decrypt(""),
                    LibApplication.invokeForObject(LibApplication.staticObject(126), 226), 24)) {
                Object store = LibApplication.staticObject(126);
                Object selection = null;
                // selection stays null when the store's index 209 value is null. Otherwise it is
                // looked up through index 2772 by the card's index 237 value.
                if (LibApplication.invokeForObject(store, 209) != null) {
                    selection = LibApplication.invokeForObjectWithArg(LibApplication.invokeForObject(store, 209),
                            LibApplication.invokeForObject(card, 237), 2772);
                }
                // When index 260 on the selection is false, the selection is saved in the store
                // through index 5491, and the holder, if present, gets an index 5523 call.
                if (!LibApplication.invokeForBoolean(selection, 260)) {
                    LibApplication.invokeWithArg(store, selection, 5491);
                    if (LibApplication.invokeForObject(this, 33) != null) {
                        LibApplication.invokeVoid(LibApplication.invokeForObject(this, 33), 5523);
                    }
                }
            }
            // The refresh runs for every non-null card, whichever branch was taken above.
            LibApplication.invokeVoid(this, 575);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only request code 124 is handled, and only when the 198 widget exists and reports index
        // 5568 true. The permissions and grantResults arrays are not read, so index 4488 receives
        // only the holder.
        if (requestCode == 124 && LibApplication.invokeForObject(this, 198) != null
                && LibApplication.invokeForBoolean(LibApplication.invokeForObject(this, 198), 5568)) {
            LibApplication.invokeWithArg(LibApplication.invokeForObject(this, 198),
                    LibApplication.invokeForObject(this, 33), 4488);
        }
    }

    @Override
    public void onDestroy() {
        // Index 1515 on this runs first. After that, the adapter's index 495 value gets index
        // 2305, but only when both the adapter and that value are non-null.
        LibApplication.invokeVoid(this, 1515);
        if (LibApplication.invokeForObject(this, 355) != null
                && LibApplication.invokeForObject(LibApplication.invokeForObject(this, 355), 495) != null) {
            LibApplication.invokeVoid(LibApplication.invokeForObject(LibApplication.invokeForObject(this, 355), 495), 2305);
        }
    }

    public void setRegistrationFields(ArrayList<Field> fields) {
        // The fields are stored through index 3206 first, and the 198 widget gets them only if it
        // already exists. onResume makes the same index 4963 call with its stored index 813 value.
        LibApplication.invokeWithArg(this, fields, 3206);
        if (LibApplication.invokeForObject(this, 198) != null) {
            LibApplication.invokeWithTwoArgs(LibApplication.invokeForObject(this, 198),
                    LibApplication.invokeForObject(this, 33), fields, 4963);
        }
    }

}
