/*
 * Click listener for the picker that passes the clicked view to a setProperty call on an object
 * read through two nested field lookups, without a null check.
 */
package mobi.ixtevan.securecheckout.widget;

import android.view.View;

import mobi.ixtevan.securecheckout.LibApplication;

class PaymentDetailsPickerClosure2 implements View.OnClickListener {
	final PaymentDetailsPicker picker;

	PaymentDetailsPickerClosure2(PaymentDetailsPicker picker) {
		this.picker = picker;
	}

	@Override
	public void onClick(View v) {
		LibApplication.setProperty(LibApplication.getField(LibApplication.getField(this, 5648), 3073),
				v, 5162);
	}
}
