/*
 * Runnable for a LandingActivity whose run makes two chained dispatches. Dispatch 4920 combines
 * two objects read from this runnable, then 2998 is applied to its result with an empty argument
 * array.
 */
package mobi.ixtevan.securecheckout.activity;

import mobi.ixtevan.securecheckout.LibApplication;

class LandingActivityClosure9 implements Runnable {

    final LandingActivity activity;

    LandingActivityClosure9(LandingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        LibApplication.invokeForObject(LibApplication.invokeForObject(LibApplication.getObject(this, 4529), LibApplication.getObject(this, 4337),
                4920), new Object[0], 2998);
    }
}
