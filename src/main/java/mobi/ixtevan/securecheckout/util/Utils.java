/*
 * Static helpers shared by the SDK's screens: length and pattern checks on card, expiry, CVV,
 * phone and email input, building of alert, failure and loader dialogs, launching of activities
 * with extras, and branching on pay and add-card responses, plus file, stream, JSON and string
 * utilities. Many methods read the same shared object returned by LibApplication.i_12(126), using
 * its 226, 259, 209 and 499 values, and showLoader and hideLoader both act on the object from
 * i_12(214). The response handlers parse the JSONObject once, branch on a network-error flag and a
 * decoded status field, and then open a page, show a dialog or hand token data to that shared
 * object. Some helpers depend on an earlier permission step: the fingerprint methods and
 * openCameraIOActivity return early while their ii_7 check is non-zero.
 */
package mobi.ixtevan.securecheckout.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.android.volley.Response;

import io.card.payment.CardIOActivity;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;

import mobi.ixtevan.securecheckout.Application;
import mobi.ixtevan.securecheckout.LibApplication;
import mobi.ixtevan.securecheckout.activity.BaseActivity;
import mobi.ixtevan.securecheckout.activity.CardPinVerificationActivity;
import mobi.ixtevan.securecheckout.activity.ClaimLoginActivity;
import mobi.ixtevan.securecheckout.activity.ConfirmationActivity;
import mobi.ixtevan.securecheckout.activity.CreateWalletPinActivity;
import mobi.ixtevan.securecheckout.activity.EnterWalletPinActivity;
import mobi.ixtevan.securecheckout.activity.LandingActivity;
import mobi.ixtevan.securecheckout.activity.PagesActivity;
import mobi.ixtevan.securecheckout.activity.RegistrationCompletedActivity;
import mobi.ixtevan.securecheckout.activity.TransactionResultActivity;
import mobi.ixtevan.securecheckout.com.SdkCard;
import mobi.ixtevan.securecheckout.com.SdkTransaction;
import mobi.ixtevan.securecheckout.com.TransactionData;
import mobi.ixtevan.securecheckout.com.User;
import mobi.ixtevan.securecheckout.listener.FingerprintCheckListener;
import mobi.ixtevan.securecheckout.listener.OnAlertButtonClickListener;

import org.json.JSONException;
import org.json.JSONObject;

// Every operation here is routed through LibApplication, selected by its trailing numeric code.
public class Utils {
    /**
     * Request codes 122, 123 and 124 are distinct so a callback can tell which request it answers.
     * 122 is used by both fingerprint methods, and 123 by both openCameraIOActivity and
     * requestCameraPermission.
     */
    public static final int REQUEST_CODE_ASK_PERMISSIONS = 122;
    public static final int REQUEST_CODE_CAMERA_PERMISSION = 123;
    public static final int REQUEST_CODE_SMS_PERMISSION = 124;
    /**
     * openLockScreen passes 241 whether it starts from a fragment or from the activity, so the
     * result handler must look for this one value in both places.
     */
    public static final int CODE_AUTHENTICATION_VERIFICATION = 241;
    /**
     * These public keys and the private strings below are produced once by Application.decrypt
     * during class initialisation, so every reader sees the same value.
     */
    public static final String EXTRA_OTP = Application.decrypt("");
    public static final String EXTRA_EMAIL = Application.decrypt("");
    public static final String EXTRA_PHONE = Application.decrypt("");
    public static final String EXTRA_FROM = Application.decrypt("");
    public static final String EXTRA_PIN_SET = Application.decrypt("");
    public static final String EXTRA_CARD_OBJECT = Application.decrypt("");
    public static final String EXTRA_USER = Application.decrypt("");
    public static final String EXTRA_SHOULD_FINISH_AFTER = Application.decrypt("");
    public static final String FIRST_FOOTER_BITMAP = Application.decrypt("");
    public static final String SECOND_FOOTER_BITMAP = Application.decrypt("");
    private static final String emailRegEx = Application.decrypt("");
    private static final String STATUS_SUCCESS = Application.decrypt("");
    private static final String VERSION = Application.decrypt("");
    private static long delayTimer;
    private static ProgressDialog loader;

    /**
     * Returns true only when three things hold: the 924 value is at least 23, the ii_7 result for
     * the activity is 0, and the object from ii_18 is non-null and passes the 5096 check. Every
     * other path returns false.
     */
    public static boolean isFingerPrintHardwareDetected(Activity activity) {
        if (LibApplication.i_4(924) >= 23) {
            Object fingerprintManager = LibApplication.ii_18(activity, Application.decrypt(""), 4077);
            // A non-zero result sends a request through ii_33 with REQUEST_CODE_ASK_PERMISSIONS
            // and returns false at once. The caller gets false on this call and learns the outcome
            // only in the activity's request callback.
            if (LibApplication.ii_7(activity, Application.decrypt(""), 3915) != 0) {
                LibApplication.ii_25(Application.decrypt(""), 43);
                LibApplication.ii_33(activity, new String[]{Application.decrypt("")}, REQUEST_CODE_ASK_PERMISSIONS, 3102);
                return false;
            }
            if (fingerprintManager != null && LibApplication.ii_48(fingerprintManager, 5096)) {
                return true;
            }
        }
        // This ii_25 call runs in two cases: when the 924 value is below 23, and when the object
        // is null or fails its check.
        LibApplication.ii_25(Application.decrypt(""), 43);
        return false;
    }

    /**
     * Reports through the listener instead of a return value: ii_44 with the 2389 result, or ii_25
     * code 4951 when the ii_7 result is non-zero. When the 924 value is below 23 none of these
     * calls runs, so the listener is not called at all.
     */
    public static void checkFingerprint(Activity activity, FingerprintCheckListener listener) {
        if (LibApplication.i_4(924) >= 23) {
            Object fingerprintManager = LibApplication.ii_18(activity, Application.decrypt(""), 4077);
            if (LibApplication.ii_7(activity, Application.decrypt(""), 3915) != 0) {
                // The request is sent before the listener is notified, so a listener reacting to
                // code 4951 runs while the request is still pending.
                LibApplication.ii_33(activity, new String[]{Application.decrypt("")}, REQUEST_CODE_ASK_PERMISSIONS, 3102);
                LibApplication.ii_25(listener, 4951);
                return;
            }
            if (!LibApplication.ii_48(fingerprintManager, 2389)) {
                LibApplication.ii_44(listener, false, 968);
            } else {
                LibApplication.ii_44(listener, true, 968);
            }
        }
    }

    /**
     * Decodes again on each call instead of reading the VERSION field.
     */
    public static String getVersion() {
        return Application.decrypt("");
    }

    /**
     * The result comes only from ii_51 with code 856 against a decoded pattern. validatePan and
     * validateExpiryDate use the same check.
     */
    public static boolean isEmailValidCheck(String val) {
        return LibApplication.ii_51(val, Application.decrypt(""), 856);
    }

    /**
     * The 924 comparison picks the result. At 23 or above, the string built from the context
     * lookup is returned as is. Below 23, it is combined with two values read from tm into a new
     * object, and that object's string form is returned.
     */
    public static String getUniqueDeviceId(Context context) {
        final Object tm = LibApplication.ii_18(context, Application.decrypt(""), 4127);
        // tm is read only on the branch below 23, although it is always fetched.
        final Object tmDevice, tmSerial, androidId;
        tmDevice = LibApplication.ii_14(LibApplication.ii_18(LibApplication.ii_18(LibApplication.i_12(45), "", 5),
                LibApplication.ii_18(LibApplication.ii_14(context, 3136), Application.decrypt(""), 1627), 5), 46);
        if (LibApplication.i_4(924) >= 23) {
            return (String) tmDevice;
        } else {
            tmSerial = LibApplication.ii_14(LibApplication.ii_18(LibApplication.ii_18(LibApplication.i_12(45), "", 5),
                    LibApplication.ii_14(tm, 3397), 5), 46);
            androidId = LibApplication.ii_14(LibApplication.ii_18(LibApplication.ii_18(LibApplication.i_12(45), "", 5),
                    LibApplication.ii_14(tm, 2240), 5), 46);
            // ii_5 code 467 turns each of the three strings into an int. The first becomes the
            // first long argument, and the other two are joined by a shift and a bitwise OR to
            // form the second.
            Object deviceUuid = LibApplication.ii((long) LibApplication.ii_5(tmDevice, 467),
                    (long) (LibApplication.ii_5(tmSerial, 467) << 32 | LibApplication.ii_5(androidId, 467)), 2599);
            String deviceId = (String) LibApplication.ii_14(deviceUuid, 5562);
            return deviceId;
        }
    }

    /**
     * A null pan, or one that passes the 218 check, returns false at once. Otherwise pan must
     * match the decoded pattern and have a 293 value from 13 to 21 inclusive. A value of 16
     * passes, while 12 or 22 fails.
     */
    public static boolean validatePan(String pan) {
        if (pan != null && !LibApplication.ii_48(pan, 218)) {
            if (!LibApplication.ii_51(pan, Application.decrypt(""), 856)) {
                return false;
            }
            // The 293 value is computed twice. Both bounds are inclusive.
            if (LibApplication.ii_5(pan, 293) >= 13 && LibApplication.ii_5(pan, 293) <= 21) {
                return true;
            }
        }
        return false;
    }

    /**
     * Both strings must be non-null, fail the 218 check and match the decoded pattern. Month is
     * then converted with code 472 and accepted only from 1 to 12, so 0 or 13 gives false. Year is
     * only pattern-checked; no range is applied to it.
     */
    public static boolean validateExpiryDate(String month, String year) {
        if (month != null && !LibApplication.ii_48(month, 218) && year != null && !LibApplication.ii_48(year, 218)
                && LibApplication.ii_51(month, Application.decrypt(""), 856)
                && LibApplication.ii_51(year, Application.decrypt(""), 856)) {
            try {
                int monthInt = LibApplication.ii_5(month, 472);
                // Any exception from the conversion is swallowed, and the final return false
                // becomes the result.
                if (monthInt >= 1 && monthInt <= 12) {
                    return true;
                }
            } catch (Exception ex) {
            }
        }
        return false;
    }

    /**
     * Compares a 1-based month and a year against fields 1 and 2 of the object from i_12(876). A
     * later year passes and an earlier one fails. Example: with stored year 2030 and stored month
     * value 2, month 3 of 2030 becomes 2 and passes, while month 2 becomes 1 and fails.
     */
    public static boolean checkFutureDate(int month, int year) {
        month = month - 1; // starts from 0
        Object c = LibApplication.i_12(876);
        int crMonth = LibApplication.ii_6(c, 2, 545);
        int crYear = LibApplication.ii_6(c, 1, 545);

        // The year comparison settles the result before months are looked at.
        if (year > crYear) return true;
        else if (year < crYear) return false;
        else {
            // Equality passes, so a date in the current month counts as future.
            return month >= crMonth;
        }
    }

    /**
     * number must be non-null, fail the 218 check and have a 293 value from 6 to 10 inclusive, so
     * 5 and 11 both fail. Its characters are not inspected.
     */
    public static boolean isMobileNumberValid(String number) {
        return number != null && !LibApplication.ii_48(number, 218) && LibApplication.ii_5(number, 293) >= 6
                && LibApplication.ii_5(number, 293) <= 10;
    }

    /**
     * email gets no null guard here. The result is true only when email fails the 260 check and
     * the object built from i_12(5014) with email (code 5994) passes the 3314 check.
     */
    public static boolean isEmailValid(String email) {
        if (!LibApplication.ii_48(email, 260)
                && LibApplication.ii_48(LibApplication.ii_18(LibApplication.i_12(5014), email, 5994), 3314)) {
            return true;
        }
        return false;
    }

    /**
     * After the same null and 218 guards as validatePan, the 293 value must be exactly 3 or 4.
     */
    public static boolean isCvvValid(String cvv) {
        return cvv != null && !LibApplication.ii_48(cvv, 218)
                && (LibApplication.ii_5(cvv, 293) == 3 || LibApplication.ii_5(cvv, 293) == 4);
    }

    /**
     * Splits expiryDate on a pattern built from separator, and exactly two pieces are required.
     * One piece or three pieces return false before month and year reach the final ii_51 check
     * with code 5277.
     */
    public static boolean isExpiryValid(String expiryDate, char separator) {
        Object dateSeparator = LibApplication.ii(separator, 791);
        Object[] expiryArr = (Object[]) LibApplication.ii_65(expiryDate, dateSeparator, 3243);
        if (expiryArr.length != 2) {
            return false;
        } else {
            Object month, year;
            month = expiryArr[0];
            year = expiryArr[1];
            return LibApplication.ii_51(month, year, 5277);
        }
    }

    /**
     * Unlike isExpiryValid, this does not check the piece count, so callers should pass a string
     * that splits into at least two pieces. Only NumberFormatException is turned into false.
     */
    public static boolean checkFutureDate(String expiryDate, char separator) {
        Object dateSeparator = LibApplication.ii(separator, 791);
        Object[] expiryArr = (Object[]) LibApplication.ii_65(expiryDate, dateSeparator, 3243);
        Object month, yearStr;
        month = expiryArr[0];
        yearStr = expiryArr[1];

        try {
            // The year piece is converted and 2000 is added before the comparison, so 27 is
            // compared as 2027 and a four-digit year such as 2027 becomes 4027.
            return LibApplication.ii_46(LibApplication.ii_5(month, 472), LibApplication.ii_5(yearStr, 472) + 2000, 1549);
        } catch (NumberFormatException ex) {
            return false;
        }
    }

    /**
     * When i_9(780) reads 0, rawTime is first passed to ii_21 with code 5962. The formatted result
     * uses rawTime minus the i_9(780) value read afterwards, so on that call the offset reflects
     * whatever ii_21 did.
     */
    public static String getDate(long rawTime) {
        if (LibApplication.i_9(780) == 0L) {
            LibApplication.ii_21(rawTime, 5962);
        }
        return (String) LibApplication.ii_14(LibApplication.ii(LibApplication.ii_18(LibApplication.i_12(45),
                Application.decrypt(""), 5), rawTime - LibApplication.i_9(780), 4047), 46);
    }

    /**
     * Converts dipValue with the context's 471 value and then 4318, passing 1 as the first
     * argument. The int cast truncates toward zero, so 10.9 becomes 10.
     */
    public static int dipToPixels(Context context, float dipValue) {
        Object metrics = LibApplication.ii_14(LibApplication.ii_14(context, 471), 4318);
        return (int) LibApplication.ii(1, dipValue, metrics, 2242);
    }

    /**
     * Returns null without any call when activity is null. Otherwise it forwards message with
     * false as the third argument.
     */
    public static AlertDialog showFailureDialog(final Activity activity, String message) {
        if (activity != null) {
            return (AlertDialog) LibApplication.ii(activity, message, false, 2850);
        } else {
            return null;
        }
    }

    /**
     * Returns null when message passes the 260 check or activity is null. The 2525 call builds the
     * dialog from title resource 5662, the message, button resource 4555, a null fourth text and
     * an action derived from isInternetError.
     */
    public static AlertDialog showFailureDialog(final Activity activity, String message, final boolean isInternetError) {
        if (LibApplication.ii_48(message, 260) || activity == null) {
            return null;
        }
        Object ad = LibApplication.ii(activity,
                LibApplication.ii_15(activity, LibApplication.i_4(5662), 59),
                message,
                LibApplication.ii_15(activity, LibApplication.i_4(4555), 59), null,
                LibApplication.ii(isInternetError, activity, 1795), 2525);
        // The 2525 call may return null, so the 1867 call with false is applied only to a non-null
        // result.
        if (ad != null) LibApplication.ii_44(ad, false, 1867);
        return (AlertDialog) ad;
    }

    /**
     * Builds a dialog here only when i_12(126) is null or its 1117 value is null. Otherwise the
     * message and the listener's 1171 value go to that object, and null is returned.
     */
    public static AlertDialog showAlertDialog(Activity activity,
                                              String title,
                                              String message,
                                              String positiveLabel,
                                              String negativeLabel,
                                              final OnAlertButtonClickListener listener) {
        Object builder = LibApplication.ii_14(activity, 1669);
        Object dialog;
        // i_12(126) is called twice, first as a null guard.
        if (LibApplication.i_12(126) != null) {
            dialog = LibApplication.ii_14(LibApplication.i_12(126), 1117);
        } else {
            dialog = null;
        }
        if (dialog != null) {
            LibApplication.ii_37(dialog, activity, message, LibApplication.ii_14(listener, 1171), 4688);
        } else {
            LibApplication.ii_18(builder, message, 5895);
            // Each button is added only when its label fails the 260 check, so an empty label
            // leaves that button out. The negative button gets the fixed i_12(6125) action, not
            // the listener.
            if (!LibApplication.ii_48(positiveLabel, 260))
                LibApplication.ii(builder, positiveLabel, LibApplication.ii_14(listener, 3030), 3288);

            if (!LibApplication.ii_48(negativeLabel, 260))
                LibApplication.ii(builder, negativeLabel, LibApplication.i_12(6125), 4430);
            // When the activity passes the 5847 check, nothing is shown and null is returned, so
            // callers must handle a null dialog.
            if (!LibApplication.ii_48(activity, 5847)) {
                Object ad = LibApplication.ii_14(builder, 1641);
                // An empty title leads to the ii_49 call with 1 instead of a title.
                // openThreeDSecurePage makes the same call on its untitled dialog.
                if (LibApplication.ii_48(title, 260)) {
                    LibApplication.ii_49(ad, 1, 3961);
                } else {
                    LibApplication.ii_32(ad, title, 5927);
                }
                LibApplication.ii_25(ad, 2636);
                return (AlertDialog) ad;
            }
        }
        return null;
    }

    /**
     * Falls back to an empty string when the service object or its 1080 value is null. Either way
     * the result goes through the 4505 call.
     */
    public static String getDefaultCountryCode(Context context) {
        Object model;
        Object tm = LibApplication.ii_18(context, Application.decrypt(""), 4127);
        if (tm != null && LibApplication.ii_14(tm, 1080) != null) {
            model = LibApplication.ii_14(LibApplication.ii_14(tm, 1080), 5147);
        } else {
            model = "";
        }
        return (String) LibApplication.ii_14(model, 4505);
    }

    /**
     * Does nothing when the object from code 4127 is null. The arguments 2 and 2 are passed as
     * they are.
     */
    public static void showSoftKeyboard(Context context) {
        Object imm = LibApplication.ii_18(context, Application.decrypt(""), 4127);
        if (imm != null)
            LibApplication.ii_28(imm, 2, 2, 5540);
    }

    /**
     * Needs the service object, and the activity's 720 value followed by 895, to be non-null. The
     * same chain is evaluated again to read its 4222 value, and 0 is passed as the flag.
     */
    public static void hideSoftKeyboard(Activity activity) {
        Object imm = LibApplication.ii_18(activity, Application.decrypt(""), 4077);
        if (imm != null && LibApplication.ii_14(LibApplication.ii_14(activity, 720), 895) != null)
            LibApplication.ii_52(imm,
                    LibApplication.ii_14(LibApplication.ii_14(LibApplication.ii_14(activity, 720), 895), 4222), 0, 1534);
    }

    /**
     * The currency form read from currencyLabel picks a decoded pattern and a count. Forms 0 to 3
     * pass their own number, -1 passes 3, and a null currency counts as 0.
     */
    public static String getAmountToDisplay(Context context, double amount, String currencyLabel) {
        Object currency = LibApplication.ii_14(currencyLabel, 4950);
        int currencyForm;
        if (currency != null) {
            currencyForm = LibApplication.ii_5(currency, 3833);
        } else {
            currencyForm = 0;
        }
        Object formatter = LibApplication.ii_14(LibApplication.i_12(5644), 4744);

        // Any form outside -1 to 3 matches no case, and formatter keeps whatever settings
        // i_12(5644) and 4744 gave it.
        switch (currencyForm) {
            case -1:
                LibApplication.ii_32(formatter, Application.decrypt(""), 182);
                LibApplication.ii_27(formatter, 3, 164);
                break;
            case 0:
                LibApplication.ii_32(formatter, Application.decrypt(""), 182);
                LibApplication.ii_27(formatter, 0, 164);
                break;

            case 1:
                LibApplication.ii_32(formatter, Application.decrypt(""), 182);
                LibApplication.ii_27(formatter, 1, 164);
                break;

            case 2:
                LibApplication.ii_32(formatter, Application.decrypt(""), 182);
                LibApplication.ii_27(formatter, 2, 164);
                break;
            case 3:
                LibApplication.ii_32(formatter, Application.decrypt(""), 182);
                LibApplication.ii_27(formatter, 3, 164);
                break;
        }

        // When the label equals the decoded string and the context passes the 3410 check, the
        // result is the formatted amount, a decoded separator, then resource 6221. Otherwise it is
        // the label, the separator, then the formatted amount.
        if (LibApplication.ii_51(currencyLabel, Application.decrypt(""), 24) && LibApplication.ii_48(context, 3410)) {
            return (String) LibApplication.ii_14(LibApplication.ii_18(LibApplication.ii_18(LibApplication.ii_18(LibApplication.i_12(45),
                    LibApplication.ii(formatter, amount, 604), 5), Application.decrypt(""), 5),
                    LibApplication.ii_15(context, LibApplication.i_4(6221), 631), 5), 46);
        } else {
            return (String) LibApplication.ii_14(LibApplication.ii_18(LibApplication.ii_18(LibApplication.ii_18(LibApplication.i_12(45),
                    currencyLabel, 5), Application.decrypt(""), 5), LibApplication.ii(formatter, amount, 604), 5), 46);
        }
    }

    /**
     * True only when the value reached through the context's 471 and then 3976 gives 1 from ii_5
     * code 3213.
     */
    public static boolean isRtl(Context context) {
        return LibApplication.ii_5(LibApplication.ii_14(LibApplication.ii_14(context, 471), 3976), 3213) == 1;
    }

    /**
     * The same as returning the 4512 check directly. openLockScreen uses this check code before
     * launching its screen.
     */
    public static boolean isDeviceSecure(Context context) {
        Object keyguard = LibApplication.ii_18(context, Application.decrypt(""), 4127);
        if (LibApplication.ii_48(keyguard, 4512)) {
            return true;
        } else return false;
    }

    /**
     * Skips all work when the decoded string equals the 226 value of the shared i_12(126) object.
     */
    public static void addCardAndUpdateListOfCardsInCacher(Context context, SdkCard card) {
        if (LibApplication.ii_51(Application.decrypt(""), LibApplication.ii_14(LibApplication.i_12(126), 226), 24)) {
            return;
        }
        Object cards = LibApplication.ii_14(context, 629);
        // A null list from the context is replaced by a new one from i_12(316), so the save below
        // always has a list to write.
        if (cards == null) {
            cards = LibApplication.i_12(316);
        }
        // The card is added with 397 and the list is stored back with 5218 only when card is
        // non-null and the 5541 check between list and card fails.
        if (card != null && !LibApplication.ii_51(cards, card, 5541)) {
            LibApplication.ii_51(cards, card, 397);
            LibApplication.ii_32(context, cards, 5218);
        }
    }

    /**
     * Passes an empty string after the card.
     */
    public static void payUsingCard(Activity activity, String registerationToken, final SdkCard card) {
        LibApplication.ii_37(activity, registerationToken, card, "", 3465);
    }

    /**
     * Adds an empty string after cvv.
     */
    public static void payUsingCard(Activity activity, String registerationToken, final SdkCard card, String cvv) {
        LibApplication.ii_38(activity, registerationToken, card, cvv, "", 5903);
    }

    /**
     * Looks up a stored card by the card's 237 value. If none is found, a message built from
     * resource 3635 goes through ii_19 with 0 and then ii_25 code 675, and no payment call is
     * made.
     */
    public static void payUsingCard(Activity activity,
                                    String registerationToken,
                                    final SdkCard card,
                                    String cvv,
                                    String cardHolder) {
        if (LibApplication.ii_18(activity, LibApplication.ii_14(card, 237), 3755) == null) {
            LibApplication.ii_25(LibApplication.ii_19(activity,
                    LibApplication.ii_15(activity, LibApplication.i_4(3635), 59), 0, 983), 675);
            return;
        }
        // The payment call receives the card's 416 value, not the card itself, together with an
        // object built from the activity and the card with code 3570.
        LibApplication.ii_39(activity, registerationToken, LibApplication.ii_14(card, 416), cvv, cardHolder,
                LibApplication.ii_18(activity, card, 3570), 5786);
    }

    /**
     * Appends an empty string after messageWithBankName.
     */
    public static void handlePayResponse(final Activity activity,
                                         JSONObject response,
                                         boolean isNetworkError,
                                         final String alias,
                                         final String messageWithBankName) {
        LibApplication.ii(activity, response, isNetworkError, alias, messageWithBankName, "", 4865);
    }

    /**
     * The response is parsed once with code 1716, and that object feeds every branch. There are
     * three outcomes: a network-error response whose decoded field matches, a response whose same
     * field is non-empty and matches another decoded string, and everything else.
     */
    public static void handlePayResponse(final Activity activity,
                                         JSONObject response,
                                         boolean isNetworkError,
                                         final String alias,
                                         final String messageWithBankName,
                                         String cvv) {

        Object payResponse = LibApplication.ii_18(activity, response, 1716);
        if (isNetworkError && LibApplication.ii_51(Application.decrypt(""),
                LibApplication.ii_18(response, Application.decrypt(""), 12), 24)) {
            // cvv is used only on this path, reached when the 4179 or the 4532 check on
            // payResponse holds.
            if (!LibApplication.ii_48(payResponse, 4179) && !LibApplication.ii_48(payResponse, 4532)) {
                // handleAddResponse makes the same 3600 call, passing true where this passes
                // false.
                if (LibApplication.ii_48(payResponse, 4996)) {
                    LibApplication.ii_41(activity, payResponse, alias, false, 3600);
                } else {
                    // The 4537 value goes to the activity before the 219 call. That call gets true
                    // here but false in the final else branch.
                    LibApplication.ii_32(activity, LibApplication.ii_14(payResponse, 4537), 2015);
                    LibApplication.ii(activity, payResponse, messageWithBankName, alias, true, 219);
                }
            } else {
                LibApplication.ii_36(activity, payResponse, cvv, 4985);
            }
        } else if (!LibApplication.ii_48(LibApplication.ii_18(response, Application.decrypt(""), 12), 260)
                && LibApplication.ii_51(LibApplication.ii_18(response, Application.decrypt(""), 12),
                Application.decrypt(""), 24)) {
            // EnterWalletPinActivity gets a dialog with alias as its message and no title or
            // action. Any other activity receives alias through code 3723, the call
            // openTransactionActivity uses with its fail message.
            if (activity instanceof EnterWalletPinActivity) {
                LibApplication.ii(activity, null, alias, LibApplication.ii_15(activity, LibApplication.i_4(4555), 59), null,
                        null, 2525);
            } else {
                LibApplication.ii_32(activity, alias, 3723);
            }
        } else {
            LibApplication.ii(activity, payResponse, messageWithBankName, alias, false, 219);
        }
    }

    /**
     * Runs ii_25 code 4724 on the activity before building the intent, as startThreeDSecurePage
     * does.
     */
    private static void openCardPinVerificationPage(Activity activity, TransactionData transactionData, String alias) {
        LibApplication.ii_25(activity, 4724);
        Object intent = LibApplication.ii_18(activity, CardPinVerificationActivity.class, 139);
        LibApplication.ii(intent, Application.decrypt(""), transactionData, 327);
        // A failure while computing the second extra is only logged, and the page still opens
        // without it.
        try {
            LibApplication.ii(intent, Application.decrypt(""),
                    LibApplication.ii(activity, alias, Application.decrypt(""), 338), 327);
        } catch (Exception e) {
            LibApplication.ii_25(e, 5797);
        }
        LibApplication.ii_32(activity, intent, 6243);
    }

    /**
     * A non-empty errorMessage delays the launch: the dialog's button carries the action built
     * from activity, transactionData and isVisa, so nothing starts until the button is pressed. An
     * empty message starts at once through ii_42.
     */
    public static void openThreeDSecurePage(final Activity activity, final TransactionData transactionData,
                                            String errorMessage,
                                            final boolean isVisa) {

        if (!LibApplication.ii_48(errorMessage, 260)) {
            Object builder = LibApplication.ii_14(activity, 1669);
            LibApplication.ii_18(builder, errorMessage, 5895);
            LibApplication.ii(builder, LibApplication.ii_15(activity, LibApplication.i_4(4555), 59),
                    LibApplication.ii(activity, transactionData, isVisa, 2206), 4496);
            Object dialog = LibApplication.ii_14(builder, 1641);
            LibApplication.ii_49(dialog, 1, 3961);
            LibApplication.ii_25(dialog, 2636);
        } else {
            LibApplication.ii_42(activity, transactionData, isVisa, 4781);
        }
    }
    /**
     * The registration token extra is set only when the token fails the 260 check, so the page
     * must cope without it. After the launch, code 6235 runs on the activity only when isVisa is
     * true.
     */
    public static void startThreeDSecurePage(Activity activity,TransactionData transactionData, boolean isVisa,String registrationToken)
    {
        LibApplication.ii_25(activity, 4724);
        Object intent = LibApplication.ii_18(activity, PagesActivity.class, 139);
        LibApplication.ii(intent, Application.decrypt(""), Application.decrypt(""), 110);
        LibApplication.ii(intent, Application.decrypt(""), transactionData, 327);
       if(!LibApplication.ii_48(registrationToken, 260))
       {
           LibApplication.ii(intent, Application.decrypt(""), registrationToken, 110);
       }

        LibApplication.ii_32(activity, intent, 6243);
        if (isVisa) {
            LibApplication.ii_25(activity, 6235);
        }

    }
    /**
     * Passes an empty string as the registration token.
     */
    private static void startThreeDSecurePage(Activity activity, TransactionData transactionData, boolean isVisa) {
        LibApplication.ii(activity, transactionData, isVisa, "", 5474);
    }

    /**
     * ii_42 code 4148 runs first whenever transactionData passes the 698 check, whichever branch
     * below is then taken.
     */
    public static void openTransactionActivity(final Activity activity,
                                               final TransactionData transactionData,
                                               String messageWhenTransactionNotAuthorized,
                                               String failMessage,
                                               boolean argTokenExpired) {
        Object transactionResult = LibApplication.ii_14(transactionData, 1985);
        if (LibApplication.ii_48(transactionData, 698)) {
            LibApplication.ii_42(activity, transactionResult, argTokenExpired, 4148);
        }
        // Only the first matching branch runs. A non-null result passing 1980 opens
        // TransactionResultActivity. Otherwise a passing 698 check shows failMessage or runs 719.
        // Otherwise a non-empty failMessage goes through 3723. Otherwise a BaseActivity other than
        // LandingActivity gets 6235.
        if (transactionResult != null && LibApplication.ii_48(transactionResult, 1980)) {
            Object intent = LibApplication.ii_18(activity, TransactionResultActivity.class, 139);
            LibApplication.ii(intent, Application.decrypt(""), transactionData, 327);
            // messageWhenTransactionNotAuthorized is used only on this branch.
            LibApplication.ii(intent, Application.decrypt(""), messageWhenTransactionNotAuthorized, 110);
            LibApplication.ii(intent, Application.decrypt(""), argTokenExpired, 233);
            LibApplication.ii_32(activity, intent, 6243);
            // Code 4328 follows the launch; closeSDK makes the same call on a BaseActivity.
            LibApplication.ii_25(activity, 4328);
        } else if (LibApplication.ii_48(transactionData, 698)) {
            if (!LibApplication.ii_48(failMessage, 260)) {
                Object dialog = LibApplication.ii(activity, null, failMessage,
                        LibApplication.ii_15(activity, LibApplication.i_4(4555), 59), null,
                        LibApplication.ii_14(activity, 1864), 2525);
                // The 2525 call may return null, so the 5225 value is attached only when a dialog
                // came back.
                if (dialog != null)
                    LibApplication.ii_32(dialog, LibApplication.ii_14(activity, 5225), 4669);
            } else {
                LibApplication.ii_25(activity, 719);
            }
        } else if (!LibApplication.ii_48(failMessage, 260)) {
            LibApplication.ii_32(activity, failMessage, 3723);
        } else if (!(activity instanceof LandingActivity) && activity instanceof BaseActivity) {
            LibApplication.ii_25(activity, 6235);
        }
    }

    /**
     * The shared object and its 899 value must both be non-null before the i_12(2352) object is
     * passed to it. The activity call with 4328 runs only for a BaseActivity.
     */
    public static void closeSDK(Activity activity) {
        if (LibApplication.i_12(126) != null && LibApplication.ii_14(LibApplication.i_12(126), 899) != null) {
            LibApplication.ii_32(LibApplication.ii_14(LibApplication.i_12(126), 899), LibApplication.i_12(2352), 2744);
        }
        if (activity instanceof BaseActivity) {
            LibApplication.ii_25(activity, 4328);
        }
    }

    /**
     * Does nothing for a null transaction.
     */
    public static void returnTransactionResultToMerchant(Activity activity, SdkTransaction transaction, boolean sendBroadcast) {
        if (transaction != null) {
            Object transactionData = LibApplication.ii_14(transaction, 2594);
            // When the transaction's 2594 data exists, the token object is built from its 237,
            // 458, 416 and 947 values plus a lookup. Otherwise it is built from the transaction's
            // 679 value with two nulls and true, so a token object is produced either way.
            Object tokenData = transactionData != null
                    ? LibApplication.ii(LibApplication.ii_14(transactionData, 237),
                    LibApplication.ii_14(transactionData, 458),
                    LibApplication.ii_14(transactionData, 416),
                    LibApplication.ii_48(transactionData, 947),
                    LibApplication.ii_18(activity, LibApplication.ii_14(transactionData, 237), 668), 893)
                    : LibApplication.ii(LibApplication.ii_14(transaction, 679), null, null, true,
                    LibApplication.ii_18(activity, LibApplication.ii_14(transaction, 679), 668), 893);
            // The 1091 value becomes a boolean by equality with 1, so any other number, such as 0
            // or 2, gives false.
            Object transactionResult = LibApplication.ii(LibApplication.ii_10(LibApplication.ii(transaction, 4301), 3877),
                    LibApplication.ii_14(transaction, 3510),
                    tokenData,
                    LibApplication.ii_14(transaction, 2735),
                    LibApplication.ii_14(transaction, 778),
                    LibApplication.ii_14(transaction, 238),
                    LibApplication.ii_5(transaction, 1091) == 1,
                    LibApplication.ii_14(transaction, 5099),
                    LibApplication.ii_14(transaction, 6072),
                    LibApplication.ii_14(transaction, 5236), 4234);
            // Both branches need the shared object's 209 value to be non-null. sendBroadcast picks
            // code 2771 over 4421, and when the 209 value is null the result is dropped.
            if (sendBroadcast && LibApplication.ii_14(LibApplication.i_12(126), 209) != null) {
                LibApplication.ii_32(LibApplication.ii_14(LibApplication.i_12(126), 209), transactionResult, 2771);
            } else if (LibApplication.ii_14(LibApplication.i_12(126), 209) != null) {
                LibApplication.ii_32(LibApplication.ii_14(LibApplication.i_12(126), 209), transactionResult, 4421);
            }
        }
    }

    /**
     * The listener is attached only for a BaseActivity that is not a LandingActivity, the same
     * test as openTransactionActivity's last branch. Other activities get a dialog with no action.
     */
    public static void showAlertDialogAndFinish(Activity activity, String failMessage) {
        Object listener = null;
        if (!(activity instanceof LandingActivity) && activity instanceof BaseActivity) {
            listener = LibApplication.ii_14(activity, 5856);
        }
        // An empty failMessage is replaced by resource 701.
        Object dialog = LibApplication.ii(activity, null,
                LibApplication.ii_48(failMessage, 260) ? LibApplication.ii_15(activity, LibApplication.i_4(701), 59) : failMessage,
                LibApplication.ii_15(activity, LibApplication.i_4(4555), 59), null, listener, 2525);
        if (dialog != null) {
            // Applied only to a non-null dialog, as in the three-argument showFailureDialog.
            LibApplication.ii_44(dialog, false, 1867);
        }
    }

    /**
     * registrationToken is passed twice: directly, and inside the object built with code 2856.
     */
    public static void checkUser(final Activity activity, final String registrationToken) {
        LibApplication.ii_36(activity, registrationToken, LibApplication.ii_18(activity, registrationToken, 2856), 2479);
    }

    /**
     * Passes false as shouldFinishOnSuccess.
     */
    public static void goToConfirmationCodePage(Context context, String purposeTitle, String email, String phone, boolean isEmail, boolean from, String token) {
        LibApplication.ii(context, purposeTitle, email, phone, isEmail, from, token, false, 5244);
    }

    /**
     * Seven extras are written under keys decoded on each call. The three booleans go through code
     * 233 and the four strings through 110. The launch uses code 4402 on the context, not the 6243
     * form used with activities.
     */
    public static void goToConfirmationCodePage(Context context, String purposeTitle, String email, String phone, boolean isEmail, boolean from, String token, boolean shouldFinishOnSuccess) {
        Object intent = LibApplication.ii_18(context, ConfirmationActivity.class, 139);
        LibApplication.ii(intent, Application.decrypt(""), purposeTitle, 110);
        LibApplication.ii(intent, Application.decrypt(""), email, 110);
        LibApplication.ii(intent, Application.decrypt(""), phone, 110);
        LibApplication.ii(intent, Application.decrypt(""), isEmail, 233);
        LibApplication.ii(intent, Application.decrypt(""), from, 233);
        LibApplication.ii(intent, Application.decrypt(""), token, 110);
        LibApplication.ii(intent, Application.decrypt(""), shouldFinishOnSuccess, 233);
        LibApplication.ii_32(context, intent, 4402);
    }

    /**
     * The User object goes through code 327, the form used for transactionData elsewhere, while
     * the two strings use 110.
     */
    public static void goToCreateWalletPinPage(Context context, String fromWhere, String mobileNumber, User user) {
        Object intent = LibApplication.ii_18(context, CreateWalletPinActivity.class, 139);
        LibApplication.ii(intent, Application.decrypt(""), fromWhere, 110);
        LibApplication.ii(intent, Application.decrypt(""), mobileNumber, 110);
        LibApplication.ii(intent, Application.decrypt(""), user, 327);
        LibApplication.ii_32(context, intent, 4402);
    }

    /**
     * Four values are read before the three clearing calls and written back afterwards, so they
     * survive the wipe. The returned flag is read after clearing but before the restore, so it
     * reflects the clearing alone.
     */
    public static boolean clearAppData(Context context) {
        Object tempLang = LibApplication.ii_14(context, 2786);
        Object tempPreference = LibApplication.ii_14(context, 3613);
        Object tempSetting = LibApplication.ii_14(context, 5390);
        Object tempConfig = LibApplication.ii_14(context, 2768);

        LibApplication.ii_32(context, null, 4549);
        LibApplication.ii_32(context, null, 5218);
        LibApplication.ii_25(context, 4640);
        boolean cleared = LibApplication.ii_48(context, 5451);
        // restore the values read before clearing
        LibApplication.ii_32(context, tempLang, 909);
        LibApplication.ii_32(context, tempPreference, 4086);
        LibApplication.ii_32(context, tempSetting, 5385);
        LibApplication.ii_32(context, tempConfig, 2933);
        return cleared;
    }

    /**
     * Returns the started AsyncTask, run with an empty argument array, only when the context's 648
     * value is null. Otherwise ii_43 receives the same inputs and null is returned, so callers
     * must not assume a task.
     */
    public static AsyncTask validateAsync(final Context context, HashMap<String, Object> request, final boolean registeredDevice, final String about, Response.Listener<JSONObject> listener) {
        Object validateRequest = LibApplication.ii_18(context,
                LibApplication.ii(context, request, registeredDevice, about, listener, 3822), 4972);
        if (LibApplication.ii_14(context, 648) == null) {
            return (AsyncTask) LibApplication.ii_18(validateRequest, new Object[0], 4288);
        }
        LibApplication.ii_43(context, request, registeredDevice, about, listener, 2823);
        return null;
    }

    /**
     * Passes request together with a handler built from registeredDevice, about and listener.
     */
    private static void validate(final Context context, HashMap<String, Object> request, boolean registeredDevice, String about, Response.Listener<JSONObject> listener) {
        LibApplication.ii_36(context, request, LibApplication.ii(context, registeredDevice, about, listener, 1479), 2081);
    }

    /**
     * All three values travel as string extras through code 110.
     */
    private static void openRegistrationCompletedDialog(Context context, String tokenExpired, String registeredLoginPin, String alias) {
        Object intent = LibApplication.ii_18(context, RegistrationCompletedActivity.class, 139);
        LibApplication.ii(intent, Application.decrypt(""), tokenExpired, 110);
        LibApplication.ii(intent, Application.decrypt(""), registeredLoginPin, 110);
        LibApplication.ii(intent, Application.decrypt(""), alias, 110);
        LibApplication.ii_32(context, intent, 4402);
    }

    /**
     * isAppInstalled is the only boolean extra; the other five go as strings.
     */
    private static void openClaimLoginDialog(Context context, String tokenExpired, String provider, String message, String tx, String paymentToken, boolean isAppInstalled) {
        Object intent = LibApplication.ii_18(context, ClaimLoginActivity.class, 139);
        LibApplication.ii(intent, Application.decrypt(""), tokenExpired, 110);
        LibApplication.ii(intent, Application.decrypt(""), isAppInstalled, 233);
        LibApplication.ii(intent, Application.decrypt(""), provider, 110);
        LibApplication.ii(intent, Application.decrypt(""), message, 110);
        LibApplication.ii(intent, Application.decrypt(""), paymentToken, 110);
        LibApplication.ii(intent, Application.decrypt(""), tx, 110);
        LibApplication.ii_32(context, intent, 4402);
    }

    /**
     * Resources here are read through the context's 471 value with code 134, not through ii_15
     * with code 59 as elsewhere. The 1777 button gets the fixed i_12(3055) action, and the 2474
     * button gets an action holding tokenKey and tokenExpired.
     */
    private static void showLoginOrCancelDialog(Context context, String errorMessage, boolean tokenExpired, String tokenKey) {
        Object builder = LibApplication.ii_14(context, 1669);
        LibApplication.ii_18(builder, LibApplication.ii_15(LibApplication.ii_14(context, 471), LibApplication.i_4(5662), 134), 3036);
        LibApplication.ii_18(builder, errorMessage, 5895);
        LibApplication.ii(builder, LibApplication.ii_15(LibApplication.ii_14(context, 471), LibApplication.i_4(1777), 134),
                LibApplication.i_12(3055), 4430);
        LibApplication.ii(builder, LibApplication.ii_15(LibApplication.ii_14(context, 471), LibApplication.i_4(2474), 134),
                LibApplication.ii(context, tokenKey, tokenExpired, 5217), 3288);
        LibApplication.ii_25(LibApplication.ii_14(builder, 1641), 2636);
    }

    /**
     * showLoader and hideLoader both act on the object returned by i_12(214).
     */
    public static void showLoader(Context context, boolean hideParent) {
        // The context's 5616 value is handled first, before the loader is set up.
        LibApplication.ii_25(LibApplication.ii_14(context, 5616), 2176);
        LibApplication.ii_32(LibApplication.i_12(214), LibApplication.ii_15(context, LibApplication.i_4(1135), 631), 2833);
        LibApplication.ii_44(LibApplication.i_12(214), hideParent, 5004);
        // The 2238 setting is applied only when hideParent is true, matching the flag passed to
        // 5004 just above.
        if (hideParent)
            LibApplication.ii_32(LibApplication.i_12(214), LibApplication.ii_14(context, 2222), 2238);
        // The loader is shown only when the context fails the 2191 check.
        if (!LibApplication.ii_48(context, 2191)) LibApplication.ii_25(LibApplication.i_12(214), 2288);
    }

    /**
     * Does nothing unless the object exists and passes the 3583 check. Then 5922 and 3246 run, in
     * that order.
     */
    public static void hideLoader() {
        if (LibApplication.i_12(214) != null && LibApplication.ii_48(LibApplication.i_12(214), 3583)) {
            LibApplication.ii_25(LibApplication.i_12(214), 5922);
            LibApplication.ii_25(LibApplication.i_12(214), 3246);
        }
    }

    /**
     * Copies the EditText's 1326 value onto a fresh paint object, then measures the text reached
     * through 505 and 369 over the range 0 to that text's 293 value. The width comes from the
     * bounds through 340.
     */
    private static int measureText(EditText editText) {
        Object textPaint = LibApplication.i_12(2004);
        Object bounds = LibApplication.i_12(281);
        int textViewWidth;
        LibApplication.ii_24(textPaint, LibApplication.ii_2(editText, 1326), 4699);
        LibApplication.ii(textPaint,
                LibApplication.ii_14(LibApplication.ii_14(editText, 505), 369),
                0,
                LibApplication.ii_5(LibApplication.ii_14(LibApplication.ii_14(editText, 505), 369), 293),
                bounds, 3533);
        textViewWidth = LibApplication.ii_5(bounds, 340);

        return textViewWidth;
    }


    /**
     * Starts with equal padding on all four sides from resource 5228, and gravity 8388611.
     * Non-empty text from 2784 and then 100 switches the gravity to 17. Empty text instead
     * replaces one side's padding with half the gap between the 550 and 578 values; for example,
     * 400 and 100 give 150.
     */
    private static void adjustCursorPosition(Context context, EditText editText) {
        int initPadding = (int) LibApplication.ii_3(LibApplication.ii_14(context, 471), LibApplication.i_4(5228), 783);
        LibApplication.ii_29(editText, initPadding, initPadding, initPadding, initPadding, 437);
        LibApplication.ii_27(editText, 8388611, 724);
        if (!LibApplication.ii_48(LibApplication.ii_14(LibApplication.ii_14(editText, 2784), 100), 260)) {
            LibApplication.ii_27(editText, 17, 724);
        } else if (LibApplication.ii_51(Application.decrypt(""),
                LibApplication.ii_14(LibApplication.i_12(5954), 1820), 821)) {
            // When the decoded string matches the 1820 value of i_12(5954), the computed padding
            // goes in the third position; otherwise it goes in the first.
            LibApplication.ii_29(editText, initPadding, initPadding,
                    (LibApplication.ii_5(editText, 550) - LibApplication.ii_5(editText, 578)) / 2, initPadding, 437);
        } else {
            LibApplication.ii_29(editText, (LibApplication.ii_5(editText, 550) - LibApplication.ii_5(editText, 578)) / 2,
                    initPadding, initPadding, initPadding, 437);
        }
    }

    /**
     * The ii_25 calls with code 43 receive strings assembled from prefix and the inputs. Their
     * results are not used, so they do not steer the branches below.
     */
    public static void handleAddResponse(final Activity activity,
                                         JSONObject response,
                                         boolean isNetworkError,
                                         final String message,
                                         boolean tokenExpired,
                                         boolean isCAdded) {
        String prefix = Application.decrypt("");
        LibApplication.ii_25(LibApplication.ii_14(LibApplication.ii_18(LibApplication.ii_18(LibApplication.ii_18(LibApplication.i_12(45),
                prefix, 5), Application.decrypt(""), 5), LibApplication.ii_14(response, 1561), 5), 46), 43);
        LibApplication.ii_25(LibApplication.ii_14(LibApplication.ii_18(LibApplication.ii_18(LibApplication.i_12(45),
                Application.decrypt(""), 5), null, 944), 46), 43);
        LibApplication.ii_25(LibApplication.ii_14(LibApplication.ii(LibApplication.ii_18(LibApplication.i_12(45),
                Application.decrypt(""), 5), tokenExpired, 810), 46), 43);
        LibApplication.ii_25(LibApplication.ii_14(LibApplication.ii(LibApplication.ii_18(LibApplication.i_12(45),
                Application.decrypt(""), 5), isCAdded, 810), 46), 43);
        // The response is parsed once. Its 4537 value, addCard, serves several branches, including
        // the non-network ones.
        Object addCardResponse = LibApplication.ii_18(activity, response, 1716);
        Object addCard = LibApplication.ii_14(addCardResponse, 4537);
        // The same test on the same decoded field as the first branch of handlePayResponse.
        if (isNetworkError && LibApplication.ii_51(Application.decrypt(""),
                LibApplication.ii_18(response, Application.decrypt(""), 12), 24)) {
            LibApplication.ii_25(LibApplication.ii_14(LibApplication.ii_18(LibApplication.ii_18(LibApplication.i_12(45),
                    prefix, 5), Application.decrypt(""), 5), 46), 43);
            // The 3600 call gets message and true here, where handlePayResponse passes false.
            if (LibApplication.ii_48(addCardResponse, 4996)) {
                LibApplication.ii_41(activity, addCardResponse, message, true, 3600);
            } else if (!LibApplication.ii_51(Application.decrypt(""),
                    LibApplication.ii_14(LibApplication.i_12(126), 226), 24)
                    && !LibApplication.ii_48(LibApplication.i_12(126), 6017)) {
                // This path needs the shared 226 value not to match and the 6017 check to fail.
                // With tokenExpired, LandingActivity opens carrying addCard and a true flag, and
                // the current activity gets 6235. Otherwise a dialog is shown whose button applies
                // addCard to the activity.
                if (tokenExpired) {
                    Object intent = LibApplication.ii_18(activity, LandingActivity.class, 139);
                    LibApplication.ii(intent, Application.decrypt(""), addCard, 327);
                    LibApplication.ii(intent, Application.decrypt(""), true, 233);
                    LibApplication.ii_32(activity, intent, 6243);
                    LibApplication.ii_25(activity, 6235);
                } else {
                    Object builder = LibApplication.ii_14(activity, 1669);
                    LibApplication.ii_18(builder, LibApplication.ii_15(activity, LibApplication.i_4(5437), 59), 5895);
                    LibApplication.ii(builder, LibApplication.ii_15(activity, LibApplication.i_4(5326), 59),
                            LibApplication.ii_18(addCard, activity, 2637), 3288);
                    LibApplication.ii_25(LibApplication.ii_14(builder, 1641), 2636);
                }
            } else {
                // The token object has the same shape returnTransactionResultToMerchant builds. It
                // is delivered with addCardResponse's 4081 value only when the shared 259 value is
                // non-null, but 719 runs on the activity either way.
                if (LibApplication.ii_14(LibApplication.i_12(126), 259) != null) {
                    Object tokenData = LibApplication.ii(LibApplication.ii_14(addCard, 237),
                            LibApplication.ii_14(addCard, 458),
                            LibApplication.ii_14(addCard, 416),
                            LibApplication.ii_48(addCard, 947),
                            LibApplication.ii_18(activity, LibApplication.ii_14(addCard, 237), 668), 893);
                    LibApplication.ii_36(LibApplication.ii_14(LibApplication.i_12(126), 259), tokenData,
                            LibApplication.ii_14(addCardResponse, 4081), 770);
                }
                LibApplication.ii_25(activity, 719);
            }
        } else {
            LibApplication.ii_25(LibApplication.ii_14(LibApplication.ii_18(LibApplication.ii_18(LibApplication.i_12(45),
                    prefix, 5), Application.decrypt(""), 5), 46), 43);
            // The error field must be non-empty and equal the decoded string for the token to be
            // delivered. On this path, the second value delivered is read again from response.
            Object errorMessage = LibApplication.ii_18(response, Application.decrypt(""), 12);
            LibApplication.ii_25(LibApplication.ii_14(LibApplication.ii_18(LibApplication.ii_18(LibApplication.i_12(45),
                    prefix, 5), Application.decrypt(""), 5), 46), 43);
            if (!LibApplication.ii_48(errorMessage, 260)
                    && LibApplication.ii_51(errorMessage, Application.decrypt(""), 24)) {
                if (LibApplication.ii_14(LibApplication.i_12(126), 259) != null) {
                    LibApplication.ii_25(LibApplication.ii_14(LibApplication.ii_18(LibApplication.ii_18(LibApplication.i_12(45),
                            prefix, 5), Application.decrypt(""), 5), 46), 43);
                    Object tokenData = LibApplication.ii(LibApplication.ii_14(addCard, 237),
                            LibApplication.ii_14(addCard, 458),
                            LibApplication.ii_14(addCard, 416),
                            LibApplication.ii_48(addCard, 947),
                            LibApplication.ii_18(activity, LibApplication.ii_14(addCard, 237), 668), 893);
                    LibApplication.ii_36(LibApplication.ii_14(LibApplication.i_12(126), 259), tokenData,
                            LibApplication.ii_18(response, Application.decrypt(""), 12), 770);
                }
                LibApplication.ii_25(LibApplication.ii_14(LibApplication.ii_18(LibApplication.ii_18(LibApplication.i_12(45),
                        prefix, 5), Application.decrypt(""), 5), 46), 43);
                LibApplication.ii_25(activity, 719);
            } else {
                LibApplication.ii_25(LibApplication.ii_14(LibApplication.ii_18(LibApplication.ii_18(LibApplication.i_12(45),
                        prefix, 5), Application.decrypt(""), 5), 46), 43);
                // Any other response ends in the 4620 call with message, title and button
                // resources, an empty string and isCAdded.
                LibApplication.ii_40(activity, message,
                        LibApplication.ii_15(activity, LibApplication.i_4(5662), 59),
                        LibApplication.ii_15(activity, LibApplication.i_4(4555), 59),
                        "",
                        isCAdded, 4620);
            }
        }
    }

    /**
     * Splits jwt on a decoded pattern.
     */
    public static String decodeJWTBody(String jwt) {
        Object[] parts = (Object[]) LibApplication.ii_65(jwt, Application.decrypt(""), 3243);

        // With two or more pieces, the second (index 1) is decoded with flag 0 and turned into a
        // string, and any later pieces are ignored. With fewer pieces the method returns null.
        if (parts.length > 1) {
            byte[] decodedBytes = (byte[]) LibApplication.ii_59(parts[1], 0, 2471);
            return (String) LibApplication.ii_14(decodedBytes, 5191);
        }
        return null;
    }

    /**
     * When the 924 value is at least 23 and the ii_7 result is non-zero, only ii_25 code 3160 runs
     * on the activity and the scanner does not open. The caller must call again once that check
     * gives 0.
     */
    public static void openCameraIOActivity(Activity activity) {
        if (LibApplication.i_4(924) >= 23
                && LibApplication.ii_7(activity, Application.decrypt(""), 6115) != 0) {
            LibApplication.ii_25(activity, 3160);
            return;
        }
        // Before launch the intent gets four boolean options, a resource string, two ints (-1 and
        // resource 2633), and the shared object's 499 value.
        Object scanIntent = LibApplication.ii_18(activity, CardIOActivity.class, 139);

        LibApplication.ii(scanIntent, Application.decrypt(""), true, 233);
        LibApplication.ii(scanIntent, Application.decrypt(""), false, 233);
        LibApplication.ii(scanIntent, Application.decrypt(""), true, 233);
        LibApplication.ii(scanIntent, Application.decrypt(""), true, 233);
        LibApplication.ii(scanIntent, Application.decrypt(""),
                LibApplication.ii_15(activity, LibApplication.i_4(1253), 59), 110);
        LibApplication.ii_19(scanIntent, Application.decrypt(""), -1, 716);
        LibApplication.ii_19(scanIntent, Application.decrypt(""), LibApplication.i_4(2633), 716);
        LibApplication.ii(scanIntent, Application.decrypt(""),
                LibApplication.ii_14(LibApplication.i_12(126), 499), 110);
        // The launch uses REQUEST_CODE_CAMERA_PERMISSION, the same 123 that
        // requestCameraPermission uses. Both the result callback and the permission callback
        // receive 123 and are told apart by which callback fires.
        LibApplication.ii_33(activity, scanIntent, REQUEST_CODE_CAMERA_PERMISSION, 1163);
    }

    /**
     * Two string matches pick one of four resources. If 2453 and 499 both match, the result is
     * 5910; only 2453 gives 2035; only 499 gives 1378; neither gives 2574.
     */
    private static int getCameraScanHeaderResource() {
        if (LibApplication.ii_51(Application.decrypt(""),
                LibApplication.ii_14(LibApplication.i_12(126), 2453), 24)) {
            return LibApplication.i_4(LibApplication.ii_51(Application.decrypt(""),
                    LibApplication.ii_14(LibApplication.i_12(126), 499), 24) ? 5910 : 2035);
        }
        return LibApplication.i_4(LibApplication.ii_51(Application.decrypt(""),
                LibApplication.ii_14(LibApplication.i_12(126), 499), 24) ? 1378 : 2574);
    }

    /**
     * Uses REQUEST_CODE_CAMERA_PERMISSION, so the permission callback is matched on 123.
     */
    private static void requestCameraPermission(final Activity activity) {
        LibApplication.ii_33(activity, new String[]{Application.decrypt("")}, REQUEST_CODE_CAMERA_PERMISSION, 3102);
    }

    /**
     * The context's 77 value is fetched twice. The first fetch guards against null before the 602
     * check.
     */
    public static boolean isUserLoggedIn(Context context) {
        return LibApplication.ii_14(context, 77) != null
                && !LibApplication.ii_48(LibApplication.ii_14(context, 77), 602);
    }

    /**
     * The && order matters: the 4280 check on the 77 value is made only after the context passes
     * the 788 check.
     */
    public static boolean isUserLoggedInAndVerified(Context context) {
        return LibApplication.ii_48(context, 788) && LibApplication.ii_48(LibApplication.ii_14(context, 77), 4280);
    }

    /**
     * Passes the activity with null to code 3047.
     */
    public static void openLockScreen(BaseActivity activity) {
        LibApplication.ii_32(activity, null, 3047);
    }

    /**
     * Does nothing when activity is null or the object from code 4077 fails the 4512 check.
     */
    public static void openLockScreen(Activity activity, Fragment fragment) {
        if (activity != null) {

            Object km = LibApplication.ii_18(activity, Application.decrypt(""), 4077);
            if (LibApplication.ii_48(km, 4512)) {

                // The intent is built from resources 4612 and 6185. It starts from the fragment
                // when one is given, otherwise from the activity, and both use request code 241.
                Object i = LibApplication.ii(km, LibApplication.ii_15(activity, LibApplication.i_4(4612), 59),
                        LibApplication.ii_15(activity, LibApplication.i_4(6185), 59), 2544);
                if (fragment != null) {
                    LibApplication.ii_33(fragment, i, CODE_AUTHENTICATION_VERIFICATION, 4209);
                } else {
                    LibApplication.ii_33(activity, i, CODE_AUTHENTICATION_VERIFICATION, 1163);
                }


            }
        }
    }

    /**
     * The file path is the directory from the context's 3258 value (decoded name, mode 0) plus
     * alias followed by a decoded suffix. loadImageFromStorage builds the same path, so the two
     * must stay in step.
     */
    public static String saveToInternalStorage(Context context, Bitmap bitmapImage, String alias) {
        Object directory = LibApplication.ii_19(LibApplication.ii_14(context, 3258), Application.decrypt(""), 0, 1573);
        Object mypath = LibApplication.ii_18(directory,
                LibApplication.ii_14(LibApplication.ii_18(LibApplication.ii_18(LibApplication.i_12(45), alias, 5),
                        Application.decrypt(""), 5), 46), 3470);
        Object fos = null;
        try {
            fos = LibApplication.ii_14(mypath, 6010);
            // The bitmap is written with the i_12(4947) object and the value 100.
            LibApplication.ii(bitmapImage, LibApplication.i_12(4947), 100, fos, 5908);
        } catch (Exception e) {
            LibApplication.ii_25(LibApplication.ii_14(LibApplication.ii_18(LibApplication.ii_18(LibApplication.i_12(45),
                    Application.decrypt(""), 5), LibApplication.ii_14(e, 896), 5), 46), 290);
        } finally {
            try {
                // lets the IOException handler below compile; the close call declares no checked exception
                if (false) {
                    throw (IOException) null;
                }
                // fos is still null here when opening failed, and that null is passed to the 443
                // call.
                LibApplication.ii_25(fos, 443);
            } catch (IOException e) {
                LibApplication.ii_25(LibApplication.ii_14(LibApplication.ii_18(LibApplication.ii_18(LibApplication.i_12(45),
                        Application.decrypt(""), 5), LibApplication.ii_14(e, 372), 5), 46), 290);
            }
        }
        // Returns a value taken from the directory, not from the file.
        return (String) LibApplication.ii_14(directory, 3204);
    }

    /**
     * Rebuilds the path used by saveToInternalStorage from alias. A FileNotFoundException is
     * logged with its message and gives null.
     */
    public static Bitmap loadImageFromStorage(Context context, String alias)
    {

        try {
            // lets the FileNotFoundException handler below compile
            if (false) {
                throw (FileNotFoundException) null;
            }
            Object b = LibApplication.ii_14(LibApplication.ii_14(LibApplication.ii_18(LibApplication.ii_19(LibApplication.ii_14(context,
                    3258), Application.decrypt(""), 0, 1573),
                    LibApplication.ii_14(LibApplication.ii_18(LibApplication.ii_18(LibApplication.i_12(45), alias, 5),
                            Application.decrypt(""), 5), 46), 3470), 3748), 2526);
            return (Bitmap) b;
        }
        catch (FileNotFoundException e)
        {
            LibApplication.ii_25(LibApplication.ii_14(LibApplication.ii_18(LibApplication.ii_18(LibApplication.i_12(45),
                    Application.decrypt(""), 5), LibApplication.ii_14(e, 4889), 5), 46), 290);
            return null;
        }

    }


    /**
     * The component read with 1563 is multiplied by factor and converted through code 771. The
     * other three pass through unchanged, and all four are recombined with 2641. For example, a
     * component of 200 with factor 0.5 gives the product 100.0 before conversion.
     */
    public static int adjustAlpha(int color, float factor) {
        int alpha = LibApplication.ii_4(LibApplication.ii(color, 1563) * factor, 771);
        int red = LibApplication.ii(color, 5237);
        int green = LibApplication.ii(color, 4418);
        int blue = LibApplication.ii(color, 5381);
        return LibApplication.ii(alpha, red, green, blue, 2641);
    }

    /**
     * Returns the 5801 value of the first entry from i_69(4275) whose 1005 value equals label. No
     * match gives 0, so callers must treat 0 as not found.
     */
    public static int getCardTypeResourceByName(String label) {
        for (Object cardType : (Object[]) LibApplication.i_69(4275)) {
            if (LibApplication.ii_51(LibApplication.ii_14(cardType, 1005), label, 24))
                return LibApplication.ii_5(cardType, 5801);
        }

        return 0;
    }

    /**
     * Passes the activity together with its own 4933 value.
     */
    public static void logout(Activity activity) {
        LibApplication.ii_32(activity, LibApplication.ii_14(activity, 4933), 5115);
    }


    /**
     * If the pan has no stored card, or the card's 688 and then 3348 value matches no entry's 5347
     * value, the result falls back to the 1005 value of i_12(5457).
     */
    public static String getCardTypeNameByMaskedPan(Context context, String pan) {
        Object currentCard = LibApplication.ii_18(context, pan, 3755);
        if (currentCard != null) {
            for (Object cardType : (Object[]) LibApplication.i_69(4275)) {
                if (LibApplication.ii_51(LibApplication.ii_14(cardType, 5347),
                        LibApplication.ii_14(LibApplication.ii_14(currentCard, 688), 3348), 24)) {
                    return (String) LibApplication.ii_14(cardType, 1005);
                }
            }
        }
        return (String) LibApplication.ii_14(LibApplication.i_12(5457), 1005);
    }


    /**
     * Keys are copied one at a time. If any read fails, the exception is logged and the map is
     * returned holding the keys copied so far, so a partial map is possible.
     */
    public static HashMap<String, Object> parse(JSONObject jsonObject) {
        Object map = LibApplication.i_12(877);
        try {
            Object keys = LibApplication.ii_14(jsonObject, 6048);
            // Each key is read once with 815, then its value is read by that key with code 12.
            while (LibApplication.ii_48(keys, 553)) {
                Object key = LibApplication.ii_14(keys, 815);
                LibApplication.ii(map, key, LibApplication.ii_18(jsonObject, key, 12), 11);
            }
        } catch (Exception e) {
            LibApplication.ii_25(e, 3104);
        }
        return (HashMap) map;
    }

    /**
     * The string goes through codes 508 and then 1971, and is rebuilt with a decoded name. Any
     * exception is logged and yields an empty string rather than null.
     */
    public static String formatString(String rawString) {
        Object newString;
        try {
            Object bytes = LibApplication.ii_10(LibApplication.ii(rawString, 508), 1971);
            newString = LibApplication.ii_18(LibApplication.ii_14(Application.decrypt(""), 2016), bytes, 2816);
        } catch (Exception e) {
            LibApplication.ii_25(e, 3104);
            return "";
        }
        return (String) newString;
    }

    /**
     * The encoder is created from a decoded name through 6085 and 2876 on every call.
     */
    public static boolean isPureAscii(String v) {
        Object asciiEncoder = LibApplication.ii_14(LibApplication.ii_14(Application.decrypt(""), 6085), 2876);
        return LibApplication.ii_51(asciiEncoder, v, 3766);

    }

    /**
     * An empty response and a JSONException both return the i_12(748) object, so this method does
     * not report parse errors to the caller.
     */
    public static JSONObject generateJsonFromString(String response) {
        if (LibApplication.ii_48(response, 260))
            return (JSONObject) LibApplication.i_12(748);
        Object jsonObject;
        try {
            // lets the JSONException handler below compile
            if (false) {
                throw (JSONException) null;
            }
            jsonObject = LibApplication.ii_14(response, 721);
        } catch (JSONException exception) {
            return (JSONObject) LibApplication.i_12(748);
        }
        return (JSONObject) jsonObject;
    }

    /**
     * Passes null as the security code argument.
     */
    public static void payWithCardId (Activity activity, String registerationToken, String cardId){
        LibApplication.ii_37(activity, registerationToken, cardId, null, 5822);
    }
    /**
     * The second argument is null and the token moves to the third position. The holder value from
     * the activity (4182) is included only when the shared object passes the 4746 check; otherwise
     * null is sent.
     */
    public static void payWithCardId(Activity activity, String registerationToken, String cardId, String secCode) {
        LibApplication.ii_39(activity, null, registerationToken, secCode,
                LibApplication.ii_48(LibApplication.i_12(126), 4746)
                        ? LibApplication.ii_14(activity, 4182)
                        : null,
                LibApplication.ii_18(activity, cardId, 1684), 5786);
    }

    /**
     * language falls back to a decoded default when the shared object is null or its 499 value
     * passes the 260 check.
     */
    public static void updateTypeFace(Context context, TextView textView, String style) {
        Object language;
        if (LibApplication.i_12(126) != null
                && !LibApplication.ii_48(LibApplication.ii_14(LibApplication.i_12(126), 499), 260)) {
            language = LibApplication.ii_14(LibApplication.i_12(126), 499);
        } else {
            language = Application.decrypt("");
        }
        // string switch on the style name, matched by hash code and then equality
        int styleIndex = -1;
        switch (LibApplication.ii_5(style, 467)) {
            case -952801768:
                if (LibApplication.ii_51(style, Application.decrypt(""), 24)) {
                    styleIndex = 1;
                }
                break;
            case -948983193:
                if (LibApplication.ii_51(style, Application.decrypt(""), 24)) {
                    styleIndex = 2;
                }
                break;
            case -523860819:
                if (LibApplication.ii_51(style, Application.decrypt(""), 24)) {
                    styleIndex = 0;
                }
                break;
            case 343323158:
                if (LibApplication.ii_51(style, Application.decrypt(""), 24)) {
                    styleIndex = 3;
                }
                break;
            case 786177806:
                if (LibApplication.ii_51(style, Application.decrypt(""), 24)) {
                    styleIndex = 4;
                }
                break;
            default:
                break;
        }
        // For styles 0, 2 and 3, a matching language selects commonFont 303 and any other language
        // gets the style's own resource. Styles 1 and 4 pick 855 on a match. An unmatched style
        // keeps index -1 and leaves the text view unchanged.
        int commonFont = 303;
        switch (styleIndex) {
            case 0:
                LibApplication.ii_32(textView,
                        LibApplication.ii_15(context,
                                LibApplication.i_4(!LibApplication.ii_51(Application.decrypt(""), language, 24) ? 5352 : commonFont),
                                174), 152);
                break;
            case 1:
                LibApplication.ii_32(textView,
                        LibApplication.ii_15(context,
                                LibApplication.ii_51(Application.decrypt(""), language, 24) ? LibApplication.i_4(855)
                                        : LibApplication.i_4(5705), 174), 152);
                break;
            case 2:
                LibApplication.ii_32(textView,
                        LibApplication.ii_15(context,
                                LibApplication.i_4(!LibApplication.ii_51(Application.decrypt(""), language, 24) ? 6078 : commonFont),
                                174), 152);
                break;
            case 3:
                LibApplication.ii_32(textView,
                        LibApplication.ii_15(context,
                                LibApplication.i_4(!LibApplication.ii_51(Application.decrypt(""), language, 24) ? 2217 : commonFont),
                                174), 152);
                break;
            case 4:
                LibApplication.ii_32(textView,
                        LibApplication.ii_15(context,
                                LibApplication.ii_51(Application.decrypt(""), language, 24) ? LibApplication.i_4(855)
                                        : LibApplication.i_4(1206), 174), 152);
                break;
            default:
                break;
        }
    }

    /**
     * Returns the 332 value of the context's 77 object only when that object exists and its 332
     * value is non-empty and differs from a decoded string. Otherwise it returns the shared
     * object's 3191 value.
     */
    public static String getUserEmail(Context context) {
        if (LibApplication.ii_14(context, 77) != null
                && !LibApplication.ii_48(LibApplication.ii_14(LibApplication.ii_14(context, 77), 332), 260)
                && !LibApplication.ii_51(LibApplication.ii_14(LibApplication.ii_14(context, 77), 332),
                Application.decrypt(""), 24)) {
            return (String) LibApplication.ii_14(LibApplication.ii_14(context, 77), 332);
        }
        return (String) LibApplication.ii_14(LibApplication.i_12(126), 3191);
    }

    /**
     * Reads lines until one is null and appends each followed by a decoded separator, so the last
     * line ends with it too. An empty stream gives the string of an empty builder. The reader is
     * closed after the loop ends.
     */
    public static String convertStreamToString(InputStream stream) throws Exception {
        Object reader = LibApplication.ii_14(LibApplication.ii_14(stream, 2733), 2754);
        Object sb = LibApplication.i_12(45);
        while (true) {
            Object line = LibApplication.ii_14(reader, 2046);
            if (line == null) {
                break;
            }
            LibApplication.ii_18(LibApplication.ii_18(sb, line, 5), Application.decrypt(""), 5);
        }
        LibApplication.ii_25(reader, 2919);
        return (String) LibApplication.ii_14(sb, 46);
    }

    /**
     * Reads through 3770, then closes the stream. Exceptions propagate through the throws clause.
     */
    public static String getStringFromFile(String filePath) throws Exception {
        Object fin = LibApplication.ii_14(LibApplication.ii_14(filePath, 3708), 3748);
        Object ret = LibApplication.ii_14(fin, 3770);
        LibApplication.ii_25(fin, 5686);
        return (String) ret;
    }

    public static void deleteFile(String filePath) {
        try {
            // A null or zero-length path is skipped, the boolean from the 5208 call is discarded,
            // and any exception is swallowed, so callers get no sign of whether deletion happened.
            if (filePath != null && LibApplication.ii_5(filePath, 293) != 0) {
                LibApplication.ii_48(LibApplication.ii_14(filePath, 3708), 5208);
            }
        } catch (Exception e) {
        }
    }
}
