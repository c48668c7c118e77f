/*
 * Drives a transaction result screen, with fields for its views, result flags, card and
 * transaction data, and an AsyncTask. onCreate reads keyed values into fields and hands off to a
 * further step. setLayout, updateTheme, updateFonts, setTransactionDetails and checkValidateLayout
 * then fill and style views from those fields. validate fills two fresh maps, then either reports
 * an error and stops or passes the custom values on. Static helpers take the activity as an
 * explicit argument, and the lifecycle and result callbacks route through LibApplication.
 */
package mobi.ixtevan.securecheckout.activity;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.airbnb.lottie.LottieAnimationView;

import java.util.ArrayList;

import mobi.ixtevan.securecheckout.Application;
import mobi.ixtevan.securecheckout.LibApplication;
import mobi.ixtevan.securecheckout.com.SdkTransaction;
import mobi.ixtevan.securecheckout.com.TransactionData;
import mobi.ixtevan.securecheckout.menutemplate.com.Field;
import mobi.ixtevan.securecheckout.widget.MasterpassTextView;

// Every call goes through LibApplication, selected by the trailing numeric index.
public class TransactionResultActivity extends BaseActivity {
    /**
     * Key names come from Application.decrypt at class load. onCreate reads the values stored
     * under them.
     */
    public static final String EXTRA_IS_SUCCESS = Application.decrypt("");
    public static final String EXTRA_CARD_LAST_4 = Application.decrypt("");
    public static final String EXTRA_SHOW_REGISTER = Application.decrypt("");
    /**
     * onActivityResult matches this code. Only this code together with RESULT_OK triggers the
     * follow-up call.
     */
    public static final int LOGIN_REQUEST_CODE = 1314;

    private RelativeLayout mainLayout;
    private LinearLayout fieldsLayout;
    private MasterpassTextView resultText;
    private MasterpassTextView errorDescriptionTextView;
    private MasterpassTextView amountPaidTextView;
    private MasterpassTextView cardUsedText;
    private MasterpassTextView amountToPayText;
    private MasterpassTextView validateButton;
    private MasterpassTextView doneTextView;
    private MasterpassTextView skipTextView;
    private ImageView resultIcon;
    private String blurPath;
    private boolean isSuccess;
    private boolean showRegister;
    private TransactionData transactionData;

    private String cardLast4;
    private SdkTransaction transaction;
    private boolean shouldReturnToMerchantApp;
    private LottieAnimationView lottieAnimationView;
    private LinearLayout validateLayout;
    private AsyncTask generateKeyPairAsyncTask;

    /**
     * The cast fails with a ClassCastException if the dispatch call returns anything other than a
     * RelativeLayout.
     */
    static RelativeLayout access$000(TransactionResultActivity activity) {
        return (RelativeLayout) LibApplication.ii_14(activity, 959);
    }

    /**
     * Returns the same reference it was given, after the dispatch call, so a caller can use it as
     * an assignment expression.
     */
    static String access$102(TransactionResultActivity activity, String s) {
        LibApplication.ii_32(activity, s, 2160);
        return s;
    }

    /**
     * onRequestPermissionsResult uses the same index, 5586, on the same activity for request code
     * 124, so both paths reach the same dispatch.
     */
    static void access$200(TransactionResultActivity activity) {
        LibApplication.ii_25(activity, 5586);
    }

    static void access$300(TransactionResultActivity activity) {
        LibApplication.ii_25(activity, 2012);
    }

    @SuppressWarnings(value = "all")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The saved-state bundle is handed on before any other step. Android passes null here on a
        // fresh start.
        LibApplication.ii_32(this, savedInstanceState, 2942);
        LibApplication.ii_27(this, LibApplication.i_4(5708), 4163);
        // Each keyed read fetches the same source object again (454) and stores its own result on
        // the activity.
        LibApplication.ii_32(this,
                LibApplication.ii_18(LibApplication.ii_14(this, 454),
                Application.decrypt(""),
                130), 4668);
        LibApplication.ii_32(this, LibApplication.ii_14(LibApplication.ii_14(this, 439), 1985), 1219);
        LibApplication.ii_32(this,
                LibApplication.ii_18(LibApplication.ii_14(this, 454),
                Application.decrypt(""), 140), 4097);
        // This read passes false as its default, so a missing key yields false.
        LibApplication.ii_44(this,
                LibApplication.ii_56(LibApplication.ii_14(this, 454),
                Application.decrypt(""), false, 693), 2129);
        // Two boolean results from the object reached through 439 are stored one after the other.
        LibApplication.ii_44(this, LibApplication.ii_48(LibApplication.ii_14(this, 439), 4087), 5149);
        LibApplication.ii_44(this, LibApplication.ii_48(LibApplication.ii_14(this, 439), 698), 5388);
        // This runs only after every value above is stored, so the step it starts can read them.
        LibApplication.ii_25(this, 5127);
    }

    @SuppressWarnings(value = "all")
    private void setLayout() {
        // Each line looks up an item by an id from i_4 and stores it on the activity. All thirteen
        // lookups must finish before the calls below read the stored items.
        LibApplication.ii_32(this, LibApplication.ii_15(this, LibApplication.i_4(3817), 27), 3689);
        LibApplication.ii_32(this, LibApplication.ii_15(this, LibApplication.i_4(1173), 27), 5139);
        LibApplication.ii_32(this, LibApplication.ii_15(this, LibApplication.i_4(5597), 27), 2539);
        LibApplication.ii_32(this, LibApplication.ii_15(this, LibApplication.i_4(1110), 27), 4476);
        LibApplication.ii_32(this, LibApplication.ii_15(this, LibApplication.i_4(1851), 27), 1203);
        LibApplication.ii_32(this, LibApplication.ii_15(this, LibApplication.i_4(6100), 27), 1776);
        LibApplication.ii_32(this, LibApplication.ii_15(this, LibApplication.i_4(4986), 27), 4608);
        LibApplication.ii_32(this, LibApplication.ii_15(this, LibApplication.i_4(6050), 27), 4308);
        LibApplication.ii_32(this, LibApplication.ii_15(this, LibApplication.i_4(2135), 27), 5970);
        LibApplication.ii_32(this, LibApplication.ii_15(this, LibApplication.i_4(1993), 27), 4749);
        LibApplication.ii_32(this, LibApplication.ii_15(this, LibApplication.i_4(1582), 27), 4896);
        LibApplication.ii_32(this, LibApplication.ii_15(this, LibApplication.i_4(4638), 27), 4032);
        LibApplication.ii_32(this, LibApplication.ii_15(this, LibApplication.i_4(3960), 27), 5334);
        // This reads stored item 959 and item 1176, so it depends on the lookups above having run.
        LibApplication.ii_32(LibApplication.ii_14(LibApplication.ii_14(this, 959), 1156),
                LibApplication.ii_14(this, 1176), 3931);
        // The remaining setup steps run in a fixed order once the views are in place.
        LibApplication.ii_25(this, 4661);
        LibApplication.ii_25(this, 2623);
        LibApplication.ii_32(this, LibApplication.ii_14(LibApplication.ii_14(this, 439), 1902), 5006);
        LibApplication.ii_25(this, 3554);
        LibApplication.ii_25(this, 5759);
        LibApplication.ii_25(this, 5721);
    }

    /**
     * The views are restyled only when a decrypted constant compares true against a value read
     * from the object from i_12(126). Otherwise they keep their current look.
     */
    private void updateTheme() {
        if (LibApplication.ii_51(Application.decrypt(""),
                LibApplication.ii_14(LibApplication.i_12(126), 2453), 24)) {
            // Null is passed first, and the next call then sets a looked-up value on the same
            // item.
            LibApplication.ii_32(LibApplication.ii_14(this, 959), null, 2905);
            LibApplication.ii_27(LibApplication.ii_14(this, 959),
                    LibApplication.ii_6(this, LibApplication.i_4(1166), 1029), 1374);
            // -16777216 is 0xFF000000. The same value goes to five stored items, each through call
            // 105.
            LibApplication.ii_27(LibApplication.ii_14(this, 510), -16777216, 105);
            LibApplication.ii_27(LibApplication.ii_14(this, 601), -16777216, 105);
            LibApplication.ii_27(LibApplication.ii_14(this, 4191), -16777216, 105);
            LibApplication.ii_27(LibApplication.ii_14(this, 2936), -16777216, 105);
            LibApplication.ii_27(LibApplication.ii_14(this, 3344), -16777216, 105);
            // Item 696 gets a looked-up value instead of the shared one, and then an extra
            // looked-up setting.
            LibApplication.ii_27(LibApplication.ii_14(this, 696),
                    LibApplication.ii_6(this, LibApplication.i_4(4909), 1029), 105);
            LibApplication.ii_32(LibApplication.ii_14(this, 696),
                    LibApplication.ii_15(this, LibApplication.i_4(2994), 4005), 3729);
        }
    }

    /**
     * Builds one item per entry of customFields and adds each to the stored container 3846 with
     * its own params. An empty list adds nothing, and the loop bound is read again on every pass.
     */
    private void populateValidateFields(final ArrayList<Field> customFields) {
        for (int i = 0; i < LibApplication.ii_5(customFields, 1064); i++) {
            Object fieldView = LibApplication.ii_18(this, LibApplication.ii_15(customFields, i, 17), 3630);
            // The params start from (-1, -2). The next call sets only the second of four values
            // from a lookup and leaves the other three at 0.
            Object params = LibApplication.ii_12(-1, -2, 3371);
            LibApplication.ii_29(params, 0,
                    LibApplication.ii_6(LibApplication.ii_14(this, 1228), LibApplication.i_4(5059), 500), 0, 0, 6194);
            LibApplication.ii_36(LibApplication.ii_14(this, 3846), fieldView, params, 1912);
        }
    }

    /**
     * All four items get the same call, 179, with the activity and a decrypted string.
     */
    private void updateFonts() {
        LibApplication.ii_36(LibApplication.ii_14(this, 510), this,
                Application.decrypt(""), 179);
        LibApplication.ii_36(LibApplication.ii_14(this, 2936), this,
                Application.decrypt(""), 179);
        LibApplication.ii_36(LibApplication.ii_14(this, 1077), this,
                Application.decrypt(""), 179);
        LibApplication.ii_36(LibApplication.ii_14(this, 696), this,
                Application.decrypt(""), 179);
    }

    /**
     * Does nothing when the value at 37 is null.
     */
    private void setTransactionDetails() {
        if (LibApplication.ii_14(this, 37) != null) {
            // This branch runs only when the flag check is true and the count read from 37 is
            // exactly 1. A count of 0 or 2, or a false flag, goes to the else branch.
            if (LibApplication.ii_48(this, 3992) && LibApplication.ii_5(LibApplication.ii_14(this, 37), 1091) == 1) {
                LibApplication.ii_27(LibApplication.ii_14(this, 589), 8, 837);
                LibApplication.ii_27(LibApplication.ii_14(this, 270), 0, 890);
                LibApplication.ii_27(LibApplication.ii_14(this, 270), LibApplication.i_4(5065), 676);
                LibApplication.ii_32(LibApplication.ii_14(this, 510),
                        LibApplication.ii_15(this, LibApplication.i_4(5503), 253), 133);
            } else {
                // Item 270 gets the same calls as in the first branch but a different i_4 value.
                // This branch also fills more items and swaps 494 and 696.
                LibApplication.ii_27(LibApplication.ii_14(this, 270), 0, 890);
                LibApplication.ii_27(LibApplication.ii_14(this, 270), LibApplication.i_4(2404), 676);
                LibApplication.ii_27(LibApplication.ii_14(this, 589), 8, 837);
                LibApplication.ii_32(LibApplication.ii_14(this, 510),
                        LibApplication.ii_15(this, LibApplication.i_4(4604), 253), 133);
                LibApplication.ii_32(LibApplication.ii_14(this, 4191),
                        LibApplication.ii_15(LibApplication.ii_14(this, 1228), LibApplication.i_4(4841), 134), 133);
                LibApplication.ii_27(LibApplication.ii_14(this, 494), 8, 686);
                LibApplication.ii_27(LibApplication.ii_14(this, 696), 0, 923);
                // The extra text is shown only when the nested value at 238 is non-null, fails the
                // 218 check, and does not match the decrypted constant.
                if (LibApplication.ii_14(LibApplication.ii_14(this, 37), 238) != null
                        && !LibApplication.ii_48(LibApplication.ii_14(LibApplication.ii_14(this, 37), 238), 218)
                        && !LibApplication.ii_51(LibApplication.ii_14(LibApplication.ii_14(this, 37), 238),
                        Application.decrypt(""), 24)) {
                    LibApplication.ii_27(LibApplication.ii_14(this, 601), 0, 923);
                    LibApplication.ii_32(LibApplication.ii_14(this, 601),
                            LibApplication.ii_14(LibApplication.ii_14(this, 37), 238), 133);
                }
            }
            // Both branches reach this line, which combines two values read from 37 into the text
            // of 2936.
            LibApplication.ii_32(LibApplication.ii_14(this, 2936),
                    LibApplication.ii(this, LibApplication.ii(LibApplication.ii_14(this, 37), 4301),
                    LibApplication.ii_14(LibApplication.ii_14(this, 37), 3510), 1352), 133);
            // Three chained calls on a fresh object from i_12(45) join a looked-up label, a
            // decrypted separator and the value at 776, and a final call reads out the result. A
            // null 776 gives the empty string instead.
            Object cardUsedTextString = LibApplication.ii_14(this, 776) != null
                    ? LibApplication.ii_14(LibApplication.ii_18(LibApplication.ii_18(LibApplication.ii_18(LibApplication.i_12(45),
                    LibApplication.ii_15(this, LibApplication.i_4(1095), 253), 5), Application.decrypt(""), 5),
                    LibApplication.ii_14(this, 776), 5), 46) : "";
            // Built the same way from the value at 778 of 37. A null value yields the empty
            // string.
            Object providerResponseText = LibApplication.ii_14(LibApplication.ii_14(this, 37), 778) != null
                    ? LibApplication.ii_14(LibApplication.ii_18(LibApplication.ii_18(LibApplication.ii_18(LibApplication.i_12(45),
                    LibApplication.ii_15(this, LibApplication.i_4(3885), 253), 5), Application.decrypt(""), 5),
                    LibApplication.ii_14(LibApplication.ii_14(this, 37), 778), 5), 46) : "";
            // The two parts are joined with a separator in the same way. When both are empty, only
            // the separator is left.
            LibApplication.ii_32(LibApplication.ii_14(this, 3344),
                    LibApplication.ii_14(LibApplication.ii_18(LibApplication.ii_18(LibApplication.ii_18(LibApplication.i_12(45),
                    cardUsedTextString, 5), Application.decrypt(""), 5), providerResponseText, 5), 46), 133);
        }
    }

    /**
     * A false result from the 3649 check gives 494 and 696 the same calls as the else branch of
     * setTransactionDetails. A true result shows 494 and 1077 instead and reads a further value.
     */
    private void checkValidateLayout() {
        if (!LibApplication.ii_48(this, 3649))  {
            LibApplication.ii_27(LibApplication.ii_14(this, 494), 8, 686);
            LibApplication.ii_27(LibApplication.ii_14(this, 696), 0, 923);
        } else  {
            LibApplication.ii_27(LibApplication.ii_14(this, 494), 0, 686);
            LibApplication.ii_27(LibApplication.ii_14(this, 1077), 0, 923);
            LibApplication.ii_32(LibApplication.ii_14(this, 5735), LibApplication.ii_14(this, 5863), 423);
            // When the value read from the object from i_12(126) fails the 260 check, one of two
            // decrypted-constant tests picks an argument of 1 or 2 for call 331. If neither
            // matches, the value is left as it is.
            Object value = LibApplication.ii_14(LibApplication.i_12(126), 5939);
            if (!LibApplication.ii_48(value, 260)) {
                if (LibApplication.ii_51(value, Application.decrypt(""), 905)) {
                    value = LibApplication.ii_15(value, 1, 331);
                } else if (LibApplication.ii_51(value, Application.decrypt(""), 905)) {
                    value = LibApplication.ii_15(value, 2, 331);
                }
                LibApplication.ii_48(LibApplication.ii_14(value, 6104), 260);
            }
        }
        // Both branches reach these two calls, which pass stored values to 1077 and 696.
        LibApplication.ii_32(LibApplication.ii_14(this, 1077), LibApplication.ii_14(this, 2473), 423);
        LibApplication.ii_32(LibApplication.ii_14(this, 696), LibApplication.ii_14(this, 1743), 423);
    }

    /**
     * Both maps start fresh from i_12(877), and one call through 439 and 1902 fills them together.
     */
    private void validate() {
        Object customValuesMap = LibApplication.i_12(877);
        Object errorsMap = LibApplication.i_12(877);
        LibApplication.ii_37(LibApplication.ii_14(LibApplication.ii_14(this, 439), 1902), this, customValuesMap, errorsMap, 5527);
        if (!LibApplication.ii_48(errorsMap, 3999)) {
            // The error detail is reached from the errors map. If its message fails the 260 check,
            // a looked-up fallback text is shown instead.
            Object errorDetails = LibApplication.ii_14(LibApplication.ii_14(LibApplication.ii_14(errorsMap, 4131), 911), 815);
            LibApplication.ii(this, null,
                    !LibApplication.ii_48(LibApplication.ii_14(errorDetails, 688), 260) ? LibApplication.ii_14(errorDetails, 688)
                    : LibApplication.ii_15(this, LibApplication.i_4(701), 253),
                    LibApplication.ii_15(this, LibApplication.i_4(4555), 253), null, null, 2525);
            // Returning here keeps a failed validation from reaching the success call below.
            return;
        }
        // This is reached only with no errors. customValuesMap goes out with true and two stored
        // values, and the result is stored on the activity.
        LibApplication.ii_32(this,
                LibApplication.ii(this, customValuesMap, true, LibApplication.ii_14(this, 3478), LibApplication.ii_14(this, 3709),
                3560), 4305);
    }

    @Override
    protected void onDestroy() {
        // This step runs on every destroy. The value at 925 is then given true only when it is
        // non-null, so a screen destroyed before it was set skips that call.
        LibApplication.ii_25(this, 1411);
        if (LibApplication.ii_14(this, 925) != null)
            LibApplication.ii_57(LibApplication.ii_14(this, 925), true, 2174);
    }

    private void closePage() {
        LibApplication.ii_25(this, 1628);
        // The new object built for LandingActivity is handed on only when the 1484 check is false.
        if (!LibApplication.ii_48(this, 1484)) {
            LibApplication.ii_32(this, LibApplication.ii_18(this, LandingActivity.class, 139), 1446);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result is forwarded first, whatever its request code.
        LibApplication.ii_30(this, requestCode, resultCode, data, 4295);

        if (requestCode == LOGIN_REQUEST_CODE && resultCode == RESULT_OK)
            LibApplication.ii_25(this, 6039);
    }

    @Override
    protected void onPause() {
        LibApplication.ii_25(this, 2008);
        LibApplication.ii_25(this, 4724);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only request code 124 is handled. Any other code is ignored.
        switch (requestCode) {
            case 124:
                LibApplication.ii_25(this, 5586);
                break;
        }
    }
}
