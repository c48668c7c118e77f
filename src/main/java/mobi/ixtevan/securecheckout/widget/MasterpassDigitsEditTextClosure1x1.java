/*
 * A Runnable that holds the watcher and the finished PIN string. When run, it first clears the
 * digits view's input field if a flag on that view is set, and then passes the PIN to a value read
 * from the view if that value is present.
 */
package mobi.ixtevan.securecheckout.widget;

import mobi.ixtevan.securecheckout.LibApplication;

class MasterpassDigitsEditTextClosure1x1 implements Runnable {

    final MasterpassDigitsEditTextClosure watcher;
    final String pin;

    MasterpassDigitsEditTextClosure1x1(MasterpassDigitsEditTextClosure watcher, String pin) {
        this.watcher = watcher;
        this.pin = pin;
    }

    @Override
    public void run() {
        // The field cleared here is the same object getInputField returns, and it is cleared
        // before the PIN is passed on.
        if (LibApplication.ii_48(LibApplication.ii_14(LibApplication.ii_14(this, 235), 119), 2506)) {
            LibApplication.ii_32(LibApplication.ii_14(LibApplication.ii_14(LibApplication.ii_14(this, 235), 119), 339),
                    "", 1172);
        }

        // The null check means a run with no receiver set passes the PIN nowhere and does not
        // fail.
        if (LibApplication.ii_14(LibApplication.ii_14(LibApplication.ii_14(this, 235), 119), 642) != null) {
            LibApplication.ii_32(LibApplication.ii_14(LibApplication.ii_14(LibApplication.ii_14(this, 235), 119), 642),
                    LibApplication.ii_14(this, 5911), 5812);
        }

    }
}
