/*
 * Runnable holding a LandingActivity and a WalletDetailsHandler. When run, it passes the object
 * read at 4011 to the one read at 3598 through dispatch 3452, the same dispatch
 * LandingActivityClosure3 makes on success.
 */
package mobi.ixtevan.securecheckout.activity;

import mobi.ixtevan.securecheckout.LibApplication;
import mobi.ixtevan.securecheckout.com.WalletDetailsHandler;

class LandingActivityClosure4 implements Runnable {
    final LandingActivity activity;
    final WalletDetailsHandler walletDetailsHandler;

    LandingActivityClosure4(LandingActivity activity, WalletDetailsHandler walletDetailsHandler) {
        this.activity = activity;
        this.walletDetailsHandler = walletDetailsHandler;
    }

    @Override
    public void run() {
        LibApplication.invokeWithArgument(LibApplication.getObject(this, 3598), LibApplication.getObject(this, 4011), 3452);
    }
}
