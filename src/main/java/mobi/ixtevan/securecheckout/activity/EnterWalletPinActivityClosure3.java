/*
 * Handles completion of PIN entry. The pin is first dispatched at 1204 with its result discarded,
 * then the flag at 2827 routes it to selector 5091 or 1834.
 */
package mobi.ixtevan.securecheckout.activity;

import mobi.ixtevan.securecheckout.LibApplication;
import mobi.ixtevan.securecheckout.listener.OnLastPinEnteredListener;

class EnterWalletPinActivityClosure3 implements OnLastPinEnteredListener {

	final EnterWalletPinActivity this$0;

	EnterWalletPinActivityClosure3(EnterWalletPinActivity enterwalletpinactivity) {
		this$0 = enterwalletpinactivity;
	}

	@Override
	public void onLastPinEntered(String pinCode) {
		LibApplication.ii_18(LibApplication.ii_14(this, 242), pinCode, 1204);
		if (LibApplication.ii_48(LibApplication.ii_14(this, 242), 2827)) {
			LibApplication.ii_32(LibApplication.ii_14(this, 242), pinCode, 5091);
		} else {
			LibApplication.ii_32(LibApplication.ii_14(this, 242), pinCode, 1834);
		}
	}
}
