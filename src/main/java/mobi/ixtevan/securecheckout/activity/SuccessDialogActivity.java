/*
 * Shows a dialog-style activity whose setup, theming, layout and fonts are all done through
 * LibApplication calls, each taking a trailing integer. onCreate first makes two calls on the
 * activity itself. It then reads one value from the object returned by ii_14(this, 4938) under a
 * decrypted key and passes it back to the activity, and only after that makes two more calls. The
 * private helpers share the view and string fields. They compare decrypted strings against the
 * value the static accessor also returns (ii_14 with 663). Back presses are ignored, so the dialog
 * closes only through its own controls.
 */
package mobi.ixtevan.securecheckout.activity;

import android.os.Bundle;
import android.widget.RelativeLayout;

import mobi.ixtevan.securecheckout.Application;
import mobi.ixtevan.securecheckout.LibApplication;
import mobi.ixtevan.securecheckout.widget.MasterpassTextView;

public class SuccessDialogActivity extends BaseActivity {
    private MasterpassTextView doneButton;
    private MasterpassTextView descriptionTextView;
    private String from;
    private RelativeLayout mainLayout;

    /**
     * Static accessor returning ii_14 on the given activity with 663, cast to String. A non-String
     * result would throw ClassCastException here. setLayout compares this same value against
     * decrypted strings to choose the description text.
     */
    static String access$000(SuccessDialogActivity activity) {
        return (String) LibApplication.ii_14(activity, 663);
    }

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        LibApplication.ii_32(this, savedInstanceState, 2942);
        LibApplication.ii_27(this, LibApplication.i_4(1724), 3955);

        Object intent = LibApplication.ii_14(this, 4938);
        String s = Application.decrypt("");
        // The value is read from the intent object and stored on the activity before the two ii_25
        // calls below run, so work done by those calls can already rely on it.
        LibApplication.ii_32(this, LibApplication.ii_18(intent, s, 140), 6111);

        LibApplication.ii_25(this, 4113);

        LibApplication.ii_25(this, 4761);
    }

    /**
     * The empty body never calls the superclass method, so the back key does nothing while this
     * dialog is showing.
     */
    @Override
    public void onBackPressed() {

    }

    /**
     * Updates the colours and background of the dialog for the matching application type.
     */
    private void updateTheme() {
        String s = Application.decrypt("");

        Object intent = LibApplication.i_12(126);
        Object obj = LibApplication.ii_14(intent, 2453);
        // ret and result hold the same boolean. When ii_51 returns false, none of the styling
        // calls below run and the widgets keep their look from the layout.
        boolean ret = LibApplication.ii_51(s, obj, 24);
        boolean result = ret;

        if (result) {
            // Passing null here comes before the colour is applied to the same object, so the two
            // calls act on ii_14(this, 609) in that order.
            LibApplication.ii_32(LibApplication.ii_14(this, 609), null, 2905);
            LibApplication.ii_27(LibApplication.ii_14(this, 609), LibApplication.ii_6(this, LibApplication.i_4(1166), 1029), 1374);
            // 0xFF000000 is fully opaque black as an ARGB int.
            LibApplication.ii_27(LibApplication.ii_14(this, 516), 0xFF000000, 105);
            LibApplication.ii_27(LibApplication.ii_14(this, 990), LibApplication.ii_6(this, LibApplication.i_4(4909), 1029), 105);
            LibApplication.ii_32(LibApplication.ii_14(this, 990), LibApplication.ii_15(this, LibApplication.i_4(2994), 3198), 3729);
        }
    }

    /**
     * Hook method to set up the layout.
     */
    private void setLayout() {
        LibApplication.ii_32(this, LibApplication.ii_15(this, LibApplication.i_4(4827), 312), 3773);

        LibApplication.ii_32(this, LibApplication.ii_15(this, LibApplication.i_4(5978), 312), 1853);

        LibApplication.ii_32(this, LibApplication.ii_15(this, LibApplication.i_4(3817), 312), 5282);

        // The two branches compare the same value, from selector 663, against two decrypted
        // strings, and the first match wins. If neither matches, the object at 516 keeps whatever
        // text it already had.
        if (LibApplication.ii_51(Application.decrypt(""), LibApplication.ii_14(this, 663), 24)) {
            LibApplication.ii_32(LibApplication.ii_14(this, 516), LibApplication.ii_15(this, LibApplication.i_4(5046), 929), 133);
        } else if (LibApplication.ii_51(Application.decrypt(""), LibApplication.ii_14(this, 663), 24)) {
            LibApplication.ii_32(LibApplication.ii_14(this, 516), LibApplication.ii_15(this, LibApplication.i_4(2864), 929), 133);
        }

        // The object at 590-series selector 2590 is handed to the object at 990 before the last
        // two ii_25 calls, so those calls see it already attached.
        LibApplication.ii_32(LibApplication.ii_14(this, 990), LibApplication.ii_14(this, 2590), 423);

        LibApplication.ii_25(this, 3330);

        LibApplication.ii_25(this, 6254);
    }

    /**
     * Hook method to apply the fonts to the various widgets.
     */
    private void updateFonts() {
        // Each call decrypts its own string, so the two widgets can receive different values.
        LibApplication.ii_36(LibApplication.ii_14(this, 516), this, Application.decrypt(""), 179);

        LibApplication.ii_36(LibApplication.ii_14(this, 990), this, Application.decrypt(""), 179);
    }
}
