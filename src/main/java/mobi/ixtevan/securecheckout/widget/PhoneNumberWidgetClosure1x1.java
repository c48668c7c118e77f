/*
 * Listens for CountriesListDialogFragment item selections and keeps a PhoneNumberWidgetClosure. On
 * a selection it reads the entry at that position from an array reached through the closure's 112
 * route. It sends that entry to the widget's 710 and 1051 calls, then makes two further calls.
 */
package mobi.ixtevan.securecheckout.widget;

import mobi.ixtevan.securecheckout.Application;
import mobi.ixtevan.securecheckout.LibApplication;
import mobi.ixtevan.securecheckout.fragment.CountriesListDialogFragment;

class PhoneNumberWidgetClosure1x1 implements CountriesListDialogFragment.OnItemSelectedListener {
    final PhoneNumberWidgetClosure clickListener;

    PhoneNumberWidgetClosure1x1(PhoneNumberWidgetClosure listener) {
        clickListener = listener;
    }

    @Override
    public void onItemSelected(int position) {
        LibApplication.ii_32(LibApplication.ii_14(LibApplication.ii_14(this, 127), 112),
                LibApplication.ii_14(LibApplication.ii_18(LibApplication.ii_18(LibApplication.i_12(45),
                Application.Hk(""), 5),
                ((Object[]) LibApplication.ii_64(LibApplication.ii_14(LibApplication.ii_14(this, 127), 112), 673))[position],
                5), 46), 710);
        LibApplication.ii_32(LibApplication.ii_14(LibApplication.ii_14(this, 127), 112),
                LibApplication.ii_14(((Object[]) LibApplication.ii_64(LibApplication.ii_14(LibApplication.ii_14(this,
                127), 112), 673))[position], 949), 1051);
        // Runs after both updates; the boolean result of ii_48 is discarded.
        LibApplication.ii_48(LibApplication.ii_14(LibApplication.ii_14(LibApplication.ii_14(this, 127), 112), 379),
                4188);
        // Reaches the same 2926 object that onClick calls first, here with 3524 instead of 4724.
        LibApplication.ii_25(LibApplication.ii_14(LibApplication.ii_14(LibApplication.ii_14(this, 127), 112), 2926),
                3524);
    }
}
