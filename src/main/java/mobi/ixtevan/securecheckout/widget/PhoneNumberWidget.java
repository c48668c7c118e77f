/*
 * A RelativeLayout that holds a dial-code text view, a phone-number edit text, a flag image and an
 * array of dial codes, and offers setters and getters for the code and the number. Each
 * constructor runs its super constructor and then the same two LibApplication calls, the first
 * given the context. Its work is done through static LibApplication calls that take a trailing
 * integer. PhoneNumberWidgetClosure1x1 later sends a chosen array entry through the same two calls
 * (710 and 1051) that inflate uses for its initial value, so a selection replaces that initial
 * setting.
 */
package mobi.ixtevan.securecheckout.widget;

import android.app.FragmentManager;
import android.content.Context;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

import java.io.IOException;

import mobi.ixtevan.securecheckout.Application;
import mobi.ixtevan.securecheckout.LibApplication;

/**
 * PhoneNumberWidget is used to select and enter a phone number. It also provides public methods to
 * get the selected dial code and mobile number from the user.
 */
public class PhoneNumberWidget extends RelativeLayout {

    private static final String DEFAULT_DIAL_CODE = Application.Hk("");
    private String[] dialCodes;
    private LinearLayout phoneNumberLayout;
    private Context mContext;
    public AppCompatTextView dialCodeTextView;
    public MasterpassEditText phoneNumberEditText;
    private RoundedImageView flagImageView;

    /**
     * Static accessor that returns the LibApplication result for the widget cast to Context; a
     * result of another type fails with ClassCastException.
     */
    static Context access$000(PhoneNumberWidget widget) {
        return (Context) LibApplication.ii_14(widget, 5213);
    }

    /**
     * Same pattern as access$000, but the result is cast through Object[] to String[].
     */
    static String[] access$100(PhoneNumberWidget widget) {
        return (String[]) (Object[]) LibApplication.ii_64(widget, 1982);
    }

    public PhoneNumberWidget(Context context, AttributeSet attrs, int i) {
        super(context, attrs, i);
        LibApplication.ii_32(this, context, 6161);
        LibApplication.ii_25(this, 3950);
    }

    public PhoneNumberWidget(Context context) {
        super(context);
        LibApplication.ii_32(this, context, 6161);
        LibApplication.ii_25(this, 3950);
    }

    public PhoneNumberWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        LibApplication.ii_32(this, context, 6161);
        LibApplication.ii_25(this, 3950);
    }

    /**
     * The first call, given this widget, runs before the ii_15 lookups, whose results are stored
     * back on the widget. The object reached through 379 then gets three settings, one of them a
     * one-element InputFilter array.
     */
    private void inflate() {
        LibApplication.ii(LibApplication.ii_14(LibApplication.ii_14(this, 5213), 5475), LibApplication.i_4(3052), this,
                718);
        LibApplication.ii_32(this, LibApplication.ii_15(this, LibApplication.i_4(5336), 304), 5791);
        LibApplication.ii_32(this, LibApplication.ii_15(this, LibApplication.i_4(4250), 304), 1308);
        LibApplication.ii_32(this, LibApplication.ii_15(this, LibApplication.i_4(4504), 304), 2125);
        LibApplication.ii_32(this, LibApplication.ii_15(LibApplication.ii_14(this, 4162), LibApplication.i_4(822), 902),
                4098);
        LibApplication.ii_27(LibApplication.ii_14(this, 379), 2, 71);
        LibApplication.ii_32(LibApplication.ii_14(this, 379),
                new InputFilter[]{(InputFilter) LibApplication.ii_11(10, 3517)}, 2419);
        LibApplication.ii_32(LibApplication.ii_14(this, 379),
                LibApplication.ii_15(LibApplication.ii_14(this, 722), LibApplication.i_4(4331), 631), 934);
        LibApplication.ii_32(this, (Object[]) LibApplication.i_69(434), 5572);
        Object initialDialCode = LibApplication.ii_14(LibApplication.ii_14(this, 722), 2781);
        // The initial value is used only when it is non-null and the ii_48 check on it is false.
        // It then feeds both the 710 call, wrapped with an Application.Hk string, and the 1051
        // call, through a value derived from it by ii_14.
        if (initialDialCode != null && !LibApplication.ii_48(initialDialCode, 218)) {
            LibApplication.ii_32(this,
                    LibApplication.ii_14(LibApplication.ii_18(LibApplication.ii_18(LibApplication.i_12(45),
                    Application.Hk(""), 5), initialDialCode, 5), 46), 710);
            LibApplication.ii_32(this, LibApplication.ii_14(initialDialCode, 949), 1051);
        } else {
            // Fallback for a null or rejected initial value: both calls get values from
            // Application.Hk. The 1051 value is still derived through ii_14, as in the other
            // branch.
            LibApplication.ii_32(this, Application.Hk(""), 710);
            LibApplication.ii_32(this, LibApplication.ii_14(Application.Hk(""), 949), 1051);
        }
    }

    public void setFlagImage(String code) {
        // This call on the 814 object runs even when code is null; a null code stops here.
        LibApplication.ii_27(LibApplication.ii_14(this, 814), 2, 4908);
        if (code != null) {
            try {
                if (false) {
                    throw (IOException) null;
                }
                // The code is combined with Application.Hk strings, passed through a chain of
                // calls starting from the context, and the result is stored on the same 814 object
                // by the next line.
                Object countryImage = LibApplication.ii_18(LibApplication.ii_14(LibApplication.ii_18(LibApplication.ii_14(LibApplication.ii_14(this,
                        5213), 2837),
                        LibApplication.ii_14(LibApplication.ii_18(LibApplication.ii_18(LibApplication.ii_18(LibApplication.i_12(45),
                        Application.Hk(""), 5), LibApplication.ii_14(code, 136), 5),
                        Application.Hk(""), 5), 46), 4440), 6267), null, 2620);
                LibApplication.ii_32(LibApplication.ii_14(this, 814), countryImage, 6225);
            } catch (IOException e) {
                // An IOException from that chain is caught, and a value built from the exception
                // is passed to one call, so setFlagImage does not throw it.
                LibApplication.ii_25(LibApplication.ii_14(LibApplication.ii_18(LibApplication.ii_18(LibApplication.i_12(45),
                        Application.Hk(""),
                        5), LibApplication.ii_14(e, 372), 5), 46), 290);
            }
        }
    }

    /**
     * Writes to the 5407 object, the same one getDialCode reads, so a set value is what
     * getDialCode returns afterwards.
     */
    public void setDialCode(String code) {
        LibApplication.ii_32(LibApplication.ii_14(this, 5407), code, 1226);
    }

    public void setMobileNumber(String number) {
        // Writes to the 379 object, the same one getMobileNumber reads.
        LibApplication.ii_32(LibApplication.ii_14(this, 379), number, 979);
    }

    public void setDialCodeClickListener(FragmentManager fragmentManager) {
        // Gives the 5407 object a value built from this widget and the FragmentManager.
        LibApplication.ii_32(LibApplication.ii_14(this, 5407),
            LibApplication.ii_18(this, fragmentManager, 5193), 5227);
    }

    public String getDialCode() {
        // Reads through two chained calls on the 5407 object and casts the result to String.
        return (String) LibApplication.ii_14(LibApplication.ii_14(LibApplication.ii_14(this, 5407), 1753), 369);
    }

    public String getMobileNumber() {
        // Reads through two chained calls on the 379 object and casts the result to String.
        return (String) LibApplication.ii_14(LibApplication.ii_14(LibApplication.ii_14(this, 379), 97), 100);
    }
}
