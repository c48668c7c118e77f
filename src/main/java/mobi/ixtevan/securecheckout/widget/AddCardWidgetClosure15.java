/*
 * On each click, inverts a boolean through ii_44, passes the resulting value to ii_57 with 1480,
 * and finally calls ii_25, always in that order.
 */
package mobi.ixtevan.securecheckout.widget;

import android.content.Context;
import android.view.View;

import mobi.ixtevan.securecheckout.LibApplication;

class AddCardWidgetClosure15 implements View.OnClickListener {
    final AddCardWidget this$0;
    final Context val$context;

    AddCardWidgetClosure15(AddCardWidget addCardWidget, Context context) {
        this.this$0 = addCardWidget;
        this.val$context = context;
    }

    @Override
    public void onClick(View v) {
        LibApplication.ii_44(LibApplication.ii_14(LibApplication.ii_14(this, 288), 440),
                !LibApplication.ii_48(LibApplication.ii_14(LibApplication.ii_14(this, 288), 440), 915), 843);
        // This second ii_48 read happens after the toggle, so ii_57 receives the new value: a
        // false before the click arrives as true.
        LibApplication.ii_57(LibApplication.ii_14(this, 288),
                LibApplication.ii_48(LibApplication.ii_14(LibApplication.ii_14(this, 288), 440), 915), 1480);
        LibApplication.ii_25(LibApplication.ii_14(this, 4487), 4724);
    }
}
