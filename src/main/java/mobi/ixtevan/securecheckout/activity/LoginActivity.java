/*
 * Login screen where each step of the lifecycle, layout, validation and networking is a run of
 * calls into LibApplication keyed by integer ids. onCreate hands over the saved state, stores two
 * looked-up values and then runs two dispatches. The listener classes reach private state only
 * through the static access$ methods. login stores one read value, checks two inputs in order and
 * stops at the first failure, and only then stores a value and branches on the value under id 648.
 * finishAffinity, finish and onBackPressed each end with the same call.
 */
package mobi.ixtevan.securecheckout.activity;

import android.os.Bundle;
import android.text.InputFilter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import java.security.KeyPair;

import mobi.ixtevan.securecheckout.Application;
import mobi.ixtevan.securecheckout.LibApplication;
import mobi.ixtevan.securecheckout.com.AuthData;
import mobi.ixtevan.securecheckout.util.GenerateKeyPairAsyncTask;
import mobi.ixtevan.securecheckout.widget.MasterpassEditText;
import mobi.ixtevan.securecheckout.widget.MasterpassTextView;

public class LoginActivity extends BaseActivity {

    /**
     * The four keys come from Application.decrypt when the class loads, so they are not
     * compile-time constants and callers read them from this class at run time rather than
     * inlining them.
     */
    public static final String EXTRA_EMAIL = Application.decrypt("");
    public static final String MOBILE_NUMBER = Application.decrypt("");
    public static final String EXTRA_SCREENSHOT_PATH = Application.decrypt("");
    public static final String DIAL_CODE = Application.decrypt("");

    private MasterpassEditText usernameEditText;
    private Button loginButton;
    private MasterpassEditText walletPinEditText;
    private MasterpassTextView forgotPin;

    private RelativeLayout mainLayout;
    private LinearLayout emailLayout;
    private LinearLayout walletPinLayout;

    private AuthData authData;
    private boolean fromValidate;
    private String blurPath;

    private KeyPair keyPair;
    private GenerateKeyPairAsyncTask generateKeyPairAsyncTask;
    private String pin;

    // Accessors used by the listener classes; all work is dispatched through LibApplication by numeric id.
    static void access$000(LoginActivity activity) {
        LibApplication.ii_25(activity, 1317);
    }

    static void access$100(LoginActivity activity) {
        LibApplication.ii_25(activity, 5608);
    }

    static void access$200(LoginActivity activity) {
        LibApplication.ii_25(activity, 4298);
    }

    /**
     * Casts whatever ii_14 yields for id 5936, so a value of another type there fails here with
     * ClassCastException.
     */
    static AuthData access$300(LoginActivity activity) {
        return (AuthData) LibApplication.ii_14(activity, 5936);
    }

    static AuthData access$302(LoginActivity activity, AuthData data) {
        LibApplication.ii_32(activity, data, 3042);
        // Returns the argument it was given rather than a value read back, so the caller gets data
        // itself whatever the store under id 3042 does with it.
        return (AuthData) data;
    }

    static String access$400(LoginActivity activity) {
        return (String) LibApplication.ii_14(activity, 3310);
    }

    static MasterpassEditText access$500(LoginActivity activity) {
        return (MasterpassEditText) LibApplication.ii_14(activity, 816);
    }

    /**
     * The boolean comes straight from ii_48 with id 4367, and this class does not cache it.
     */
    static boolean access$600(LoginActivity activity) {
        return LibApplication.ii_48(activity, 4367);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The saved state goes through id 2942 before any other step, which is the same id and
        // position as in ManageCardsActivity.onCreate.
        LibApplication.ii_32(this, savedInstanceState, 2942);
        LibApplication.ii_27(this, LibApplication.i_4(1923), 4552);
        // Reads under id 832, combines that with a decrypted key and 140, and stores the result
        // via 3682. The next statement reads the same id 832 with false and id 693.
        LibApplication.ii_32(this,
                LibApplication.ii_18(LibApplication.ii_14(this, 832),
                Application.decrypt(""),
                140), 3682);
        LibApplication.ii_44(this,
                LibApplication.ii_56(LibApplication.ii_14(this, 832),
                Application.decrypt(""),
                false, 693), 5038);
        // Dispatches 2580 and then 5624, both only after the two stores above have run.
        LibApplication.ii_25(this, 2580);
        LibApplication.ii_25(this, 5624);
    }

    private void setLayout() {
        // The lookups on this with id 160 are stored under different ids (5250, 3081, 5739, 2863,
        // 2654), and the final dispatch 4614 runs only after every store in this method.
        LibApplication.ii_32(this, LibApplication.ii_15(this, LibApplication.i_4(3817), 160), 5250);
        Object image = LibApplication.ii_18(this, LibApplication.ii_14(this, 1322), 5843);
        LibApplication.ii_32(LibApplication.ii_14(this, 798), image, 2905);
        LibApplication.ii_32(LibApplication.ii_14(this, 798), LibApplication.ii_14(this, 2169), 5442);
        LibApplication.ii_32(this, LibApplication.ii_15(this, LibApplication.i_4(5789), 160), 3081);
        LibApplication.ii_32(this, LibApplication.ii_15(LibApplication.ii_14(this, 1223), LibApplication.i_4(822), 902),
                6077);
        LibApplication.ii_32(LibApplication.ii_14(this, 816), LibApplication.ii_15(this, LibApplication.i_4(1731), 871),
                934);
        // Uses the same call id 71 with 33 on the value under 816, and the same id with 2 on the
        // value under 276 further down.
        LibApplication.ii_27(LibApplication.ii_14(this, 816), 33, 71);
        LibApplication.ii_32(this, LibApplication.ii_15(this, LibApplication.i_4(5482), 160), 5739);
        LibApplication.ii_32(this, LibApplication.ii_15(LibApplication.ii_14(this, 4196), LibApplication.i_4(822), 902),
                3839);
        LibApplication.ii_32(LibApplication.ii_14(this, 276),
                LibApplication.ii_15(LibApplication.ii_14(this, 1838), LibApplication.i_4(5425), 134), 934);
        LibApplication.ii_27(LibApplication.ii_14(this, 276), 2, 71);
        LibApplication.ii_32(LibApplication.ii_14(this, 276), LibApplication.i_12(632), 549);
        // Passes a new one-element InputFilter array whose only entry is built by ii_11 from 6.
        LibApplication.ii_32(LibApplication.ii_14(this, 276),
                new InputFilter[]{(InputFilter) LibApplication.ii_11(6, 3517)}, 2419);
        LibApplication.ii_32(this, LibApplication.ii_15(this, LibApplication.i_4(5584), 160), 2863);
        LibApplication.ii_32(LibApplication.ii_14(this, 4810), LibApplication.ii_14(this, 1509), 423);
        LibApplication.ii_32(this, LibApplication.ii_15(this, LibApplication.i_4(5807), 160), 2654);
        LibApplication.ii_32(LibApplication.ii_14(this, 2992), LibApplication.ii_14(this, 5764), 1699);
        LibApplication.ii_25(this, 4614);
    }

    @Override
    public void onBackPressed() {
        LibApplication.ii_25(this, 5875);
        // The same closing call, with two zeros and id 6251, ends onBackPressed, finish and
        // finishAffinity, so a change here should be made in all three to keep them in step.
        LibApplication.ii_28(this, 0, 0, 6251);
    }

    @Override
    public void finish() {
        LibApplication.ii_25(this, 6044);
        LibApplication.ii_28(this, 0, 0, 6251);
    }

    @Override
    public void finishAffinity() {
        LibApplication.ii_25(this, 3640);
        LibApplication.ii_28(this, 0, 0, 6251);
    }

    private void updateFonts() {
        LibApplication.ii_36(LibApplication.ii_14(this, 4810), this,
                Application.decrypt(""), 179);
    }

    private void login() {
        // Stores the three-step read (97, then 100) from the value under 276 via 6223 before
        // validating, so it is set even when a check below stops the method.
        LibApplication.ii_32(this, LibApplication.ii_14(LibApplication.ii_14(LibApplication.ii_14(this, 276), 97), 100),
                6223);
        Object error;
        // The checks run in order and the first that holds wins. If test 260 on the value under
        // 816 and test 218 on the value under 3310 both return true, only the message from
        // i_4(1220) is used.
        if (LibApplication.ii_48(LibApplication.ii_14(LibApplication.ii_14(LibApplication.ii_14(this, 816), 97), 100),
                260)) {
            error = LibApplication.ii_15(this, LibApplication.i_4(1220), 871);
        } else if (LibApplication.ii_48(LibApplication.ii_14(this, 3310), 218)) {
            error = LibApplication.ii_15(this, LibApplication.i_4(4159), 871);
        } else {
            error = null;
        }
        if (error != null) {
            // A non-null message goes through ii_19 with 0 and 983, and the result is dispatched
            // with 675. login then returns before any store or branch below.
            LibApplication.ii_25(LibApplication.ii_19(this, error, 0, 983), 675);
            return;
        }
        LibApplication.ii_32(this, LibApplication.ii_18(this, LibApplication.ii_14(this, 2458), 4972), 3069);
        // When the value under 648 is null, the value under 384 is called via 4288 with an empty
        // Object array. Otherwise id 4298 runs, which is the same id that access$200 runs.
        if (LibApplication.ii_14(this, 648) == null) {
            LibApplication.ii_18(LibApplication.ii_14(this, 384), new Object[0], 4288);
        } else {
            LibApplication.ii_25(this, 4298);
        }
    }

    private void fireLoginNetworkCall() {
        // Reads the value under 816 through the same 97/100 chain as login, plus the values under
        // 3310 and 6030. It reads them at call time and passes all three with id 2708.
        LibApplication.ii_37(this, LibApplication.ii_14(LibApplication.ii_14(LibApplication.ii_14(this, 816), 97), 100),
                LibApplication.ii_14(this, 3310), LibApplication.ii_14(this, 6030), 2708);
    }

    private void autoFillFieldsIfAvailable() {
        Object email = LibApplication.ii_14(this, 4182);
        // Only a value for which test 260 returns false is stored into the value under 816 via
        // 979. That same test makes login and checkUser report message 1220.
        if (!LibApplication.ii_48(email, 260)) {
            LibApplication.ii_32(LibApplication.ii_14(this, 816), email, 979);
        }
    }

    @Override
    protected void onDestroy() {
        LibApplication.ii_25(this, 1411);
        // Dispatch 1411 comes first. Because && short-circuits, the nested reads on the value
        // under 384 happen only when it is non-null, and ii_57 with true runs only when ii_51
        // against i_12(5649) also holds.
        if (LibApplication.ii_14(this, 384) != null
                && LibApplication.ii_51(LibApplication.ii_14(LibApplication.ii_14(this, 384), 1698),
                LibApplication.i_12(5649), 5943)) {
            LibApplication.ii_57(LibApplication.ii_14(this, 384), true, 5203);
        }
    }

    private void checkUser() {
        // Repeats only login's first check. Test 260 here reports the same message 1220 through
        // the same 983/675 calls, otherwise the read value is stored via 1433. Test 218 is not
        // applied.
        Object email = LibApplication.ii_14(LibApplication.ii_14(LibApplication.ii_14(this, 816), 97), 100);
        if (LibApplication.ii_48(email, 260)) {
            LibApplication.ii_25(LibApplication.ii_19(this, LibApplication.ii_15(this, LibApplication.i_4(1220), 871),
                    0, 983), 675);
        } else {
            LibApplication.ii_32(this, email, 1433);
        }
    }

    @Override
    protected void onPause() {
        // Dispatches 2008 and then 4724, in that order.
        LibApplication.ii_25(this, 2008);
        LibApplication.ii_25(this, 4724);
    }
}
