/*
 * Declares a RelativeLayout subclass whose three constructors pass straight to the superclass. It
 * adds no state or behavior of its own, so its children are laid out as in a plain RelativeLayout.
 */
package mobi.ixtevan.securecheckout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * The fingerprint confirmation panel of the SDK's card list (see activity.GetCardsFragment).
 */
public class FingerPrintConfirmationView extends RelativeLayout {

    public FingerPrintConfirmationView(Context context) {
        super(context);
    }

    public FingerPrintConfirmationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FingerPrintConfirmationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
