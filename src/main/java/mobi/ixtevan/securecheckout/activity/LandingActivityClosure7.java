/*
 * Click listener for a LandingActivity that makes two dispatches in order, both through the object
 * at index 977: first 4724 on it, then 5153 with the int 8388613 on its child 1765.
 */
package mobi.ixtevan.securecheckout.activity;

import android.view.View;

import mobi.ixtevan.securecheckout.LibApplication;

class LandingActivityClosure7 implements View.OnClickListener {
    final LandingActivity activity;

    LandingActivityClosure7(LandingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        LibApplication.invoke(LibApplication.getObject(this, 977), 4724);
        LibApplication.invokeWithInt(LibApplication.getObject(LibApplication.getObject(this, 977), 1765), 8388613, 5153);
    }
}
