/*
 * Click listener that reads a value from a nested object and feeds it back through selector 3435.
 * It uses the same 5590/3435 pair that onResume applies to the activity's digits field.
 */
package mobi.ixtevan.securecheckout.activity;

import android.view.View;

import mobi.ixtevan.securecheckout.LibApplication;

class EnterWalletPinActivityClosure2 implements View.OnClickListener {
	final EnterWalletPinActivity this$0;

	EnterWalletPinActivityClosure2(EnterWalletPinActivity enterwalletpinactivity) {
		this$0 = enterwalletpinactivity;
	}

	@Override
	public void onClick(View view) {
		LibApplication.ii_32(LibApplication.ii_14(this, 863),
				LibApplication.ii_14(LibApplication.ii_14(LibApplication.ii_14(this, 863), 5450), 5590), 3435);
	}
}
