/*
 * Click listener for the picker that reads a nested object through two field lookups. It runs a
 * void call on that object only when it is non-null, so a click before the object is set does
 * nothing.
 */
package mobi.ixtevan.securecheckout.widget;

import android.view.View;

import mobi.ixtevan.securecheckout.LibApplication;

class PaymentDetailsPickerClosure implements View.OnClickListener {
	final PaymentDetailsPicker picker;

	PaymentDetailsPickerClosure(PaymentDetailsPicker picker) {
		this.picker = picker;
	}

	@Override
	public void onClick(View v) {
		if (LibApplication.getField(LibApplication.getField(this, 967), 497)
				!= null) {
			LibApplication.invokeVoid(LibApplication.getField(LibApplication.getField(this, 967),
					497), 2056);
		}
	}
}
