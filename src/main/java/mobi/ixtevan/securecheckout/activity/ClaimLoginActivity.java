/*
 * Holds a login-claim screen's state in fields read and written through LibApplication ids. That
 * state is strings for email, mobile number, dial code and paths, a response message, a Boolean
 * flag and a key-pair generation task. onCreate copies values looked up by string key into that
 * state, and setLayout fills views from the same ids. login forwards those ids' values in an
 * intent built for LoginActivity. The static access$ methods let the listener classes in this
 * package read the stored values and read or replace the task. onDestroy acts on the task only
 * when one exists.
 */
package mobi.ixtevan.securecheckout.activity;

import android.os.Bundle;
import android.widget.LinearLayout;

import mobi.ixtevan.securecheckout.Application;
import mobi.ixtevan.securecheckout.LibApplication;
import mobi.ixtevan.securecheckout.util.GenerateKeyPairAsyncTask;
import mobi.ixtevan.securecheckout.widget.MasterpassButton;
import mobi.ixtevan.securecheckout.widget.MasterpassTextView;

// Member access and calls are dispatched through LibApplication by numeric id.
public class ClaimLoginActivity extends BaseActivity {

    /**
     * The four keys come from Application.Hk and are computed once, during class initialisation;
     * being public static final, any class can refer to them.
     */
    public static final String EXTRA_EMAIL = Application.Hk("");
    public static final String MOBILE_NUMBER = Application.Hk("");
    public static final String EXTRA_SCREENSHOT_PATH = Application.Hk("");
    public static final String DIAL_CODE = Application.Hk("");
    private String blurPath;
    private MasterpassTextView createNewAccountTextView;
    private String dialCode;
    private String email;
    private GenerateKeyPairAsyncTask generateKeyPairAsyncTask;
    MasterpassButton loginButton;
    private LinearLayout mainLayout;
    private String mobileNumber;
    MasterpassTextView phoneNumberTextView;
    MasterpassTextView registerTextView;
    private String responseMessage;
    MasterpassTextView responseMessageTextView;
    private Boolean shouldFinishAfter;

    /**
     * Returns whatever id 322 yields, cast to GenerateKeyPairAsyncTask; a null result passes
     * through the cast, while any other type throws ClassCastException.
     */
    static GenerateKeyPairAsyncTask access$000(ClaimLoginActivity activity) {
        return (GenerateKeyPairAsyncTask) LibApplication.ii_14(activity, 322);
    }

    /**
     * Stores the task through id 4030 and returns the same argument, so a caller can assign and
     * use the task in one expression.
     */
    static GenerateKeyPairAsyncTask access$002(ClaimLoginActivity activity, GenerateKeyPairAsyncTask task) {
        LibApplication.ii_32(activity, task, 4030);
        return task;
    }

    /**
     * access$100, access$200 and access$300 read ids 540, 921 and 4511; setLayout and login read
     * these ids directly, so changing what one id yields changes both the shown text and the
     * forwarded values.
     */
    static String access$100(ClaimLoginActivity activity) {
        return (String) LibApplication.ii_14(activity, 540);
    }

    static String access$200(ClaimLoginActivity activity) {
        return (String) LibApplication.ii_14(activity, 921);
    }

    static String access$300(ClaimLoginActivity activity) {
        return (String) LibApplication.ii_14(activity, 4511);
    }

    /**
     * The cast allows a null Boolean, so a caller that unboxes the result must check it first.
     */
    static Boolean access$400(ClaimLoginActivity activity) {
        return (Boolean) LibApplication.ii_14(activity, 3904);
    }

    static void access$500(ClaimLoginActivity activity) {
        LibApplication.ii_25(activity, 5464);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // savedInstanceState goes through id 2942 before any value is stored, and the value from
        // i_4(3341) is applied through 4346 before the lookups begin.
        LibApplication.ii_32(this, savedInstanceState, 2942);
        LibApplication.ii_27(this, LibApplication.i_4(3341), 4346);
        // Five lookups share one shape: read the object at id 104, look up an Application.Hk key
        // through id 140, and store the result through a distinct setter id (3820, 1529, 4334,
        // 3188, 5470).
        LibApplication.ii_32(this,
                LibApplication.ii_18(LibApplication.ii_14(this, 104),
                Application.Hk(""), 140), 3820);
        // This lookup instead passes an explicit false default through id 693 and converts the
        // result through id 636 before storing it through 3328.
        LibApplication.ii_32(this,
                LibApplication.ii(LibApplication.ii_56(LibApplication.ii_14(this, 104),
                Application.Hk(""),
                false, 693), 636), 3328);
        LibApplication.ii_32(this,
                LibApplication.ii_18(LibApplication.ii_14(this, 104),
                Application.Hk(""), 140), 1529);
        LibApplication.ii_32(this,
                LibApplication.ii_18(LibApplication.ii_14(this, 104), Application.Hk(""),
                140), 4334);
        LibApplication.ii_32(this,
                LibApplication.ii_18(LibApplication.ii_14(this, 104),
                Application.Hk(""),
                140), 3188);
        LibApplication.ii_32(this,
                LibApplication.ii_18(LibApplication.ii_14(this, 104),
                Application.Hk(""),
                140), 5470);
        LibApplication.ii_25(this, 3159);
        LibApplication.ii_25(this, 1523);
    }

    /**
     * Each call passes a view, this activity and an Application.Hk key; every call uses id 179
     * except the one for the view at 3870, which goes through 5919.
     */
    private void updateFonts() {
        LibApplication.ii_36(LibApplication.ii_14(this, 3947), this,
                Application.Hk(""), 179);
        LibApplication.ii_36(LibApplication.ii_14(this, 2776), this,
                Application.Hk(""), 179);
        LibApplication.ii_36(LibApplication.ii_14(this, 942), this,
                Application.Hk(""), 179);
        LibApplication.ii_36(LibApplication.ii_14(this, 3870), this,
                Application.Hk(""), 5919);
        LibApplication.ii_36(LibApplication.ii_14(this, 942), this,
                Application.Hk(""), 179);
    }

    private void setLayout() {
        // Five lookups through id 103 with resource values from i_4 are stored before any text is
        // set; one more lookup, at 3817, follows the text.
        LibApplication.ii_32(this, LibApplication.ii_15(this, LibApplication.i_4(1948), 103), 3714);
        LibApplication.ii_32(this, LibApplication.ii_15(this, LibApplication.i_4(3694), 103), 4874);
        LibApplication.ii_32(this, LibApplication.ii_15(this, LibApplication.i_4(1123), 103), 5280);
        LibApplication.ii_32(this, LibApplication.ii_15(this, LibApplication.i_4(2144), 103), 5660);
        LibApplication.ii_32(this, LibApplication.ii_15(this, LibApplication.i_4(3235), 103), 4356);
        // The text starts from the object given by i_12(45), combines the values at ids 540 and
        // 921 through id 5, in that order, and is finished through id 46.
        LibApplication.ii_32(LibApplication.ii_14(this, 3947),
                LibApplication.ii_14(LibApplication.ii_18(LibApplication.ii_18(LibApplication.i_12(45),
                LibApplication.ii_14(this, 540), 5), LibApplication.ii_14(this, 921), 5), 46), 133);
        LibApplication.ii_32(LibApplication.ii_14(this, 2776), LibApplication.ii_14(this, 1691), 133);
        // The same combined value is rebuilt here rather than reused, then placed with the value
        // at 4511 in a two-element argument array for the resource from i_4(4778), passed through
        // 4998.
        LibApplication.ii_32(LibApplication.ii_14(this, 5985),
                LibApplication.ii(this, LibApplication.i_4(4778),
                new Object[]{LibApplication.ii_14(LibApplication.ii_18(LibApplication.ii_18(LibApplication.i_12(45),
                LibApplication.ii_14(this, 540), 5), LibApplication.ii_14(this, 921), 5), 46),
                LibApplication.ii_14(this, 4511)}, 4998), 133);
        LibApplication.ii_32(this, LibApplication.ii_15(this, LibApplication.i_4(3817), 103), 3566);
        // The value at 2584 becomes a background object through 5843 and is applied to view 845
        // before 845 receives the value at 6075 through 854; views 942 and 3870 are set through
        // 423 and 3994.
        Object background = LibApplication.ii_18(this, LibApplication.ii_14(this, 2584), 5843);
        LibApplication.ii_32(LibApplication.ii_14(this, 845), background, 3997);
        LibApplication.ii_32(LibApplication.ii_14(this, 845), LibApplication.ii_14(this, 6075), 854);
        LibApplication.ii_32(LibApplication.ii_14(this, 942), LibApplication.ii_14(this, 5394), 423);
        LibApplication.ii_32(LibApplication.ii_14(this, 3870), LibApplication.ii_14(this, 4698), 3994);
    }

    @Override
    protected void onDestroy() {
        // Id 1411 runs first, whatever the task's state.
        LibApplication.ii_25(this, 1411);
        // The null check stops the dispatch from running on a task that was never stored;
        // otherwise the task's value at 1698 is compared with the constant from i_12(5649) through
        // 5943, and only a true result passes true through 5203.
        if (LibApplication.ii_14(this, 322) != null
                && LibApplication.ii_51(LibApplication.ii_14(LibApplication.ii_14(this, 322), 1698),
                LibApplication.i_12(5649), 5943)) {
            LibApplication.ii_57(LibApplication.ii_14(this, 322), true, 5203);
        }
    }

    private void login() {
        // The intent carries four entries: the values at 2584, 540 and 921 through id 110, and the
        // Boolean at 3904 (the one access$400 returns) through id 327.
        Object intent = LibApplication.ii_18(this, LoginActivity.class, 139);
        LibApplication.ii(intent,
                Application.Hk(""),
                LibApplication.ii_14(this, 2584), 110);
        LibApplication.ii(intent, Application.Hk(""),
                LibApplication.ii_14(this, 540), 110);
        LibApplication.ii(intent, Application.Hk(""),
                LibApplication.ii_14(this, 921), 110);
        LibApplication.ii(intent,
                Application.Hk(""),
                LibApplication.ii_14(this, 3904), 327);
        // The intent goes out together with 1314 through 1163, and only afterwards are 0 and 0
        // passed through 1419.
        LibApplication.ii_33(this, intent, 1314, 1163);
        LibApplication.ii_28(this, 0, 0, 1419);
    }
}
