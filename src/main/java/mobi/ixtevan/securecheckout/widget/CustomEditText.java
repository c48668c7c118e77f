/*
 * Defines an AppCompatEditText subclass whose constructors only forward to the superclass. It also
 * defines a nested callback interface through which an owner can be asked to dismiss the keyboard;
 * nothing in this class calls that interface.
 */
package mobi.ixtevan.securecheckout.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Edit text of the SDK whose owner dismisses the keyboard for it.
 */
public class CustomEditText extends AppCompatEditText {

    public interface handleDismissingKeyboard {
        void dismissKeyboard();
    }

    public CustomEditText(Context context) {
        super(context);
    }

    public CustomEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
