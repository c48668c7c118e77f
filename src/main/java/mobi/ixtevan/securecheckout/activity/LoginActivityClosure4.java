/*
 * Key-pair listener for one LoginActivity that passes false under id 3896 to the value under 2380
 * before execution, and dispatches on that same value once a key exists.
 */
package mobi.ixtevan.securecheckout.activity;

import mobi.ixtevan.securecheckout.LibApplication;
import mobi.ixtevan.securecheckout.listener.GenerateKeyPairListener;

class LoginActivityClosure4 implements GenerateKeyPairListener {
    final LoginActivity activity;

    LoginActivityClosure4(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void OnPreExecute() {
        LibApplication.ii_44(LibApplication.ii_14(this, 2380), false, 3896);
    }

    @Override
    public void OnKeyGenerated() {
        // The static call with id 4082 runs before the dispatch on the value under 2380.
        LibApplication.i_23(4082);
        LibApplication.ii_25(LibApplication.ii_14(this, 2380), 4739);
    }
}
