/*
 * Runs an activity call on each editor action and returns false, so the action isn't consumed and
 * the default handling still runs.
 */
package mobi.ixtevan.securecheckout.activity;

import android.view.KeyEvent;
import android.widget.TextView;

import mobi.ixtevan.securecheckout.LibApplication;

class AddCardActivityClosure12 implements TextView.OnEditorActionListener {
    final AddCardActivity activity;

    AddCardActivityClosure12(AddCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        LibApplication.ii_25(LibApplication.ii_14(this, 3842), 4724);
        return false;
    }
}
