/*
 * A click listener bound to a CreateWalletPinActivity. Every click, whatever view it comes from,
 * runs entry 1365 on the value read from slot 1935.
 */
package mobi.ixtevan.securecheckout.activity;

import android.view.View;

import mobi.ixtevan.securecheckout.LibApplication;

class CreateWalletPinActivityClosure implements View.OnClickListener {
    final CreateWalletPinActivity activity;

    CreateWalletPinActivityClosure(CreateWalletPinActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        LibApplication.invokeVoid(LibApplication.getValue(this, 1935), 1365);
    }
}
