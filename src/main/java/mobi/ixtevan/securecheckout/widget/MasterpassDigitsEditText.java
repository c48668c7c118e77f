/*
 * A layout that shows one dot image per PIN digit and is backed by a single input field. The
 * constructors set the numeric bases 546, 2000 and 1000, a starting count of 0, two flags and the
 * context. create records the digit count, and drawDots then builds one holder and one dot per
 * digit and gives the input field its filter, text watcher and editor-action listener. clearDots
 * and getText find their views again by adding the digit index to those bases.
 */
package mobi.ixtevan.securecheckout.widget;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;

import java.util.ArrayList;

import mobi.ixtevan.securecheckout.Application;
import mobi.ixtevan.securecheckout.LibApplication;
import mobi.ixtevan.securecheckout.listener.OnLastDigitEnteredListener;
import mobi.ixtevan.securecheckout.listener.OnLastPinEnteredListener;

public class MasterpassDigitsEditText extends RelativeLayout implements CustomEditText.handleDismissingKeyboard {

    ArrayList<EditText> lisOfEditTexts;
    int digitsCount;
    Context context;

    LinearLayout container;

    public AppCompatEditText code;
    private int FIRST_IMAGEVIEW_ID;
    private int FIRST_RELATIVE_ID;
    private int FIRST_EDITTEXT_ID;
    Handler h;
    Activity activity;
    OnLastDigitEnteredListener onLastDigitEnteredListener;
    OnLastPinEnteredListener onLastPinEnteredListener;
    boolean emptyDots;
    boolean isDots;


    public MasterpassDigitsEditText(Context context) {
        super(context);
        // Both constructors run the same setup and must be kept in step; 2000 and 1000 are the
        // bases drawDots adds the digit index to, and 0 goes through the same call create uses for
        // the digit count.
        LibApplication.ii_27(this, 546, 2966);
        LibApplication.ii_27(this, 2000, 5790);
        LibApplication.ii_27(this, 1000, 2372);
        LibApplication.ii_27(this, 0, 5520);
        LibApplication.ii_44(this, false, 1444);
        LibApplication.ii_44(this, true, 1656);
        LibApplication.ii_32(this, LibApplication.i_12(2120), 4168);
        LibApplication.ii_32(this, LibApplication.i_12(316), 2187);
        LibApplication.ii_32(this, context, 3977);
        LibApplication.ii_32(this, context, 6049);
    }

    public MasterpassDigitsEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        LibApplication.ii_27(this, 546, 2966);
        LibApplication.ii_27(this, 2000, 5790);
        LibApplication.ii_27(this, 1000, 2372);
        LibApplication.ii_27(this, 0, 5520);
        LibApplication.ii_44(this, false, 1444);
        LibApplication.ii_44(this, true, 1656);
        LibApplication.ii_32(this, LibApplication.i_12(2120), 4168);
        LibApplication.ii_32(this, LibApplication.i_12(316), 2187);
        LibApplication.ii_32(this, context, 3977);
        LibApplication.ii_32(this, context, 6049);
    }

    private void inflate(Context context) {
        LibApplication.ii(LibApplication.ii_14(context, 5475), LibApplication.i_4(1929), this, 718);
        LibApplication.ii_32(this, LibApplication.ii_15(this, LibApplication.i_4(3595), 1053), 5027);
        LibApplication.ii_32(this, LibApplication.ii_15(this, LibApplication.i_4(1619), 1053), 1496);
    }


    /**
     * numOfDigits goes through the same call the constructors used to set 0, and it is also passed
     * to the container before the final step on this view.
     */
    public void create(int numOfDigits) {
        LibApplication.ii_25(LibApplication.ii_14(this, 430), 2215);
        LibApplication.ii_27(this, numOfDigits, 5520);
        LibApplication.ii_24(LibApplication.ii_14(this, 430), numOfDigits, 3638);
        LibApplication.ii_27(LibApplication.ii_14(this, 430), 0, 2509);
        LibApplication.ii_25(this, 1590);
    }

    /**
     * Combines the running value with a value read from the view found at 546 + i, for each digit
     * in order; with a count of 0 the loop is skipped and the starting empty string is returned.
     */
    public String getText() {
        Object s = "";
        for (int i = 0; i < LibApplication.ii_5(this, 363); i++) {
            s = LibApplication.ii_14(LibApplication.ii_18(LibApplication.ii_18(LibApplication.i_12(45), s, 5),
                    LibApplication.ii_14(LibApplication.ii_14(LibApplication.ii_15(this, i + 546, 1053), 2784), 100), 5),
                    46);
        }
        return (String) s;
    }

    public void drawDots() {
        LibApplication.ii_25(LibApplication.ii_14(this, 430), 2215);
        // The single filter is built from the digit count by the same routine
        // MasterpassEditText.setMaxDigit uses for its limit.
        InputFilter[] filters = new InputFilter[]{(InputFilter) LibApplication.ii_11(LibApplication.ii_5(this, 363), 3517)};
        LibApplication.ii_32(LibApplication.ii_14(this, 339), filters, 5292);

        // Created once before the loop, so every dot shares this one params object, and a change
        // to it affects all dots.
        Object params = LibApplication.ii_12(LibApplication.ii(LibApplication.ii_14(this, 250), 30.0F, 277),
                LibApplication.ii(LibApplication.ii_14(this, 250), 30.0F, 277), 2067);
        LibApplication.ii_29(params, 10, 10, 10, 10, 3025);

        for (int i = 0; i < LibApplication.ii_5(this, 363); i++) {
            Object dot = LibApplication.ii_14(LibApplication.ii_14(this, 250), 2770);
            // Example: with 4 digits the dots get 2000 to 2003 and the holders 1000 to 1003;
            // clearDots finds the dots again by those numbers.
            LibApplication.ii_27(dot, i + 2000, 2287);
            LibApplication.ii_29(dot, 0, 0, 0, 0, 2559);
            LibApplication.ii_32(dot, LibApplication.i_12(3663), 3278);
            Object holder = LibApplication.ii_14(LibApplication.ii_14(this, 250), 4869);
            LibApplication.ii_27(holder, i + 1000, 5449);
            LibApplication.ii_27(holder, 0, 5850);
            boolean lightTheme = LibApplication.ii_51(Application.decrypt(""),
                    LibApplication.ii_14(LibApplication.i_12(126), 2453), 24);
            // Picks between two images by lightTheme; clearDots always uses the second one, which
            // is the choice made here when lightTheme is false.
            LibApplication.ii_27(dot, LibApplication.i_4(lightTheme ? 5547 : 4646), 676);
            if (i == 0) {
                // The first dot drives the watcher and the editor action of the input field
                LibApplication.ii_32(LibApplication.ii_14(this, 339), LibApplication.ii(this, dot, lightTheme, 1462), 2987);
                LibApplication.ii_32(LibApplication.ii_14(this, 339), LibApplication.ii_14(this, 3060), 3363);
            }
            // The params go onto the dot, the dot into its holder and the holder into the
            // container, in that order.
            LibApplication.ii_32(dot, params, 5740);
            LibApplication.ii_32(holder, dot, 737);
            LibApplication.ii_32(LibApplication.ii_14(this, 430), holder, 737);
        }


    }

    /**
     * Sets every dot found at 2000 + i back to one image regardless of theme; a count of 0 changes
     * nothing.
     */
    public void clearDots() {

        for (int i = 0; i < LibApplication.ii_5(this, 363); i++) {
            LibApplication.ii_27(LibApplication.ii_15(this, i + 2000, 1053), LibApplication.i_4(4646), 676);

        }

    }

    public void setOnLastDigitEnteredListener(OnLastDigitEnteredListener listener) {
        LibApplication.ii_32(this, listener, 3568);
    }

    public void setOnLastPinEnteredListener(OnLastPinEnteredListener listener) {
        LibApplication.ii_32(this, listener, 2780);
    }

    public void setActivity(Activity activity) {
        LibApplication.ii_32(this, activity, 6126);
    }

    /**
     * Uses the same call to turn off the flag that the constructors set to true.
     */
    public void setEmptyDots() {
        LibApplication.ii_44(this, false, 1656);

    }

    @Override
    public void dismissKeyboard() {
        LibApplication.ii_25(LibApplication.ii_14(this, 5148), 4547);

    }

    /**
     * Returns the same input field object that drawDots gives the filters, the text watcher and
     * the editor-action listener to.
     */
    public AppCompatEditText getInputField() {
        return (AppCompatEditText) LibApplication.ii_14(this, 339);
    }
}
