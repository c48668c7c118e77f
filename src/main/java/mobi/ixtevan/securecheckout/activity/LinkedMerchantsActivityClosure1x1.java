/*
 * An alert-button listener tied to one unpair handler and one list position. On click it reaches
 * an object through selectors 4396 and then 150, and passes it an int read from this listener
 * under 2879.
 */
package mobi.ixtevan.securecheckout.activity;

import mobi.ixtevan.securecheckout.LibApplication;
import mobi.ixtevan.securecheckout.listener.OnAlertButtonClickListener;

class LinkedMerchantsActivityClosure1x1 implements OnAlertButtonClickListener {
    final LinkedMerchantsActivityClosure unpairClickHandler;
    /**
     * Because this is final, a click acts on the position captured at construction.
     */
    final int currentMerchantIndex;

    LinkedMerchantsActivityClosure1x1(LinkedMerchantsActivityClosure unpairClickHandler, int position) {
        this.unpairClickHandler = unpairClickHandler;
        currentMerchantIndex = position;
    }

    @Override
    public void onClick() {
        LibApplication.ii_27(LibApplication.ii_14(LibApplication.ii_14(this, 4396), 150),
                LibApplication.ii_5(this, 2879), 5505);
    }
}
