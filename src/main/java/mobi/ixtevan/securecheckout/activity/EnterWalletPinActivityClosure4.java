/*
 * Editor-action listener that applies the same 2827 routing as EnterWalletPinActivityClosure3. It
 * does so only for the Done action, and only when the value at 187 is non-null and an int derived
 * from it equals 6.
 */
package mobi.ixtevan.securecheckout.activity;

import android.view.KeyEvent;
import android.widget.TextView;

import mobi.ixtevan.securecheckout.LibApplication;

class EnterWalletPinActivityClosure4 implements android.widget.TextView.OnEditorActionListener {

	final EnterWalletPinActivity this$0;

	EnterWalletPinActivityClosure4(EnterWalletPinActivity enterwalletpinactivity) {
		this$0 = enterwalletpinactivity;
	}

	@Override
	public boolean onEditorAction(TextView textview, int actionId, KeyEvent keyevent) {
		// 6 is EditorInfo.IME_ACTION_DONE. Done is consumed with true even when the value check
		// fails, while other actions return false so default handling continues.
		if (actionId == 6) {
			if (LibApplication.ii_14(LibApplication.ii_14(this, 84), 187) != null
					&& LibApplication.ii_5(LibApplication.ii_14(LibApplication.ii_14(this, 84), 187), 293) == 6) {
				if (LibApplication.ii_48(LibApplication.ii_14(this, 84), 2827)) {
					LibApplication.ii_32(LibApplication.ii_14(this, 84),
							LibApplication.ii_14(LibApplication.ii_14(this, 84), 187), 5091);
				} else {
					LibApplication.ii_32(LibApplication.ii_14(this, 84),
							LibApplication.ii_14(LibApplication.ii_14(this, 84), 187), 1834);
				}
			}
			return true;
		}
		return false;
	}
}
