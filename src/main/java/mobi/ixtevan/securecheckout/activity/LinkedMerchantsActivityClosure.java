/*
 * An unpair click listener that holds the activity and answers each click with a single
 * LibApplication call. That call is built from values reached through the object under selector
 * 150.
 */
package mobi.ixtevan.securecheckout.activity;

import mobi.ixtevan.securecheckout.LibApplication;
import mobi.ixtevan.securecheckout.listener.UnpairClickListener;

class LinkedMerchantsActivityClosure implements UnpairClickListener {
    final LinkedMerchantsActivity activity;

    LinkedMerchantsActivityClosure(LinkedMerchantsActivity linkedMerchantsActivity) {
        this.activity = linkedMerchantsActivity;
    }

    @Override
    public void onClick(int position) {
        // The arguments are a null, a value from i_4(1577) together with a one-element Object[]
        // read from the entry at the clicked position, and two values resolved under 940. The last
        // argument pairs this handler with the position under 1782, the same pair
        // LinkedMerchantsActivityClosure1x1's constructor takes.
        LibApplication.ii(LibApplication.ii_14(this, 150), null,
                LibApplication.ii(LibApplication.ii_14(this, 150), LibApplication.i_4(1577),
                        new Object[]{LibApplication.ii_14(LibApplication.ii_15(LibApplication.ii_14(LibApplication.ii_14(this,
                                150), 639), position, 17), 6188)}, 2102),
                LibApplication.ii_15(LibApplication.ii_14(this, 150), LibApplication.i_4(3223), 940),
                LibApplication.ii_15(LibApplication.ii_14(this, 150), LibApplication.i_4(1777), 940),
                LibApplication.ii_15(this, position, 1782), 2525);
    }
}
