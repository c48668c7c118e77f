/*
 * Listener whose generic callback forwards its result through id 2168, and a String overload that
 * hands a path to the object reached with id 1416 and then id 1804. Id 1804 is the same one the
 * enclosing runnable uses to start its work.
 */
package mobi.ixtevan.securecheckout.activity;

import mobi.ixtevan.securecheckout.LibApplication;
import mobi.ixtevan.securecheckout.listener.AsyncTaskListener;

class CardPinVerificationActivityClosure4x1 implements AsyncTaskListener {
    final CardPinVerificationActivityClosure4 this$1;

    CardPinVerificationActivityClosure4x1(CardPinVerificationActivityClosure4 closure) {
        this.this$1 = closure;
    }

    @Override
    public void onPostExecute(Object result) {
        // Receives an untyped result, so any conversion or cast is left to the id 2168 call.
        LibApplication.invokeWithObject(this, result, 2168);
    }

    public void onPostExecute(String path) {
        LibApplication.invokeObjectWithObject(LibApplication.invokeObject(LibApplication.invokeObject(this, 1416), 1804), path, 5122);
    }
}
