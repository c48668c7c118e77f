/*
 * Counts BaseActivity instances with a counter that is read with selector 818 and written with
 * 5304. The counter goes up on creation and down on destruction. When a destruction leaves the
 * count at zero or below, a sequence of calls runs, ending with this callback passed to a call on
 * another object. Only the created and destroyed events act; the other lifecycle events are
 * ignored.
 */
package mobi.ixtevan.securecheckout;

import android.app.Activity;
import android.os.Bundle;

import mobi.ixtevan.securecheckout.activity.BaseActivity;

class WalletCheckoutInternalClosure9 implements android.app.Application.ActivityLifecycleCallbacks {
    // Number of live BaseActivity instances
    int activitiesNumber;
    final WalletCheckoutInternal walletCheckoutInternal;
    final android.app.Application application;

    WalletCheckoutInternalClosure9(WalletCheckoutInternal walletCheckoutInternal, android.app.Application application) {
        this.walletCheckoutInternal = walletCheckoutInternal;
        this.application = application;
        // The counter starts at zero, so the first BaseActivity created brings it to one.
        LibApplication.invokeVoidWithInt(this, 0, 5304);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        if (activity instanceof BaseActivity) {
            LibApplication.invokeVoidWithInt(this, LibApplication.invokeInt(this, 818) + 1, 5304);
        }
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (activity instanceof BaseActivity) {
            LibApplication.invokeVoidWithInt(this, LibApplication.invokeInt(this, 818) - 1, 5304);
        }
        // This check runs for every destroyed activity, not only BaseActivity ones. For example,
        // after one BaseActivity is created and destroyed (count 1, then 0), any later destroyed
        // activity of another type runs the sequence again.
        if (LibApplication.invokeInt(this, 818) <= 0) {
            LibApplication.invokeVoid(Application.decrypt(""), 43);
            // The middle call (4304) runs only when the boolean check against static value 566
            // returns true. The final call runs either way.
            if (LibApplication.invokeBooleanWithArg(Application.decrypt(""),
                    LibApplication.invokeStaticObject(566), 24)) {
                LibApplication.invokeVoid(LibApplication.invokeObject(this, 2213), 4304);
            }
            LibApplication.invokeVoidWithArg(LibApplication.invokeObject(this, 1332), this, 3382);
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }
}
