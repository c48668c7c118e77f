/*
 * Key-pair listener tied to one ClaimLoginActivityClosure2; both callbacks reach the screen by
 * reading id 125 and then id 113 from this object.
 */
package mobi.ixtevan.securecheckout.activity;

import mobi.ixtevan.securecheckout.LibApplication;
import mobi.ixtevan.securecheckout.listener.GenerateKeyPairListener;

class ClaimLoginActivityClosure2x1 implements GenerateKeyPairListener {
    final ClaimLoginActivityClosure2 parent;

    ClaimLoginActivityClosure2x1(ClaimLoginActivityClosure2 parent) {
        this.parent = parent;
    }

    @Override
    public void OnPreExecute() {
        // Passes false through id 3896 on that screen and does nothing else.
        LibApplication.ii_44(LibApplication.ii_14(LibApplication.ii_14(this, 125), 113), false, 3896);
    }

    @Override
    public void OnKeyGenerated() {
        // Passes three values through 5846: the value built from ids 3657 and 5132 with the same
        // i_12(45), 5, 5, 46 chain as setLayout, the screen's value at 3236, and this listener's
        // own value at 3553.
        LibApplication.ii_37(LibApplication.ii_14(LibApplication.ii_14(this, 125), 113),
                LibApplication.ii_14(LibApplication.ii_18(LibApplication.ii_18(LibApplication.i_12(45),
                LibApplication.ii_14(LibApplication.ii_14(LibApplication.ii_14(this, 125), 113), 3657), 5),
                LibApplication.ii_14(LibApplication.ii_14(LibApplication.ii_14(this, 125), 113), 5132), 5), 46),
                LibApplication.ii_14(LibApplication.ii_14(LibApplication.ii_14(this, 125), 113), 3236),
                LibApplication.ii_14(this, 3553), 5846);
    }
}
