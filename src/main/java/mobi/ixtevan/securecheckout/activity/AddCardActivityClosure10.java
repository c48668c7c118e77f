/*
 * Input filter for the expiry field: when any inserted character fails the check, it returns an
 * empty string, which drops the whole insertion, so pasting "1a" adds nothing. Returning null
 * keeps the input as typed.
 */
package mobi.ixtevan.securecheckout.activity;

import android.text.InputFilter;
import android.text.Spanned;

import mobi.ixtevan.securecheckout.LibApplication;

class AddCardActivityClosure10 implements InputFilter {
    final AddCardActivity activity;

    AddCardActivityClosure10(AddCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // Rejects the input when a character fails the check and isn't the '/' separator.
        for (; start < end; start++) {
            if (!LibApplication.ii_45(LibApplication.ii(source, start, 656), 4631)
                    && LibApplication.ii(source, start, 656) != '/') {
                return (CharSequence) "";
            }
        }
        return (CharSequence) null;
    }
}
