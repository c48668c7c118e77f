/*
 * Click listener paired with the header's start control. On click it sets a boolean to false on a
 * nested field using id 3274, the same call MasterpassHeader makes on its back control. It then
 * builds an object for AddCardActivity from a stored object and starts it.
 */
package mobi.ixtevan.securecheckout.widget;

import android.app.Activity;
import android.view.View;

import mobi.ixtevan.securecheckout.LibApplication;
import mobi.ixtevan.securecheckout.activity.AddCardActivity;

class MasterpassHeaderClosure2 implements View.OnClickListener {
	final MasterpassHeader header;
	final Activity activity;

	MasterpassHeaderClosure2(MasterpassHeader header, Activity activity) {
		this.header = header;
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		LibApplication.setBoolean(LibApplication.getField(LibApplication.getField(this, 2821), 3301),
				false, 3274);
		final Object openAddCardIntent = LibApplication.createIntent(LibApplication.getField(this, 769),
				AddCardActivity.class, 139);
		LibApplication.startActivity(LibApplication.getField(this, 769), openAddCardIntent, 778, 1163);
	}
}
