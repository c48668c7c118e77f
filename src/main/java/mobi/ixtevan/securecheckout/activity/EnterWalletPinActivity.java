/*
 * Activity that takes a wallet PIN and sends it one of two ways, depending on two flags read from
 * a shared object: it either dispatches the PIN directly or builds a request that names
 * CardPinVerificationActivity. A separate path builds a request for CreateWalletPinActivity under
 * REQUEST_CODE_CHANGE_PIN. The activity acts again only when that request comes back with result
 * code -1. The listener classes in this package each hold the activity and route clicks, editor
 * actions, last-digit entry, dialog buttons and network results through the same dispatcher.
 */
package mobi.ixtevan.securecheckout.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;

import mobi.ixtevan.securecheckout.Application;
import mobi.ixtevan.securecheckout.LibApplication;
import mobi.ixtevan.securecheckout.com.SdkCard;
import mobi.ixtevan.securecheckout.widget.MasterpassDigitsEditText;
import mobi.ixtevan.securecheckout.widget.MasterpassHeader;
import mobi.ixtevan.securecheckout.widget.MasterpassTextView;

/**
 * 'EnterWalletPinActivity' enables user to enter their wallet PIN.
 * Member access and calls are routed through LibApplication's native dispatcher;
 * the last argument of each call selects the target.
 */
public class EnterWalletPinActivity extends BaseActivity {
    /**
     * Shared by proceedWithChangePinFlow, which starts the CreateWalletPinActivity request with
     * it, and onActivityResult, which reacts only to results that carry it.
     */
    private static final int REQUEST_CODE_CHANGE_PIN = 1452;
    public static final String EXTRA_CARD = Application.decrypt("");

    private SdkCard card;

    // UI references.
    private LinearLayout innerLayout;
    private MasterpassHeader masterpassHeader;
    private MasterpassTextView pageTopDescriptionTextView;
    private ImageView lockerImageView;
    private MasterpassDigitsEditText masterpassDigitsEditText;
    private MasterpassTextView forgotPinTextView;

    private String enteredPin;
    private boolean fromChangePin;

    /**
     * Static helpers that take the activity as an explicit argument and return the dispatcher's
     * result cast to the declared type. For example, selector 172 yields the
     * MasterpassDigitsEditText that setLayout and onResume also work on.
     */
    static MasterpassDigitsEditText access$000(EnterWalletPinActivity activity) {
        return (MasterpassDigitsEditText) LibApplication.ii_14(activity, 172);
    }

    static String access$100(EnterWalletPinActivity activity) {
        return (String) LibApplication.ii_14(activity, 2586);
    }

    /**
     * Hands the pin to the dispatcher and returns its own argument, not a value read back, so it
     * can be used as an assignment expression.
     */
    static String access$102(EnterWalletPinActivity activity, String pin) {
        LibApplication.ii_32(activity, pin, 1284);
        return pin;
    }

    /**
     * Selector 607 is also the flag setLayout tests to pick resource ids and to decide whether the
     * object at 825 gets a resource string or an empty string.
     */
    static boolean access$200(EnterWalletPinActivity activity) {
        return LibApplication.ii_48(activity, 607);
    }

    static void access$300(EnterWalletPinActivity activity, String pin) {
        LibApplication.ii_32(activity, pin, 1633);
    }

    static void access$400(EnterWalletPinActivity activity, String pin) {
        LibApplication.ii_32(activity, pin, 5231);
    }

    static void access$500(EnterWalletPinActivity activity) {
        LibApplication.ii_25(activity, 1625);
    }

    static SdkCard access$600(EnterWalletPinActivity activity) {
        return (SdkCard) LibApplication.ii_14(activity, 5507);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The saved state goes to the dispatcher as the very first step; nothing else in onCreate
        // reads it.
        LibApplication.ii_32(this, savedInstanceState, 2942);
        LibApplication.ii_27(this, LibApplication.i_4(4484), 3111);
        LibApplication.ii_32(this,
                LibApplication.ii_18(LibApplication.ii_14(this, 970), Application.decrypt(""), 130),
                5235);
        // The ii_51 result from selector 24, which updateTheme also uses as its test, is passed on
        // to selector 4833 rather than branched on here.
        LibApplication.ii_44(this,
                LibApplication.ii_51(Application.decrypt(""),
                LibApplication.ii_18(LibApplication.ii_14(this, 970), Application.decrypt(""), 140),
                24), 4833);
        LibApplication.ii_25(this, 2806);
    }

    private void setLayout() {
        LibApplication.ii_32(this, LibApplication.ii_15(this, LibApplication.i_4(4281), 115), 2611);
        LibApplication.ii_32(this, LibApplication.ii_15(this, LibApplication.i_4(3027), 115), 3346);
        LibApplication.ii_32(this, LibApplication.ii_15(this, LibApplication.i_4(1666), 115), 5952);
        LibApplication.ii_32(this, LibApplication.ii_15(this, LibApplication.i_4(3612), 115), 5458);
        // Both branches look up a resource through selector 385; the 607 flag only chooses which
        // id is used, 2859 or 1381.
        LibApplication.ii_32(LibApplication.ii_14(this, 916),
                LibApplication.ii_48(this, 607) ? LibApplication.ii_15(this, LibApplication.i_4(2859), 385)
                : LibApplication.ii_15(this, LibApplication.i_4(1381), 385), 1011);
        LibApplication.ii_32(LibApplication.ii_14(this, 916), LibApplication.ii_14(this, 2950), 2239);
        LibApplication.ii_32(this, LibApplication.ii_15(this, LibApplication.i_4(6013), 115), 5478);
        LibApplication.ii_32(this, LibApplication.ii_15(this, LibApplication.i_4(5584), 115), 4284);
        // The activity itself is registered on the digits field. The int 6 passed next is the same
        // value EnterWalletPinActivityClosure4 compares against before it accepts a Done action.
        LibApplication.ii_32(LibApplication.ii_14(this, 172), this, 6094);
        LibApplication.ii_27(LibApplication.ii_14(this, 172), 6, 3215);
        LibApplication.ii_32(LibApplication.ii_14(this, 172), LibApplication.ii_14(this, 6184), 3381);
        LibApplication.ii_32(LibApplication.ii_14(this, 172), LibApplication.ii_14(this, 2787), 5368);
        LibApplication.ii_32(LibApplication.ii_14(LibApplication.ii_14(this, 172), 339),
                LibApplication.ii_14(this, 2112), 3363);
        LibApplication.ii_32(LibApplication.ii_14(this, 3906), LibApplication.ii_14(this, 5384), 423);
        LibApplication.ii_32(LibApplication.ii_14(this, 825),
                LibApplication.ii_48(this, 607) ? LibApplication.ii_15(this, LibApplication.i_4(2740), 385) : "", 133);
        LibApplication.ii_36(LibApplication.ii_14(this, 825), this,
                Application.decrypt(""), 179);
        LibApplication.ii_25(this, 3980);
    }

    private void updateTheme() {
        LibApplication.ii_25(LibApplication.ii_14(this, 916), 4407);
        // The four dispatches below run only when this check succeeds; otherwise the method ends
        // after the single dispatch above.
        if (LibApplication.ii_51(Application.decrypt(""),
                LibApplication.ii_14(LibApplication.i_12(126), 2453), 24)) {
            LibApplication.ii_32(LibApplication.ii_14(this, 1043), null, 3997);
            LibApplication.ii_27(LibApplication.ii_14(this, 1043),
                    LibApplication.ii_6(this, LibApplication.i_4(1166), 1029), 4221);
            LibApplication.ii_27(LibApplication.ii_14(this, 1998), LibApplication.i_4(5032), 676);
            // -16777216 is 0xFF000000, which is opaque black in Android's ARGB int colour format.
            LibApplication.ii_27(LibApplication.ii_14(this, 825), -16777216, 105);
        }
    }

    private void payUsingWalletPin(String pin) {
        // The pin is dispatched directly only when both flags on the object from i_12(126) are
        // false. If either flag is set, a request naming CardPinVerificationActivity is built and
        // handed off instead.
        if (!LibApplication.ii_48(LibApplication.i_12(126), 1285)
                && !LibApplication.ii_48(LibApplication.i_12(126), 2667)) {
            LibApplication.ii_32(this, pin, 5957);
        } else {
            Object data = LibApplication.ii_18(this, CardPinVerificationActivity.class, 139);

            // A throw here is passed to the dispatcher and swallowed, so the boolean entry, the
            // SdkCard entry from selector 5507 and the final hand-off still run.
            try {
                LibApplication.ii(data, Application.decrypt(""),
                        LibApplication.ii(this, pin,
                        Application.decrypt(""), 338), 327);
            } catch (Exception e) {
                LibApplication.ii_25(e, 5797);
            }

            LibApplication.ii(data,
                    Application.decrypt(""),
                    true, 233);
            LibApplication.ii(data, Application.decrypt(""), LibApplication.ii_14(this, 5507), 327);
            LibApplication.ii_32(this, data, 5484);
        }

    }

    private void sendPayRequest(String pin) {
        // Sends the pin together with a value read from the SdkCard at selector 5507, plus a fixed
        // empty string and a null.
        LibApplication.ii_39(this, pin, LibApplication.ii_14(LibApplication.ii_14(this, 5507), 416), "", null,
                LibApplication.ii_14(this, 5275), 5786);
    }

    private void proceedWithChangePinFlow(String enteredPin) {
        // Built the same way as the verification request, with selector 139 and a target class. It
        // is started under REQUEST_CODE_CHANGE_PIN so that onActivityResult can act on its result.
        Object intent = LibApplication.ii_18(this, CreateWalletPinActivity.class, 139);
        LibApplication.ii(intent, Application.decrypt(""), enteredPin, 110);
        LibApplication.ii(intent, Application.decrypt(""),
                Application.decrypt(""), 110);
        LibApplication.ii_33(this, intent, REQUEST_CODE_CHANGE_PIN, 4096);
    }

    private void proceedWithForgotPinFlow() {

        Object pr = LibApplication.ii_14(this, 77);
        // When the object from selector 77 is null, an empty string is used, so selector 3349
        // still receives a value.
        Object emailOfAddedPairing = pr != null ? LibApplication.ii_14(pr, 332) : "";
        Object b = LibApplication.ii_14(this, 1669);
        LibApplication.ii_18(b, LibApplication.ii_15(this, LibApplication.i_4(5374), 385), 5895);
        LibApplication.ii(b, LibApplication.ii_15(this, LibApplication.i_4(2556), 385),
                LibApplication.ii_18(this, emailOfAddedPairing, 3349), 3288);
        LibApplication.ii(b, LibApplication.ii_15(this, LibApplication.i_4(1777), 385),
                LibApplication.ii_14(this, 5383), 4430);
        LibApplication.ii_25(LibApplication.ii_14(b, 1641), 2636);
    }

    @Override
    protected void onPause() {
        LibApplication.ii_25(this, 2008);
        Object activity = LibApplication.ii_18(this,
                Application.decrypt(""), 5160);
        // The lookup at selector 5160 can return null, and in that case the following call is
        // skipped.
        if (activity != null) {
            LibApplication.ii_52(activity,
                    LibApplication.ii_14(LibApplication.ii_14(LibApplication.ii_14(this, 1478), 895), 4222), 0, 1534);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only request code 124 triggers a dispatch, and it uses the same selector as access$500;
        // any other code has no effect.
        if (requestCode == 124) {
            LibApplication.ii_25(this, 1625);
        }
    }

    @Override
    protected void onResume() {
        LibApplication.ii_25(this, 6037);
        // This is the same 5590-to-3435 pair that EnterWalletPinActivityClosure2 runs on a click,
        // applied here to the digits field on every resume.
        LibApplication.ii_32(this, LibApplication.ii_14(LibApplication.ii_14(this, 172), 5590), 3435);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result is forwarded first, whatever its code. The 2707 step then runs only for
        // REQUEST_CODE_CHANGE_PIN with -1 (Activity.RESULT_OK), and it is the same step
        // EnterWalletPinActivityClosure8 runs after a successful network call.
        LibApplication.ii_30(this, requestCode, resultCode, data, 4295);
        if (requestCode == REQUEST_CODE_CHANGE_PIN) {
            if (resultCode == -1) {
                LibApplication.ii_25(this, 2707);
            }
        }
    }

}
