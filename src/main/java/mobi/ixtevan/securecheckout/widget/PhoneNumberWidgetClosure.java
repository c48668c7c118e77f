/*
 * A View.OnClickListener that keeps a PhoneNumberWidget and a FragmentManager in final fields set
 * by its constructor. On a click it first makes one call through the 112 route, which
 * PhoneNumberWidgetClosure1x1 also uses. It then creates a new object, gives it one value and
 * passes it, with another value and an Application.Hk string, to a final call.
 */
package mobi.ixtevan.securecheckout.widget;

import android.app.FragmentManager;
import android.view.View;

import mobi.ixtevan.securecheckout.Application;
import mobi.ixtevan.securecheckout.LibApplication;

class PhoneNumberWidgetClosure implements View.OnClickListener {
    final PhoneNumberWidget phoneNumberWidget; final FragmentManager fragmentManager;

    PhoneNumberWidgetClosure(PhoneNumberWidget widget, FragmentManager fragmentManager) {
        phoneNumberWidget = widget;
        this.fragmentManager = fragmentManager;
    }

    @Override
    public void onClick(View v) {
        LibApplication.ii_25(LibApplication.ii_14(LibApplication.ii_14(this, 112), 2926), 4724);
        // The 2926 call above runs before this object is created.
        Object transaction = LibApplication.i_12(5078);
        LibApplication.ii_32(transaction, LibApplication.ii_14(this, 3781), 1960);
        LibApplication.ii_36(transaction, LibApplication.ii_14(this, 4048),
                Application.Hk(""), 2483);
    }
}
