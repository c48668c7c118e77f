/*
 * Collects a card number and an expiry date from typing, from a result returned by another
 * activity, or from a scan result, and routes nearly all of its work through LibApplication calls
 * keyed by integer codes. onCreate hands on the saved state, stores values, reads a third value
 * only when a check passes, and then makes two setup calls in a fixed order. setLayout takes one
 * of two arrangements depending on a check of one stored value, and setUpexpiryEditText installs
 * the expiry field's filters and a watcher that share a one-element length counter. Activity
 * results and the granted permission with code 123 lead back into the same setup and update calls,
 * and updateCardInfo applies the expiry only when both of its parts are present.
 */
package mobi.ixtevan.securecheckout.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.InputFilter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import mobi.ixtevan.securecheckout.Application;
import mobi.ixtevan.securecheckout.LibApplication;
import mobi.ixtevan.securecheckout.com.SdkCard;
import mobi.ixtevan.securecheckout.widget.AddCardWidget;
import mobi.ixtevan.securecheckout.widget.MasterpassButton;
import mobi.ixtevan.securecheckout.widget.MasterpassHeader;
import mobi.ixtevan.securecheckout.widget.MasterpassTextView;
import mobi.ixtevan.securecheckout.widget.RegisteredUserWidget;
import mobi.ixtevan.securecheckout.widget.SCTextInputLayout;

public class AddCardActivity extends BaseActivity {

    private static final char slash = '/';
    public static final String EXTRA_SCREENSHOT_PATH = Application.Hk("");
    /**
     * Public so that callers starting this activity for a result can use it; onActivityResult acts
     * on this code only when it comes back together with RESULT_OK.
     */
    public static final int REQUEST_CODE = 1515;

    private SdkCard card;
    private AddCardWidget addCardWidget;
    private MasterpassButton editExpiryButton;
    private SCTextInputLayout expiryLayout;
    private LinearLayout gradientLayout;
    private ImageView cardTypeImageView;
    private MasterpassTextView cardNumberTextView;
    private MasterpassHeader masterpassHeader;
    private RegisteredUserWidget registeredUserWidget;
    private CoordinatorLayout editExpiryLayout;
    private String expiryDate;
    private String cardId;
    private boolean isEditCardInfo;
    private String blurPath;
    private RelativeLayout mainLayout;
    private RelativeLayout cardLayout;

    // Accessors used by the listener classes of this activity.
    static RelativeLayout access$000(AddCardActivity activity) {
        return (RelativeLayout) LibApplication.ii_14(activity, 3605);
    }

    static String access$100(AddCardActivity activity) {
        return (String) LibApplication.ii_14(activity, 3576);
    }

    /**
     * Hands the value to LibApplication along with the activity, then returns the same argument,
     * so a listener can store a value and use it in one expression.
     */
    static String access$102(AddCardActivity activity, String value) {
        LibApplication.ii_32(activity, value, 1934);
        return (String) value;
    }

    static RelativeLayout access$200(AddCardActivity activity) {
        return (RelativeLayout) LibApplication.ii_14(activity, 5528);
    }

    static SCTextInputLayout access$300(AddCardActivity activity) {
        return (SCTextInputLayout) LibApplication.ii_14(activity, 108);
    }

    static String access$400(AddCardActivity activity) {
        return (String) LibApplication.ii_14(activity, 570);
    }

    static boolean access$500(AddCardActivity activity) {
        return LibApplication.ii_48(activity, 5896);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The saved state is passed on before any of this activity's own setup runs.
        LibApplication.ii_32(this, savedInstanceState, 2942);
        LibApplication.ii_27(this, LibApplication.i_4(3276), 1758);
        // The call below runs only when this comparison fails, and it passes the same int twice to
        // the object that access$000 and the other accessors don't expose.
        if (!LibApplication.ii_51(Application.Hk(""),
                Application.Hk(""), 24)) {
            LibApplication.ii_28(LibApplication.ii_14(this, 6224), 8192, 8192, 2809);
        }
        LibApplication.ii_51(LibApplication.ii_15(this, LibApplication.i_4(5330), 302),
                LibApplication.ii_15(LibApplication.ii_14(this, 1010), LibApplication.i_4(1272), 134), 24);
        // Unlike the read at 93, this read and the next one always run, so both stored values are
        // set on every creation, even to whatever the source yields when it has nothing.
        LibApplication.ii_32(this,
                LibApplication.ii_18(LibApplication.ii_14(this, 283),
                Application.Hk(""), 140), 3145);
        LibApplication.ii_32(this,
                LibApplication.ii_18(LibApplication.ii_14(this, 283),
                Application.Hk(""), 140), 4426);
        // The third read is guarded by a check on the same source object, so when the check fails
        // the value it would set keeps what it held before.
        if (LibApplication.ii_51(LibApplication.ii_14(this, 283),
                Application.Hk(""), 333)) {
            LibApplication.ii_32(this,
                    LibApplication.ii_18(LibApplication.ii_14(this, 283),
                    Application.Hk(""), 130), 1914);
        }

        // These two calls run only after every value above has been stored, and always in this
        // order.
        LibApplication.ii_25(this, 5836);

        LibApplication.ii_25(this, 3933);
    }

    /**
     * Makes one unconditional call on the object at 342; only when a string matches a value taken
     * from a new object does it set 8 on one object and join the two at 5528 and 2930.
     */
    private void updateTheme() {
        LibApplication.ii_25(LibApplication.ii_14(this, 342), 4407);
        if (LibApplication.ii_51(Application.Hk(""),
                LibApplication.ii_14(LibApplication.i_12(126), 2453), 24)) {
            LibApplication.ii_27(LibApplication.ii_14(this, 4935), 8, 686);
            LibApplication.ii_51(LibApplication.ii_14(this, 5528), LibApplication.ii_14(this, 2930), 2529);
        }
    }

    /**
     * Stores a long series of values looked up through the activity, then branches on the check at
     * 140 of the same value that access$400 returns; the calls at 170 through 173 run after either
     * branch.
     */
    private void setLayout() {
        LibApplication.ii_32(this, LibApplication.ii_15(this, LibApplication.i_4(4868), 31), 3087);
        LibApplication.ii_32(this, LibApplication.ii_15(this, LibApplication.i_4(4281), 31), 2228);
        LibApplication.ii_32(LibApplication.ii_14(this, 342), LibApplication.ii_15(this, LibApplication.i_4(4756), 302),
                1011);
        LibApplication.ii_32(LibApplication.ii_14(this, 342), LibApplication.ii_14(this, 4293), 2239);
        LibApplication.ii_32(this, LibApplication.ii_15(this, LibApplication.i_4(3817), 31), 5548);
        LibApplication.ii_32(this, LibApplication.ii_15(this, LibApplication.i_4(1264), 31), 4760);
        LibApplication.ii_32(this, LibApplication.ii_15(this, LibApplication.i_4(2587), 31), 1406);
        LibApplication.ii_32(this, LibApplication.ii_15(this, LibApplication.i_4(6227), 31), 3858);
        LibApplication.ii_32(this, LibApplication.ii_15(this, LibApplication.i_4(4816), 31), 1968);
        LibApplication.ii_32(this, LibApplication.ii_15(this, LibApplication.i_4(4574), 31), 4105);
        LibApplication.ii_32(this, LibApplication.ii_15(this, LibApplication.i_4(3267), 31), 1862);
        LibApplication.ii_32(this, LibApplication.ii_15(this, LibApplication.i_4(4858), 31), 2902);
        LibApplication.ii_32(this, LibApplication.ii_15(this, LibApplication.i_4(3170), 31), 2286);
        LibApplication.ii_27(LibApplication.ii_14(this, 2075), 8, 989);
        LibApplication.ii_44(LibApplication.ii_14(this, 108), true, 803);
        LibApplication.ii_42(LibApplication.ii_14(this, 44), this, false, 2691);
        LibApplication.ii_42(LibApplication.ii_14(this, 44), this, false, 4836);
        LibApplication.ii_42(LibApplication.ii_14(this, 44), this, true, 6061);
        LibApplication.ii_32(LibApplication.ii_14(this, 44), LibApplication.ii_14(this, 3816), 3575);
        LibApplication.ii_32(LibApplication.ii_14(this, 44), LibApplication.ii_14(this, 4592), 4626);
        // Passes a newly created object, a value held by the activity and the long 50.
        LibApplication.ii(LibApplication.i_12(2120), LibApplication.ii_14(this, 3296), 50L, 2030);
        LibApplication.ii_32(LibApplication.ii_14(LibApplication.ii_14(this, 5528), 1156),
                LibApplication.ii_14(this, 2511), 3931);

        // The first branch runs when the value at 570 fails check 260; it shows two objects by
        // setting 0 on them and fills them from the optional object at 367.
        if (!LibApplication.ii_48(LibApplication.ii_14(this, 570), 260)) {
            LibApplication.ii_27(LibApplication.ii_14(this, 2126), 0, 3843);
            LibApplication.ii_27(LibApplication.ii_14(this, 194), 0, 923);
            // The object at 367 can be null, and it is only dereferenced inside this guard, so a
            // null skips both the formatted text and the int derived from it.
            if (LibApplication.ii_14(this, 367) != null) {
                LibApplication.ii_32(LibApplication.ii_14(this, 194),
                        LibApplication.ii(this, LibApplication.i_4(1486),
                        new Object[]{LibApplication.ii_14(LibApplication.ii_14(this, 367), 335)}, 1690), 133);
                LibApplication.ii_27(LibApplication.ii_14(this, 6234),
                        LibApplication.ii_5(LibApplication.ii_14(LibApplication.ii_14(this, 367), 3331), 3852), 676);
            }
            LibApplication.ii_25(LibApplication.ii_14(this, 44), 1466);
            // The value at 625 is written into the input layout returned by access$300 only when
            // it fails the same check used at 140.
            if (!LibApplication.ii_48(LibApplication.ii_14(this, 625), 260)) {
                LibApplication.ii_32(LibApplication.ii_14(this, 108), LibApplication.ii_14(this, 625), 872);
                LibApplication.ii_48(LibApplication.ii_14(this, 108), 4763);
            }
            LibApplication.ii_27(LibApplication.ii_14(this, 44), 8, 6237);
            LibApplication.ii_32(LibApplication.ii_14(this, 44),
                    LibApplication.ii_15(this, LibApplication.i_4(5326), 302), 6211);
            LibApplication.ii_32(LibApplication.ii_14(this, 342),
                    LibApplication.ii_15(this, LibApplication.i_4(5958), 302), 1011);
            LibApplication.ii_38(LibApplication.ii_14(this, 44), this, Application.Hk(""),
                    LibApplication.ii_14(this, 570), LibApplication.ii_14(this, 6112), 1073);
            LibApplication.ii_32(LibApplication.ii_14(this, 1140), LibApplication.ii_14(this, 2297), 3994);
            LibApplication.ii_25(this, 1376);
        } else {
            // The second branch chooses between two strings by a boolean from the activity, and
            // passes null where the first branch passes the value at 570.
            LibApplication.ii_38(LibApplication.ii_14(this, 44), this,
                    Application.Hk(LibApplication.ii_48(this, 3232) ? ""
                    : ""), null,
                    LibApplication.ii_14(this, 1235), 1073);
        }
        LibApplication.ii_25(this, 3343);
        LibApplication.ii_36(LibApplication.ii_14(this, 194), this,
                Application.Hk(""), 179);
        LibApplication.ii_27(LibApplication.ii_14(this, 194), 0, 3737);
    }

    /**
     * Returns true only when the object at 629 is non-null and an int read from it is above 0; the
     * null test comes first, so a null never reaches the second call.
     */
    private boolean userHasCards() {
        return LibApplication.ii_14(this, 629) != null && LibApplication.ii_5(LibApplication.ii_14(this, 629), 1064) > 0;
    }

    /**
     * Configures the input layout that access$300 returns: a two-element filter array whose first
     * filter comes from the activity and whose second is built from 5, then a listener built
     * around a shared counter.
     */
    private void setUpexpiryEditText() {
        Object expiryFilter = LibApplication.ii_14(this, 5533);
        LibApplication.ii_32(LibApplication.ii_14(this, 108), LibApplication.ii_15(this, LibApplication.i_4(3952), 302),
                4652);
        LibApplication.ii_32(LibApplication.ii_14(this, 108),
                new InputFilter[]{(InputFilter) expiryFilter, (InputFilter) LibApplication.ii_11(5, 3517)}, 6000);
        LibApplication.ii_27(LibApplication.ii_14(this, 108), 2, 559);

        // A one-element array, so the object built from it at 190 can update the count between
        // callbacks while this local stays final.
        final int[] previousLength = new int[1];

        LibApplication.ii_32(LibApplication.ii_14(this, 108), LibApplication.ii_18(this, previousLength, 2309), 1034);
        LibApplication.ii_27(LibApplication.ii_14(this, 108), 5, 637);
        LibApplication.ii_32(LibApplication.ii_14(this, 108), LibApplication.ii_14(this, 3979), 5103);
    }

    /**
     * Splits the text of the layout at 108 on '/' and passes the month and the year plus 2000 to
     * the comparison at 201; for example "07/29" passes 7 and 2029.
     */
    private boolean checkFutureDate() {
        Object[] date = (Object[]) LibApplication.ii_65(LibApplication.ii_14(LibApplication.ii_14(LibApplication.ii_14(this,
                108), 311), 369), LibApplication.ii('/', 791), 3243);
        Object month = date[0];
        Object year = date[1];
        try {
            // If either part fails to parse, the NumberFormatException is caught and the date is
            // reported as not valid by returning false.
            return LibApplication.ii_46(LibApplication.ii_5(month, 472), LibApplication.ii_5(year, 472) + 2000, 1549);
        } catch (NumberFormatException e) {
            return false;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Hands all three arguments on first, whatever the request code is.
        LibApplication.ii_30(this, requestCode, resultCode, intent, 4295);
        // Acts only on this activity's own code with RESULT_OK, reading three values from the
        // intent and passing them in the same number, second value, month order that the scan
        // branch below uses.
        if (requestCode == REQUEST_CODE && resultCode == RESULT_OK) {
            Object cardNumber = LibApplication.ii_18(intent,
                    Application.Hk(""), 140);
            Object expiryMonth = LibApplication.ii_18(intent,
                    Application.Hk(""), 140);
            LibApplication.ii_37(this, cardNumber,
                    LibApplication.ii_18(intent,
                    Application.Hk(""), 140), expiryMonth, 715);
        } else if (requestCode == 123 && intent != null && LibApplication.ii_51(intent,
                Application.Hk(""),
                333)) {
            // The second branch needs code 123, a non-null intent and a check on that intent to
            // pass, so a cancelled request that returns a null intent does nothing.
            Object scanResult = LibApplication.ii_18(intent,
                    Application.Hk(""),
                    1090);
            Object cardNumber = LibApplication.ii_14(scanResult, 1405);
            boolean expiryValid = LibApplication.ii_48(scanResult, 4262);
            Object expiryYear = "";
            Object expiryMonth;
            // Month and year are each built from an int read off the scan result only when its
            // expiry check passed; otherwise both stay empty strings.
            if (expiryValid) {
                expiryMonth = LibApplication.ii_14(LibApplication.ii_18(LibApplication.ii_15(LibApplication.i_12(45),
                        LibApplication.ii_5(scanResult, 5267), 811), "", 5), 46);
                expiryYear = LibApplication.ii_14(LibApplication.ii_18(LibApplication.ii_15(LibApplication.i_12(45),
                        LibApplication.ii_5(scanResult, 2077), 811), "", 5), 46);
            } else {
                expiryMonth = "";
            }
            LibApplication.ii_37(this, cardNumber, expiryYear, expiryMonth, 715);
        }
    }

    /**
     * Replaces matches in the number with an empty string before passing it on, and sets the
     * expiry only when the condition below holds.
     */
    private void updateCardInfo(String cardNumber, String expiryYear, String expiryMonth) {
        Object cleanNumber = LibApplication.ii(cardNumber, Application.Hk(""), "", 5043);
        LibApplication.ii_32(LibApplication.ii_14(this, 44), cleanNumber, 3014);
        // Both parts must be non-null and both must fail check 218; a missing month or year leaves
        // only the number set.
        if (expiryMonth != null && !LibApplication.ii_48(expiryMonth, 218) && expiryYear != null
                && !LibApplication.ii_48(expiryYear, 218)) {
            LibApplication.ii_36(LibApplication.ii_14(this, 44), expiryMonth, expiryYear, 6127);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        LibApplication.ii(this, requestCode, permissions, grantResults, 2664);
        // grantResults can be empty when a request is interrupted, so its length is checked before
        // its first entry is read; only the first permission decides.
        if (requestCode == 123 && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            LibApplication.ii_25(this, 3411);
        }
    }

    @Override
    protected void onPause() {
        // Passes the pause on first, then looks up an object by name.
        LibApplication.ii_25(this, 2008);
        Object focusView = LibApplication.ii_18(this,
                Application.Hk(""), 2561);
        // The lookup can return null, and the call below is made only when it returns an object,
        // with values taken from the object at 6224 and 0.
        if (focusView != null) {
            LibApplication.ii_52(focusView,
                    LibApplication.ii_14(LibApplication.ii_14(LibApplication.ii_14(this, 6224), 895), 4222), 0, 1534);
        }
    }
}
