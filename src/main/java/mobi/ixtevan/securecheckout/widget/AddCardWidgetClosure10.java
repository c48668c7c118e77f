/*
 * Filters text before it is inserted, vetoing the whole insertion as soon as one character in the
 * range fails the LibApplication.ii_45 check and is also not '/'.
 */
package mobi.ixtevan.securecheckout.widget;

import android.text.InputFilter;
import android.text.Spanned;

import mobi.ixtevan.securecheckout.LibApplication;

class AddCardWidgetClosure10 implements InputFilter {
    final AddCardWidget this$0;

    AddCardWidgetClosure10(AddCardWidget addCardWidget) {
        this.this$0 = addCardWidget;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // Reject the input if any character fails the check and is not '/'
        for (; start < end; start++) {
            if (!LibApplication.ii_45(LibApplication.ii(source, start, 656), 4631)
                    && LibApplication.ii(source, start, 656) != '/') {
                // Returning an empty string drops the entire inserted span, so one failing
                // character discards all of a pasted chunk, not only itself.
                return "";
            }
        }
        // Returning null keeps the source text unchanged; an empty range, with start already equal
        // to end, reaches this line directly.
        return null;
    }
}
