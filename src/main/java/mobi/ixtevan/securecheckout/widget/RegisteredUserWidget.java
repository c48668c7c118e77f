/*
 * A RelativeLayout with an Activity field and two MasterpassTextView fields; each constructor only
 * stores the context through one call with 4689. inflate makes a first call with the context,
 * stores two lookups on the widget, then passes 0 or 8 to a call on the widget depending on a
 * check of the context. updateWelcomeText writes text values to the 3106 and 506 objects, and
 * setTextColor gives both of those objects one colour.
 */
package mobi.ixtevan.securecheckout.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import mobi.ixtevan.securecheckout.Application;
import mobi.ixtevan.securecheckout.LibApplication;

/**
 * The RegisteredUserWidget displays a welcome back text and the email of a registered user.
 */
public class RegisteredUserWidget extends RelativeLayout {

    private Activity mActivity;
    private MasterpassTextView welcomeBackText;
    private MasterpassTextView emailTextView;

    
    public RegisteredUserWidget(Context context) {
        super(context);
        LibApplication.ii_32(this, context, 4689);
    }

    public RegisteredUserWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        LibApplication.ii_32(this, context, 4689);
    }

    
    public RegisteredUserWidget(Context context, AttributeSet attrs, int i) {
        super(context, attrs, i);
        LibApplication.ii_32(this, context, 4689);
    }

    private void inflate(Context context) {
        LibApplication.ii(LibApplication.ii_14(context, 5475), LibApplication.i_4(4952), this, 718);
        LibApplication.ii_32(this, LibApplication.ii_15(this, LibApplication.i_4(4090), 520), 4649);
        LibApplication.ii_32(this, LibApplication.ii_15(this, LibApplication.i_4(4071), 520), 4175);
        // When the check is true, 0 is passed and the context is stored again with 5097; when
        // false, 8 is passed and nothing is stored.
        if (LibApplication.ii_48(context, 788)) {
            LibApplication.ii_27(this, 0, 989);
            LibApplication.ii_32(this, context, 5097);
        } else {
            LibApplication.ii_27(this, 8, 989);
        }
    }

    public void setActivity(Activity activity) {
        LibApplication.ii_32(this, activity, 2988);
    }

    public void updateWelcomeText(Context context) {
        // Nothing changes when the context yields null here.
        if (LibApplication.ii_14(context, 77) != null) {
            // The 3106 text is a context lookup followed by an Application.Hk string.
            LibApplication.ii_32(LibApplication.ii_14(this, 3106),
                    LibApplication.ii_14(LibApplication.ii_18(LibApplication.ii_18(LibApplication.i_12(45),
                    LibApplication.ii_15(context, LibApplication.i_4(5028), 631), 5), Application.Hk(""), 5), 46),
                    133);
            Object merchantName = LibApplication.ii_14(LibApplication.ii_14(context, 77), 332);
            // The merchant value is applied only when both checks are false. If either check is
            // true, the 506 object keeps its previous text while 3106 has already been updated.
            if (!LibApplication.ii_48(merchantName, 260)
                    && !LibApplication.ii_51(merchantName, Application.Hk(""), 24)) {
                LibApplication.ii_32(LibApplication.ii_14(this, 506), merchantName, 133);
                LibApplication.ii_36(LibApplication.ii_14(this, 506), context,
                        Application.Hk(""), 179);
            }
        }
    }

    public void setTextColor(int color) {
        // The same colour int goes unchanged to both objects updateWelcomeText writes.
        LibApplication.ii_27(LibApplication.ii_14(this, 3106), color, 105);
        LibApplication.ii_27(LibApplication.ii_14(this, 506), color, 105);
    }
}
