/*
 * Reads the layout parameters of the object at 1074, sets one of its values to an int from
 * resources plus a value computed from 50.0F, and then writes the parameters back to the same
 * object.
 */
package mobi.ixtevan.securecheckout.activity;

import mobi.ixtevan.securecheckout.LibApplication;

class AddCardActivityClosure implements Runnable {
    final AddCardActivity activity;

    AddCardActivityClosure(AddCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        Object layoutParams = LibApplication.ii_14(LibApplication.ii_14(LibApplication.ii_14(this, 274), 1074), 5731);
        LibApplication.ii_27(layoutParams,
                LibApplication.ii_6(LibApplication.ii_14(LibApplication.ii_14(this, 274), 1010),
                LibApplication.i_4(1585), 500) + LibApplication.ii(LibApplication.ii_14(this, 274), 50.0F, 277), 4591);
        LibApplication.ii_32(LibApplication.ii_14(LibApplication.ii_14(this, 274), 1074), layoutParams, 1471);
    }
}
