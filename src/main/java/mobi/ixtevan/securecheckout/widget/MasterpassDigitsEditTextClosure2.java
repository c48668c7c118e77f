/*
 * An editor-action listener for the digits input that consumes the Done action and lets every
 * other action through.
 */
package mobi.ixtevan.securecheckout.widget;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

class MasterpassDigitsEditTextClosure2 implements TextView.OnEditorActionListener {

    final MasterpassDigitsEditText digitsEditText;

    MasterpassDigitsEditTextClosure2(MasterpassDigitsEditText digitsEditText) {
        this.digitsEditText = digitsEditText;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

        // Returning true marks Done as handled, so the platform skips its default processing for
        // it; any other action returns false and gets the default handling.
        if (actionId == EditorInfo.IME_ACTION_DONE) {


            return true;

        }
        return false;
    }
}
