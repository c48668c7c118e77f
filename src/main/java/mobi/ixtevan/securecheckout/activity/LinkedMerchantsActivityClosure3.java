/*
 * A network listener built for one list position and one Merchant. On success it first updates the
 * object reached through selectors 76 and 639, using a value read from this listener. It then runs
 * the same 4360/3558 step that LinkedMerchantsActivityClosure2 runs after its loop, and makes
 * three more calls on the activity only if the stored object matches reference values. On failure
 * it forwards the message and flag under 2850, as LinkedMerchantsActivityClosure2 does.
 */
package mobi.ixtevan.securecheckout.activity;

import mobi.ixtevan.securecheckout.LibApplication;
import mobi.ixtevan.securecheckout.com.Merchant;
import mobi.ixtevan.securecheckout.com.NetworkListener;

import org.json.JSONObject;

class LinkedMerchantsActivityClosure3 implements NetworkListener {
    final LinkedMerchantsActivity activity;
    final int position;
    final Merchant merchant;

    LinkedMerchantsActivityClosure3(LinkedMerchantsActivity linkedMerchantsActivity,
            int position, Merchant merchant) {
        this.activity = linkedMerchantsActivity;
        this.position = position;
        this.merchant = merchant;
    }

    @Override
    public void onSuccess(JSONObject obj, String msg) {
        LibApplication.ii_15(LibApplication.ii_14(LibApplication.ii_14(this, 76), 639), LibApplication.ii_5(this, 2715),
                6172);
        LibApplication.ii_25(LibApplication.ii_14(LibApplication.ii_14(this, 76), 4360), 3558);
        // The object under 717 is read with 3313 and 2370, the same two selectors unpairMerchant
        // reads from the entry it looks up.
        if (LibApplication.ii_51(LibApplication.ii_14(LibApplication.ii_14(this, 717), 3313),
                LibApplication.ii_14(LibApplication.i_12(126), 2446), 24)) {
            Object referenceStatus = LibApplication.ii_14(LibApplication.i_12(126), 5440);
            Object merchantStatus = LibApplication.ii_14(LibApplication.ii_14(this, 717), 2370);
            // Since && binds tighter than ||, the block runs when the two status values match. It
            // also runs when the reference value passes the check under 260 and the merchant value
            // matches the activity's value under 2786.
            if (LibApplication.ii_51(merchantStatus, referenceStatus, 24) || LibApplication.ii_48(referenceStatus, 260)
                    && LibApplication.ii_51(merchantStatus, LibApplication.ii_14(LibApplication.ii_14(this, 76), 2786), 24)) {
                // These steps run only when both the outer and inner conditions hold; otherwise
                // onSuccess ends after the update and the follow-up step. The second step is
                // handed LandingActivity.class.
                LibApplication.ii_48(LibApplication.ii_14(this, 76), 628);
                LibApplication.ii_32(LibApplication.ii_14(this, 76),
                        LibApplication.ii_18(LibApplication.ii_14(this, 76), LandingActivity.class, 139), 2387);
                LibApplication.ii_25(LibApplication.ii_14(this, 76), 1125);
            }
        }
    }

    @Override
    public void onFailure(JSONObject obj, String msg, boolean isInternetProblem) {
        LibApplication.ii(LibApplication.ii_14(this, 76), msg, isInternetProblem, 2850);
    }
}
