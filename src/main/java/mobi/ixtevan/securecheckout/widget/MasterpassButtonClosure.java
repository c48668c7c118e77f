package mobi.ixtevan.securecheckout.widget;

import mobi.ixtevan.securecheckout.LibApplication;

/**
 * Re-enables the button once the blocking delay has passed.
 */
class MasterpassButtonClosure implements Runnable {

    final MasterpassButton button;

    MasterpassButtonClosure(MasterpassButton button) {
        this.button = button;
    }

    @Override
    public void run() {
        LibApplication.ii_44(LibApplication.ii_14(this, 5257), true, 3416);
    }
}
