/*
 * Click listener holding a header and an activity. On click it sets a boolean to false on a nested
 * field using id 4821, the same call MasterpassHeader makes on its end icon. It then builds an
 * object for AddCardActivity from a stored object and starts it with fixed arguments.
 */
package mobi.ixtevan.securecheckout.widget;

import android.app.Activity;
import android.view.View;

import mobi.ixtevan.securecheckout.LibApplication;
import mobi.ixtevan.securecheckout.activity.AddCardActivity;

class MasterpassHeaderClosure implements View.OnClickListener {
	final MasterpassHeader header;
	final Activity activity;

	MasterpassHeaderClosure(MasterpassHeader header, Activity activity) {
		this.header = header;
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		LibApplication.setBoolean(LibApplication.getField(LibApplication.getField(this, 2172), 1334),
				false, 4821);
		final Object openAddCard = LibApplication.createIntent(LibApplication.getField(this, 966),
				AddCardActivity.class, 139);
		LibApplication.startActivity(LibApplication.getField(this, 966), openAddCard, 778, 1163);
	}
}
