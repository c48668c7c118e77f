/*
 * Reacts to every focus change of the watched view, gained or lost alike, by choosing 4 or 3 for
 * an ii_27 call with 1508. It acts only when the text read through ii_14 with 25, 97 and 100 is
 * non-null and ii_48 with 260 reports false for it.
 */
package mobi.ixtevan.securecheckout.widget;

import android.view.View;

import mobi.ixtevan.securecheckout.Application;
import mobi.ixtevan.securecheckout.LibApplication;

class AddCardWidgetClosure13 implements View.OnFocusChangeListener {
    final AddCardWidget this$0;

    AddCardWidgetClosure13(AddCardWidget addCardWidget) {
        this.this$0 = addCardWidget;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (LibApplication.ii_14(LibApplication.ii_14(LibApplication.ii_14(this, 181), 25), 97) != null
                && !LibApplication.ii_48(LibApplication.ii_14(LibApplication.ii_14(LibApplication.ii_14(
                LibApplication.ii_14(this, 181), 25), 97), 100), 260)) {
            // The value is 4 when ii_51 matches the decrypted string against the ii_18 result
            // built from that text, and 3 otherwise; v and hasFocus are ignored.
            LibApplication.ii_27(LibApplication.ii_14(LibApplication.ii_14(this, 181), 350),
                    LibApplication.ii_51(Application.decrypt(""),
                    LibApplication.ii_18(LibApplication.ii_14(LibApplication.ii_14(this, 181), 1038),
                    LibApplication.ii_14(LibApplication.ii_14(LibApplication.ii_14(LibApplication.ii_14(this, 181), 25),
                    97), 100), 668), 24) ? 4 : 3, 1508);
        }
    }
}
