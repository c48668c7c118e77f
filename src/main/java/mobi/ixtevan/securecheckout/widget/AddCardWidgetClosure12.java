/*
 * Handles an editor action on a text field and, for a qualifying key event or action 5, routes on
 * to either ii_48 or ii_25; it never consumes the event.
 */
package mobi.ixtevan.securecheckout.widget;

import android.content.Context;
import android.view.KeyEvent;
import android.widget.TextView;

import mobi.ixtevan.securecheckout.LibApplication;

class AddCardWidgetClosure12 implements TextView.OnEditorActionListener {
    final AddCardWidget this$0;
    final Context val$context;

    AddCardWidgetClosure12(AddCardWidget addCardWidget, Context context) {
        this.this$0 = addCardWidget;
        this.val$context = context;
    }

    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        // && binds tighter than ||, so this reads as (keyEvent non-null and its ii_5 result
        // nonzero) or actionId 5; a null keyEvent is never passed to ii_5.
        if (keyEvent != null && LibApplication.ii_5(keyEvent, 1214) != 0 || actionId == 5) {
            if (LibApplication.ii_5(LibApplication.ii_14(LibApplication.ii_14(this, 1055), 350), 596) == 0) {
                LibApplication.ii_48(LibApplication.ii_14(LibApplication.ii_14(this, 1055), 350), 4188);
            } else {
                LibApplication.ii_25(LibApplication.ii_14(this, 3917), 4724);
            }
        }
        // Returning false lets the default editor-action handling still run.
        return false;
    }
}
