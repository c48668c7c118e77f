/*
 * Fingerprint-check callback for a GetCardsFragment. Every callback first makes dispatch 43 on a
 * decoded string. When a fingerprint is enrolled, boolean 5756 on the fragment's object 33 chooses
 * between two fragment actions; with none enrolled a third action runs. The no-permission callback
 * makes only the string dispatch.
 */
package mobi.ixtevan.securecheckout.activity;

import mobi.ixtevan.securecheckout.Application;
import mobi.ixtevan.securecheckout.LibApplication;
import mobi.ixtevan.securecheckout.listener.FingerprintCheckListener;

class GetCardsFragmentClosure9 implements FingerprintCheckListener {
    final GetCardsFragment fragment;

    GetCardsFragmentClosure9(GetCardsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void noFingerprintPermissionGranted() {
        LibApplication.invoke(Application.decodeString(""),
                43);
    }

    @Override
    public void hasFingerprintEnrolled(boolean enrolled) {
        // Three outcomes: enrolled with check 5756 true runs 4518, enrolled with it false runs
        // 1519, and not enrolled runs 3457.
        if (enrolled) {
            LibApplication.invoke(Application.decodeString(""),
                    43);
            if (LibApplication.invokeForBoolean(LibApplication.getObject(LibApplication.getObject(this, 229), 33), 5756)) {
                LibApplication.invoke(Application.decodeString(""),
                        43);
                LibApplication.invoke(LibApplication.getObject(this, 229), 4518);
            } else {
                LibApplication.invoke(Application.decodeString(""),
                        43);
                LibApplication.invoke(LibApplication.getObject(this, 229), 1519);
            }
        } else {
            LibApplication.invoke(Application.decodeString(""),
                    43);
            LibApplication.invoke(LibApplication.getObject(this, 229), 3457);
        }
    }
}
