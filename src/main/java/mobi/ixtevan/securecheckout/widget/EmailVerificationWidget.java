/*
 * Declares a RelativeLayout subclass whose three constructors pass straight to the superclass. It
 * adds no state or behavior of its own, so it lays out its children as a plain RelativeLayout.
 */
package mobi.ixtevan.securecheckout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * The e-mail verification panel of the SDK's landing screen (see activity.LandingActivity).
 */
public class EmailVerificationWidget extends RelativeLayout {

    public EmailVerificationWidget(Context context) {
        super(context);
    }

    public EmailVerificationWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EmailVerificationWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
