/*
 * Async-task listener owned by a LandingActivityClosure9. The Object callback routes its result
 * through dispatch 6036 on this listener. The String variant reaches the parent's object 4529 and
 * hands it the result with dispatch 4050.
 */
package mobi.ixtevan.securecheckout.activity;

import mobi.ixtevan.securecheckout.LibApplication;
import mobi.ixtevan.securecheckout.listener.AsyncTaskListener;

class LandingActivityClosure9x1 implements AsyncTaskListener {
    final LandingActivityClosure9 parent;

    LandingActivityClosure9x1(LandingActivityClosure9 parent) {
        this.parent = parent;
    }

    // Forwards to the String overload.
    @Override
    public void onPostExecute(Object result) {
        LibApplication.invokeWithArgument(this, result, 6036);
    }

    /**
     * Reads the parent at 3199, then that object's 4529 entry, so it relies on the parent passed
     * to the constructor.
     */
    public void onPostExecute(String result) {
        LibApplication.invokeWithArgument(LibApplication.getObject(LibApplication.getObject(this, 3199), 4529), result, 4050);
    }
}
