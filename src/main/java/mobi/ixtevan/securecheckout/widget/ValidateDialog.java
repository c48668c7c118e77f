/*
 * A RelativeLayout dialog view whose constructors, setup, setters, validation and detach handling
 * each run as integer-keyed LibApplication calls. setRegistrationFields turns each item of the
 * value read with id 373 into a child view. validate runs a check with that same value, then
 * either passes error text on and returns, or stores a follow-up result. Detaching passes true to
 * the id-730 value when one is present.
 */
package mobi.ixtevan.securecheckout.widget;

import android.content.Context;
import android.os.AsyncTask;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import java.util.ArrayList;

import mobi.ixtevan.securecheckout.LibApplication;
import mobi.ixtevan.securecheckout.listener.DialogOutsideListener;
import mobi.ixtevan.securecheckout.menutemplate.com.Field;

// Members, views and helpers are reached through LibApplication's id-based dispatch.
public class ValidateDialog extends RelativeLayout {
    private MasterpassImageView logoImageView;
    private LinearLayout fieldsLayout;
    private MasterpassTextView validateButton;
    private ProgressBar fieldsLoader;
    private ArrayList<Field> registrationFields;
    private String blurPath;
    private AsyncTask generateKeyPairAsyncTask;

    public RelativeLayout mainLayout;

    public DialogOutsideListener dialogOutsideListener;

    /**
     * Casts what id 3983 yields for the given dialog to MasterpassImageView; a value of any other
     * type makes the cast throw ClassCastException.
     */
    static MasterpassImageView access$000(ValidateDialog dialog) {
        return (MasterpassImageView) LibApplication.ii_14(dialog, 3983);
    }

    /**
     * Both constructors run the same two steps. First a value built from id 316 is stored under id
     * 2055, the id setRegistrationFields later overwrites with its list, then the context is
     * passed on.
     */
    public ValidateDialog(Context context) {
        super(context);
        LibApplication.ii_32(this, LibApplication.i_12(316), 2055);
        LibApplication.ii_32(this, context, 3506);
    }

    public ValidateDialog(Context context, AttributeSet attrs) {
        super(context, attrs);
        LibApplication.ii_32(this, LibApplication.i_12(316), 2055);
        LibApplication.ii_32(this, context, 3506);
    }

    /**
     * Five lookups through id 170, each with its own key, are stored under separate ids. The last
     * three steps work on values read through ids 1408 and 1057, and the final one reaches one
     * step further through 1156.
     */
    private void init(Context context) {
        LibApplication.ii(LibApplication.ii_14(context, 5475), LibApplication.i_4(4926), this, 718);
        LibApplication.ii_32(this, LibApplication.ii_15(this, LibApplication.i_4(1582), 170), 3987);
        LibApplication.ii_32(this, LibApplication.ii_15(this, LibApplication.i_4(2061), 170), 2205);
        LibApplication.ii_32(this, LibApplication.ii_15(this, LibApplication.i_4(3817), 170), 5664);
        LibApplication.ii_32(this, LibApplication.ii_15(this, LibApplication.i_4(3960), 170), 3364);
        LibApplication.ii_32(this, LibApplication.ii_15(this, LibApplication.i_4(3040), 170), 4447);
        LibApplication.ii_32(LibApplication.ii_14(this, 1408), LibApplication.ii_18(this, context, 1106), 423);
        LibApplication.ii_32(LibApplication.ii_14(this, 1057), LibApplication.ii_14(this, 4578), 5442);
        LibApplication.ii_32(LibApplication.ii_14(LibApplication.ii_14(this, 1057), 1156),
                LibApplication.ii_18(this, context, 2010), 3931);
    }

    public void validate(final Context context) {
        // Two separate objects from factory id 877 go to the next step as the parameters and
        // errors arguments, and both are read again afterwards.
        Object parameters = LibApplication.i_12(877);
        Object validationErrors = LibApplication.i_12(877);
        LibApplication.ii_37(LibApplication.ii_14(this, 373), context, parameters, validationErrors, 5527);
        // If the errors check fails, the text passed on is the id-688 value of the nested detail
        // object, unless the id-260 check holds for it; in that case fallback text is read through
        // the context. The return skips the store below.
        if (!LibApplication.ii_48(validationErrors, 3999)) {
            Object details = LibApplication.ii_14(LibApplication.ii_14(LibApplication.ii_14(validationErrors, 4131), 911), 815);
            LibApplication.ii(context, null,
                    !LibApplication.ii_48(LibApplication.ii_14(details, 688), 260) ? LibApplication.ii_14(details, 688)
                    : LibApplication.ii_15(context, LibApplication.i_4(701), 631),
                    LibApplication.ii_15(context, LibApplication.i_4(4555), 631), null, null, 2525);
            return;
        }
        LibApplication.ii_32(this,
                LibApplication.ii(context, parameters, false, LibApplication.ii_14(this, 5504), LibApplication.ii_14(this, 4774),
                3560), 6210);
    }

    /**
     * Android calls this when the view leaves its window; the null check keeps the true-flag call
     * from running when no id-730 value is present.
     */
    @Override
    protected void onDetachedFromWindow() {
        LibApplication.ii_25(this, 2861);
        if (LibApplication.ii_14(this, 730) != null) {
            LibApplication.ii_57(LibApplication.ii_14(this, 730), true, 2174);
        }
    }

    /**
     * Keeps the raw path first, then a value derived from the context and that path.
     */
    public void setBlurPath(Context context, String path) {
        LibApplication.ii_32(this, path, 2656);
        LibApplication.ii_32(this, LibApplication.ii_18(context, path, 5843), 2487);
    }

    public void setDialogOutsideListener(DialogOutsideListener dialogOutsideListener) {
        LibApplication.ii_32(this, dialogOutsideListener, 1108);
    }

    public void setRegistrationFields(Context context, ArrayList<Field> registrationFields) {
        LibApplication.ii_32(this, registrationFields, 2055);
        LibApplication.ii_25(LibApplication.ii_14(this, 759), 2215);
        // The two extra steps run only for a positive count from id 1064; an empty list skips
        // them, and the loop below then adds no children.
        if (LibApplication.ii_5(LibApplication.ii_14(this, 373), 1064) > 0) {
            LibApplication.ii_27(LibApplication.ii_14(this, 4361), 8, 3679);
            LibApplication.ii_44(LibApplication.ii_14(this, 1408), true, 3274);
        }
        // The count is re-read on each pass. Each index's item becomes a view built with the
        // context and is added to the id-759 container with fresh layout params.
        for (int i = 0; i < LibApplication.ii_5(LibApplication.ii_14(this, 373), 1064); i++) {

            Object textField = LibApplication.ii_18(context, LibApplication.ii_15(LibApplication.ii_14(this, 373), i, 17), 3630);

            Object layoutParams = LibApplication.ii_12(-1, -2, 3371);
            LibApplication.ii_29(layoutParams, 0,
                    LibApplication.ii_6(LibApplication.ii_14(context, 471), LibApplication.i_4(5059), 500), 0, 0, 6194);

            LibApplication.ii_36(LibApplication.ii_14(this, 759), textField, layoutParams, 1912);
        }
    }
}
