/*
 * Handles a click on the result screen: the object from id 681 first receives -1 through id 5732,
 * then runs id 6165, so the -1 is in place before that step.
 */
package mobi.ixtevan.securecheckout.activity;

import android.view.View;

import mobi.ixtevan.securecheckout.LibApplication;

class ChangePinResultActivityClosure implements View.OnClickListener {
    final ChangePinResultActivity activity;

    ChangePinResultActivityClosure(ChangePinResultActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        LibApplication.invokeVoidWithInt(LibApplication.invokeObject(this, 681), -1, 5732);
        LibApplication.invokeVoid(LibApplication.invokeObject(this, 681), 6165);
    }
}
