/*
 * Screen with two modes, set by editInfo and populateFields. Each mode passes a boolean with code
 * 2843 and gives the same six objects mirrored values of 0 and 8. Every step, including reading
 * and writing the activity's own state, is a LibApplication call: a target, optional arguments and
 * a trailing integer code. The two objects read with codes 184 and 409 are always handled as a
 * pair, in onCreate, setTextWatchers, updateFonts and editInfo. The static package-level methods
 * let other classes in this package run steps or read state on an instance.
 */
package mobi.ixtevan.securecheckout.activity;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import mobi.ixtevan.securecheckout.Application;
import mobi.ixtevan.securecheckout.LibApplication;
import mobi.ixtevan.securecheckout.widget.MasterpassHeader;
import mobi.ixtevan.securecheckout.widget.MasterpassTextView;
import mobi.ixtevan.securecheckout.widget.SCTextInputLayout;

// Profile screen; its work is routed through the LibApplication dispatcher.
public class ProfileActivity extends BaseActivity {
    /**
     * Built once at class load by Application.Hk, and readable from other classes without an
     * instance.
     */
    public static final String EXTRA_IS_EMAIL_VERIFIED = Application.Hk("");
    private String blurPath;
    RelativeLayout usernameRelativeLayout;
    MasterpassTextView usernameTextView;
    MasterpassTextView emailTextView;
    RelativeLayout emailRelativeLayout;
    MasterpassTextView mobileNumberTextView;
    RelativeLayout mobileNumberRelativeLayout;
    private MasterpassTextView changePhoneTextView;
    private MasterpassTextView verifiedTextView;
    private RelativeLayout mainLayout;
    MasterpassHeader header;

    RelativeLayout editFirstNameRelativeLayout;
    RelativeLayout editLastNameRelativeLayout;

    private SCTextInputLayout firstNameTextInputLayout;
    private SCTextInputLayout lastNameTextInputLayout;
    private boolean editMode;
    private MasterpassTextView changeWalletPinTextView;
    private LinearLayout changeWalletPinLayout;

    // Accessors used by the listener classes of this screen.
    static String access$000(ProfileActivity activity) {
        // The dispatcher result is cast to String, so a result of any other type throws
        // ClassCastException here.
        return (String) LibApplication.ii_14(activity, 4588);
    }

    /**
     * Writes value with code 4278 and returns that same argument, so a caller can use the write as
     * an expression; the dispatcher's own result is not consulted.
     */
    static String access$002(ProfileActivity activity, String value) {
        LibApplication.ii_32(activity, value, 4278);
        return value;
    }

    /**
     * Exposes the object read with code 3419, which onCreate also uses as the start of a two-step
     * read.
     */
    static RelativeLayout access$100(ProfileActivity activity) {
        return (RelativeLayout) LibApplication.ii_14(activity, 3419);
    }

    /**
     * Runs code 1720 on the given activity, with no arguments and no result.
     */
    static void access$200(ProfileActivity activity) {
        LibApplication.ii_25(activity, 1720);
    }

    /**
     * Hands out one of the paired objects (code 184) cast to SCTextInputLayout; access$400 does
     * the same for its partner, code 409.
     */
    static SCTextInputLayout access$300(ProfileActivity activity) {
        return (SCTextInputLayout) LibApplication.ii_14(activity, 184);
    }

    static SCTextInputLayout access$400(ProfileActivity activity) {
        return (SCTextInputLayout) LibApplication.ii_14(activity, 409);
    }

    /**
     * Runs code 2520. onResume and the back-press path make the same call, so other classes can
     * repeat that step.
     */
    static void access$500(ProfileActivity activity) {
        LibApplication.ii_25(activity, 2520);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The saved state is passed before any other step, so every later call runs after whatever
        // this one sets up.
        LibApplication.ii_32(this, savedInstanceState, 2942);
        LibApplication.ii_27(this, LibApplication.i_4(1112), 5761);
        LibApplication.ii_25(this, 6099);
        // The calls for 184 and 409 below are identical except for the value passed with code 637
        // (5 versus 6), so a change to one input's setup usually belongs on both.
        LibApplication.ii_44(LibApplication.ii_14(this, 184), true, 803);
        LibApplication.ii_27(LibApplication.ii_14(this, 184), 5, 637);
        LibApplication.ii_27(LibApplication.ii_14(this, 184), 8192, 559);
        LibApplication.ii_44(LibApplication.ii_14(this, 409), true, 803);
        LibApplication.ii_27(LibApplication.ii_14(this, 409), 6, 637);
        LibApplication.ii_27(LibApplication.ii_14(this, 409), 8192, 559);
        // Passes object 415 the result of ii_15 on object 4273 with key i_4(1329); editInfo
        // repeats this lookup with key i_4(3249) instead.
        LibApplication.ii_32(LibApplication.ii_14(this, 415),
                LibApplication.ii_15(LibApplication.ii_14(this, 4273), LibApplication.i_4(1329), 134), 1011);
        LibApplication.ii_25(this, 5246);
        LibApplication.ii_32(LibApplication.ii_14(this, 415), LibApplication.ii_14(this, 2376), 2239);
        LibApplication.ii_32(LibApplication.ii_14(this, 6159), LibApplication.ii_14(this, 5519), 423);
        LibApplication.ii_32(LibApplication.ii_14(this, 2718), LibApplication.ii_14(this, 4195), 423);
        // Reads 1156 from the 3419 object (the one access$100 exposes) before passing 3701 to it;
        // ProfileActivityClosure4 also reads 1156 from an object.
        LibApplication.ii_32(LibApplication.ii_14(LibApplication.ii_14(this, 3419), 1156),
                LibApplication.ii_14(this, 3701), 3931);
        LibApplication.ii_32(LibApplication.ii_14(this, 2729), LibApplication.ii_14(this, 4581), 5442);
        // These last three calls run only after every attachment above, and object 415 receives
        // code 4407 last.
        LibApplication.ii_25(this, 1463);
        LibApplication.ii_25(this, 5070);
        LibApplication.ii_25(LibApplication.ii_14(this, 415), 4407);
    }

    /**
     * Attaches 6026 to 184 and 4988 to 409 under the same code 1034, keeping each input paired
     * with its own object.
     */
    private void setTextWatchers() {
        LibApplication.ii_32(LibApplication.ii_14(this, 184), LibApplication.ii_14(this, 6026), 1034);
        LibApplication.ii_32(LibApplication.ii_14(this, 409), LibApplication.ii_14(this, 4988), 1034);
    }

    /**
     * Applies a Hk value to eight objects, with this as context: 415 gets code 1516, the pair 184
     * and 409 share 651, and the other five share 179.
     */
    private void updateFonts() {
        LibApplication.ii_36(LibApplication.ii_14(this, 415), this,
                Application.Hk(""), 1516);
        LibApplication.ii_36(LibApplication.ii_14(this, 184), this,
                Application.Hk(""), 651);
        LibApplication.ii_36(LibApplication.ii_14(this, 409), this,
                Application.Hk(""), 651);
        LibApplication.ii_36(LibApplication.ii_14(this, 3167), this,
                Application.Hk(""), 179);
        LibApplication.ii_36(LibApplication.ii_14(this, 4466), this,
                Application.Hk(""), 179);
        LibApplication.ii_36(LibApplication.ii_14(this, 996), this,
                Application.Hk(""), 179);
        LibApplication.ii_36(LibApplication.ii_14(this, 2718), this,
                Application.Hk(""), 179);
        LibApplication.ii_36(LibApplication.ii_14(this, 6159), this,
                Application.Hk(""), 179);
    }

    /**
     * Passes true with code 2843, sets 1448 and 5706 to 0, and sets 2729, 965 and 585 to 8 (3768
     * gets 8 under 686). populateFields does the exact reverse, so an object added to one list
     * needs the opposite value in the other.
     */
    private void editInfo() {
        LibApplication.ii_44(this, true, 2843);
        LibApplication.ii_27(LibApplication.ii_14(this, 1448), 0, 72);
        LibApplication.ii_27(LibApplication.ii_14(this, 5706), 0, 72);
        LibApplication.ii_27(LibApplication.ii_14(this, 2729), 8, 72);
        LibApplication.ii_27(LibApplication.ii_14(this, 965), 8, 72);
        LibApplication.ii_27(LibApplication.ii_14(this, 585), 8, 72);
        LibApplication.ii_27(LibApplication.ii_14(this, 3768), 8, 686);
        LibApplication.ii_25(this, 3524);
        // The result of ii_48 on 184 is discarded; only the call itself takes effect.
        LibApplication.ii_48(LibApplication.ii_14(this, 184), 4763);

        // Read through 77, then 215, then 2800. The value goes into 184 only when it is non-null
        // and both checks (218 and 821) return false; otherwise 184 keeps its current value.
        Object firstNameValue = LibApplication.ii_14(LibApplication.ii_14(LibApplication.ii_14(this, 77), 215), 2800);
        if (firstNameValue != null && !LibApplication.ii_48(firstNameValue, 218)
                && !LibApplication.ii_51(firstNameValue, Application.Hk(""), 821)) {
            LibApplication.ii_32(LibApplication.ii_14(this, 184), firstNameValue, 872);
            // Passes back an int derived from the input's own 311 value (via 185) with code 6232;
            // ProfileActivityClosure8 makes the same call when its object gains focus.
            LibApplication.ii_27(LibApplication.ii_14(this, 184),
                    LibApplication.ii_5(LibApplication.ii_14(LibApplication.ii_14(this, 184), 311), 185), 6232);
        }

        // Same guard as the block above, but read with 3969 and applied to 409; after the copy,
        // 3599 is passed with 1161 instead of the derived-int step.
        Object lastNameValue = LibApplication.ii_14(LibApplication.ii_14(LibApplication.ii_14(this, 77), 215), 3969);
        if (lastNameValue != null && !LibApplication.ii_48(lastNameValue, 218)
                && !LibApplication.ii_51(lastNameValue, Application.Hk(""), 821)) {
            LibApplication.ii_32(LibApplication.ii_14(this, 409), lastNameValue, 872);
            LibApplication.ii_32(LibApplication.ii_14(this, 409), LibApplication.ii_14(this, 3599), 1161);
        }

        // Final step: passes 415, this, a lookup on 4273 with i_4(3249), and object 2115 together
        // under code 2834.
        LibApplication.ii_37(LibApplication.ii_14(this, 415), this,
                LibApplication.ii_15(LibApplication.ii_14(this, 4273), LibApplication.i_4(3249), 134),
                LibApplication.ii_14(this, 2115), 2834);
    }

    private void populateFields() {
        // Passes false with code 2843, the mirror of editInfo's true.
        LibApplication.ii_44(this, false, 2843);

        LibApplication.ii_27(LibApplication.ii_14(this, 1448), 8, 72);
        LibApplication.ii_27(LibApplication.ii_14(this, 5706), 8, 72);
        LibApplication.ii_27(LibApplication.ii_14(this, 2729), 0, 72);
        LibApplication.ii_27(LibApplication.ii_14(this, 965), 0, 72);
        LibApplication.ii_27(LibApplication.ii_14(this, 585), 0, 72);
        LibApplication.ii_27(LibApplication.ii_14(this, 3768), 0, 686);
        // Where editInfo runs 3524 on the activity, this mode runs 1768 on object 415.
        LibApplication.ii_25(LibApplication.ii_14(this, 415), 1768);

        // Uses the same guard as editInfo. When it fails, 996 gets a fallback from ii_15 with
        // i_4(1721), so 996 is written on both branches under code 133.
        Object fullName = LibApplication.ii_14(LibApplication.ii_14(LibApplication.ii_14(this, 77), 215), 5055);
        if (fullName != null && !LibApplication.ii_48(fullName, 218)
                && !LibApplication.ii_51(fullName, Application.Hk(""), 821)) {
            LibApplication.ii_32(LibApplication.ii_14(this, 996), fullName, 133);
        } else {
            LibApplication.ii_32(LibApplication.ii_14(this, 996),
                    LibApplication.ii_15(this, LibApplication.i_4(1721), 387), 133);
        }

        // This guard reads 332 from 77 twice and uses checks 260 and 24 rather than 218 and 821.
        // When it fails, 965 gets 8 under code 72, the same value editInfo gives it.
        if (!LibApplication.ii_48(LibApplication.ii_14(LibApplication.ii_14(this, 77), 332), 260)
                && !LibApplication.ii_51(LibApplication.ii_14(LibApplication.ii_14(this, 77), 332),
                Application.Hk(""), 24)) {
            LibApplication.ii_32(LibApplication.ii_14(this, 3167),
                    LibApplication.ii_14(LibApplication.ii_14(this, 77), 332), 133);
            // ii_56 takes object 4375, a Hk value and true. Its result decides whether 652 gets
            // the value from i_4(2892) or the one from i_4(5784).
            if (!LibApplication.ii_56(LibApplication.ii_14(this, 4375),
                    Application.Hk(""),
                    true, 693))
                LibApplication.ii_32(LibApplication.ii_14(this, 652),
                        LibApplication.ii_15(this, LibApplication.i_4(2892), 387), 133);
            else
                LibApplication.ii_32(LibApplication.ii_14(this, 652),
                        LibApplication.ii_15(this, LibApplication.i_4(5784), 387), 133);
        } else {
            LibApplication.ii_27(LibApplication.ii_14(this, 965), 8, 72);
        }

        // Reads 347 through 77 and 215. If it passes checks 260 and 24, it is wrapped in a
        // one-element Object array and given to ii with i_4(6003) and code 3661, and that result
        // goes to 4466 under 133.
        if (!LibApplication.ii_48(LibApplication.ii_14(LibApplication.ii_14(LibApplication.ii_14(this, 77), 215), 347),
                260) && !LibApplication.ii_51(LibApplication.ii_14(LibApplication.ii_14(LibApplication.ii_14(this, 77),
                215), 347), Application.Hk(""), 24)) {
            LibApplication.ii_32(LibApplication.ii_14(this, 4466),
                    LibApplication.ii(this, LibApplication.i_4(6003),
                    new Object[]{LibApplication.ii_14(LibApplication.ii_14(LibApplication.ii_14(this, 77), 215), 347)},
                    3661), 133);
        } else {
            // Without a usable 347 value, 585 gets 8 under code 72, as in editInfo.
            LibApplication.ii_27(LibApplication.ii_14(this, 585), 8, 72);
        }

    }

    /**
     * Performs sixteen lookups. Each is ii_15 on this with a different i_4 key and the shared code
     * 13, and each result is stored on the activity under its own distinct code.
     */
    private void setViews() {
        LibApplication.ii_32(this, LibApplication.ii_15(this, LibApplication.i_4(4281), 13), 6202);
        LibApplication.ii_32(this, LibApplication.ii_15(this, LibApplication.i_4(3817), 13), 4772);
        LibApplication.ii_32(this, LibApplication.ii_15(this, LibApplication.i_4(1689), 13), 5112);
        LibApplication.ii_32(this, LibApplication.ii_15(this, LibApplication.i_4(2634), 13), 6209);
        LibApplication.ii_32(this, LibApplication.ii_15(this, LibApplication.i_4(3480), 13), 1249);
        LibApplication.ii_32(this, LibApplication.ii_15(this, LibApplication.i_4(2791), 13), 5769);
        LibApplication.ii_32(this, LibApplication.ii_15(this, LibApplication.i_4(5713), 13), 5583);
        LibApplication.ii_32(this, LibApplication.ii_15(this, LibApplication.i_4(1504), 13), 4472);
        LibApplication.ii_32(this, LibApplication.ii_15(this, LibApplication.i_4(2382), 13), 3821);
        LibApplication.ii_32(this, LibApplication.ii_15(this, LibApplication.i_4(5551), 13), 1644);
        LibApplication.ii_32(this, LibApplication.ii_15(this, LibApplication.i_4(4160), 13), 3841);
        LibApplication.ii_32(this, LibApplication.ii_15(this, LibApplication.i_4(2111), 13), 4125);
        LibApplication.ii_32(this, LibApplication.ii_15(this, LibApplication.i_4(5146), 13), 2588);
        LibApplication.ii_32(this, LibApplication.ii_15(this, LibApplication.i_4(2873), 13), 4194);
        LibApplication.ii_32(this, LibApplication.ii_15(this, LibApplication.i_4(1335), 13), 2401);
        LibApplication.ii_32(this, LibApplication.ii_15(this, LibApplication.i_4(5348), 13), 4730);
    }

    @Override
    protected void onResume() {
        // Runs 6037, then 2520 (the step access$500 exposes), then passes object 3808 to the
        // activity with code 2803.
        LibApplication.ii_25(this, 6037);
        LibApplication.ii_25(this, 2520);
        LibApplication.ii_32(this, LibApplication.ii_14(this, 3808), 2803);
    }

    @Override
    public void onBackPressed() {
        // Always runs 4724 first. If ii_48 with 3713 returns true, it runs 2520 and returns,
        // skipping 5875; otherwise only 5875 follows.
        LibApplication.ii_25(this, 4724);
        if (LibApplication.ii_48(this, 3713)) {
            LibApplication.ii_25(this, 2520);
            return;
        }
        LibApplication.ii_25(this, 5875);
    }

    @Override
    protected void onPause() {
        // Runs 2008 then 4724. 4724 also starts onBackPressed and follows a successful save in
        // ProfileActivityClosure9x1.
        LibApplication.ii_25(this, 2008);
        LibApplication.ii_25(this, 4724);
    }
}
