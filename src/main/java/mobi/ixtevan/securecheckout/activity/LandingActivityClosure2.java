/*
 * Key-pair generation listener for a LandingActivity; it carries a silent flag fixed at
 * construction. Before the task runs it may pass false to the activity-side object 1541; once a
 * key is generated, dispatch 2426 runs on that object.
 */
package mobi.ixtevan.securecheckout.activity;

import mobi.ixtevan.securecheckout.LibApplication;
import mobi.ixtevan.securecheckout.listener.GenerateKeyPairListener;

class LandingActivityClosure2 implements GenerateKeyPairListener {
    final LandingActivity activity;
    final boolean silent;

    LandingActivityClosure2(LandingActivity activity, boolean silent) {
        this.activity = activity;
        this.silent = silent;
    }

    @Override
    public void OnPreExecute() {
        // The pre-execute step is skipped when the boolean this listener yields at 4441 is true.
        if (!LibApplication.invokeForBoolean(this, 4441)) {
            LibApplication.invokeWithFlag(LibApplication.getObject(this, 1541), false, 3896);
        }
    }

    @Override
    public void OnKeyGenerated() {
        LibApplication.invoke(LibApplication.getObject(this, 1541), 2426);
    }
}
