/*
 * Edit text without suggestions that can pin its cursor. When a listener object is present, any
 * selection change away from one stored position is replaced by a collapsed selection at that
 * position; otherwise selections pass through unchanged.
 */
package mobi.ixtevan.securecheckout.widget;

import android.content.Context;
import android.util.AttributeSet;

import mobi.ixtevan.securecheckout.LibApplication;

public class NoSelectionEditText extends MasterpassEditText {

    public NoSelectionEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public NoSelectionEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NoSelectionEditText(Context context) {
        super(context);
    }

    @Override
    public boolean isSuggestionsEnabled() {
        return false;
    }

    /**
     * Example: with a stored position of 4, a selection of 2..6 is reset to 4..4. A selection that
     * is already 4..4 takes the else branch and is passed on as is under 1871. With no listener
     * object, every selection is passed on unchanged.
     */
    @Override public void onSelectionChanged(final int selStart, final int selEnd) {
        final Object waitForUserBasicCheckoutListener = LibApplication.getField(this, 4784);
        if (waitForUserBasicCheckoutListener != null
            && (selStart != LibApplication.getIntField(waitForUserBasicCheckoutListener, 185)
                || selEnd != LibApplication.getIntField(waitForUserBasicCheckoutListener, 185))) {
            LibApplication.setSelectionRange(this, LibApplication.getIntField(waitForUserBasicCheckoutListener, 185),
                    LibApplication.getIntField(waitForUserBasicCheckoutListener, 185), 2044);
        } else {
	        LibApplication.setSelectionRange(this, selStart, selEnd, 1871);
        }
    }
}
