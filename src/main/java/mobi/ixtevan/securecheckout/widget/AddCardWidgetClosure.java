/*
 * Responds to a click by reading a boolean through LibApplication.ii_48, passing its negation back
 * through ii_44 with 843, and then making one ii_25 call with 4724. The outer widget and a context
 * are captured once in the constructor.
 */
package mobi.ixtevan.securecheckout.widget;

import android.content.Context;
import android.view.View;

import mobi.ixtevan.securecheckout.LibApplication;

class AddCardWidgetClosure implements View.OnClickListener {
    final AddCardWidget this$0;
    final Context val$context;

    AddCardWidgetClosure(AddCardWidget addCardWidget, Context context) {
        this.this$0 = addCardWidget;
        this.val$context = context;
    }

    @Override
    public void onClick(View v) {
        // Toggle the flag on the widget's view
        LibApplication.ii_44(LibApplication.ii_14(LibApplication.ii_14(this, 779), 659),
                !LibApplication.ii_48(LibApplication.ii_14(LibApplication.ii_14(this, 779), 659), 915), 843);
        // Runs only after the toggle line has finished, so it follows the inverted value rather
        // than the old one.
        LibApplication.ii_25(LibApplication.ii_14(this, 1339), 4724);
    }
}
