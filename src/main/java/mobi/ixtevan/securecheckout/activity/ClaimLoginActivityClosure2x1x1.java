/*
 * Network listener three levels down, where every call walks ids 117, 125 and 113 to reach the
 * screen. On success it hands the response to the screen, then builds an intent for
 * ConfirmationActivity and sends it. On failure it forwards only the message and the
 * session-expired flag.
 */
package mobi.ixtevan.securecheckout.activity;

import mobi.ixtevan.securecheckout.Application;
import mobi.ixtevan.securecheckout.LibApplication;
import mobi.ixtevan.securecheckout.com.NetworkListener;

import org.json.JSONObject;

class ClaimLoginActivityClosure2x1x1 implements NetworkListener {
    final ClaimLoginActivityClosure2x1 parent;

    ClaimLoginActivityClosure2x1x1(ClaimLoginActivityClosure2x1 parent) {
        this.parent = parent;
    }

    @Override
    public void onSuccess(JSONObject response, String message) {
        // The response reaches the screen through 4679 before the intent is built, so that step is
        // finished when 6197 runs.
        LibApplication.ii_18(LibApplication.ii_14(LibApplication.ii_14(LibApplication.ii_14(this, 117), 125), 113),
                response, 4679);
        Object intent = LibApplication.ii_18(LibApplication.ii_14(LibApplication.ii_14(LibApplication.ii_14(this, 117), 125),
                113), ConfirmationActivity.class, 139);
        // The first entry's value is one of two Application.Hk results, chosen by the boolean that
        // 1422 returns for the screen's value at 4419.
        LibApplication.ii(intent, Application.Hk(""),
                Application.Hk(LibApplication.ii_48(LibApplication.ii_14(LibApplication.ii_14(LibApplication.ii_14(LibApplication.ii_14(this,
                117), 125), 113), 4419), 1422)
                ? ""
                : ""), 110);
        // The second entry rebuilds the value from the 3657/5132 chain used in OnKeyGenerated, so
        // both carry the same value as long as those reads have not changed in between.
        LibApplication.ii(intent,
                Application.Hk(""),
                LibApplication.ii_14(LibApplication.ii_18(LibApplication.ii_18(LibApplication.i_12(45),
                LibApplication.ii_14(LibApplication.ii_14(LibApplication.ii_14(LibApplication.ii_14(this, 117), 125),
                113), 3657), 5),
                LibApplication.ii_14(LibApplication.ii_14(LibApplication.ii_14(LibApplication.ii_14(this, 117), 125),
                113), 5132), 5), 46), 110);
        // Handing over the intent through 6197 is the last step, after both entries are set.
        LibApplication.ii_32(LibApplication.ii_14(LibApplication.ii_14(LibApplication.ii_14(this, 117), 125), 113), intent,
                6197);
    }

    @Override
    public void onFailure(JSONObject response, String message, boolean isSessionExpired) {
        // The JSON response is not passed on; the screen receives only the message and the flag,
        // through 2850.
        LibApplication.ii(LibApplication.ii_14(LibApplication.ii_14(LibApplication.ii_14(this, 117), 125), 113), message,
                isSessionExpired, 2850);
    }
}
