/*
 * A listener for unpair clicks that receives a list position. It uses that position to look up an
 * entry and hands the entry on in a single call.
 */
package mobi.ixtevan.securecheckout.activity;

import mobi.ixtevan.securecheckout.LibApplication;
import mobi.ixtevan.securecheckout.listener.UnpairClickListener;

class ManageMerchantsActivityClosure2 implements UnpairClickListener {
    final ManageMerchantsActivity activity;


    ManageMerchantsActivityClosure2(ManageMerchantsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(int position) {
        // The position goes to ii_15 with code 17 on the value reached through codes 1058 and 678.
        // Closure3 uses the same codes to fetch the tapped item.
        LibApplication.ii_32(LibApplication.ii_14(this, 1058), LibApplication.ii_15(LibApplication.ii_14(LibApplication.ii_14(this, 1058), 678), position, 17), 2252);
    }
}
