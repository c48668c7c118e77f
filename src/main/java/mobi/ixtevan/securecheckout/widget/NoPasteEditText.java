/*
 * Edit text with suggestions turned off that can report having no selection. getSelectionStart
 * scans a root collection of widgets and returns -1 as soon as any entry's type matches a
 * decrypted value; otherwise it returns the stored selection start.
 */
package mobi.ixtevan.securecheckout.widget;

import android.content.Context;
import android.util.AttributeSet;

import mobi.ixtevan.securecheckout.Application;
import mobi.ixtevan.securecheckout.LibApplication;

public class NoPasteEditText extends MasterpassEditText {
    public NoPasteEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public NoPasteEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NoPasteEditText(Context context) {
        super(context);
    }

    @Override public boolean isSuggestionsEnabled() {
        return false;
    }

    /**
     * -1 is the value TextView reports when there is no selection. With an empty array the loop is
     * skipped and the stored value under 3486 is returned.
     */
    @Override public int getSelectionStart() {
        final Object addCardWidgets = LibApplication.getRoot(1799);
        for (final Object addCardWidget : (Object[]) LibApplication.getArray(addCardWidgets, 1965)) {
            final Object addCardWidgetType = LibApplication.getField(addCardWidget, 4272);
            if (LibApplication.matches(addCardWidgetType, Application.decrypt(""), 24)) {
                return -1;
            }
        }
        return LibApplication.getIntField(this, 3486);
    }
}
