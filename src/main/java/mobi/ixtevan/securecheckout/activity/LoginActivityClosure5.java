/*
 * Network listener for one LoginActivity. On success it feeds the parsed response back into the
 * value under id 7 and branches on test 3942 of the value under 180. Every success then ends with
 * the same two calls. On failure it forwards only the error text and the network flag.
 */
package mobi.ixtevan.securecheckout.activity;

import mobi.ixtevan.securecheckout.Application;
import mobi.ixtevan.securecheckout.LibApplication;
import mobi.ixtevan.securecheckout.com.NetworkListener;

import org.json.JSONObject;

class LoginActivityClosure5 implements NetworkListener {
    final LoginActivity activity;

    LoginActivityClosure5(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(JSONObject responseJSONObj, String responseString) {
        // The inner call turns responseJSONObj into a value via 4679, and the outer call hands
        // that value back to the same object via 1082.
        LibApplication.ii_18(LibApplication.ii_14(this, 7),
                LibApplication.ii_18(LibApplication.ii_14(this, 7), responseJSONObj, 4679), 1082);
        if (LibApplication.ii_48(LibApplication.ii_14(LibApplication.ii_14(this, 7), 180), 3942)) {
            // Any Exception from storing the value under 842 is caught and dropped, so the branch
            // carries on regardless. The else branch does the same with id 5517.
            try {
                LibApplication.ii_32(LibApplication.ii_14(this, 7),
                        LibApplication.ii_14(LibApplication.ii_14(this, 7), 842), 3469);
            } catch (Exception e) {
            }
            // The call takes eight arguments: an empty literal, the 5680 value read through the
            // 97/100 chain, a decrypted key, three boolean tests and one value read from 180.
            LibApplication.ii(LibApplication.ii_14(this, 7), "",
                    LibApplication.ii_14(LibApplication.ii_14(LibApplication.ii_14(LibApplication.ii_14(this, 7), 5680),
                    97), 100), Application.decrypt(""),
                    LibApplication.ii_48(LibApplication.ii_14(LibApplication.ii_14(this, 7), 180), 4498),
                    LibApplication.ii_48(LibApplication.ii_14(this, 7), 870),
                    LibApplication.ii_14(LibApplication.ii_14(LibApplication.ii_14(this, 7), 180), 4619),
                    LibApplication.ii_48(LibApplication.ii_14(LibApplication.ii_14(this, 7), 180), 974), 5244);
        } else {
            try {
                LibApplication.ii_32(LibApplication.ii_14(this, 7),
                        LibApplication.ii_14(LibApplication.ii_14(this, 7), 842), 5517);
            } catch (Exception e) {
            }
            // The object built from LandingActivity.class is created only when test 870 and the
            // static test on i_12(126) both return false. If either returns true, 719 runs
            // instead.
            if (!LibApplication.ii_48(LibApplication.ii_14(this, 7), 870)
                    && !LibApplication.ii_48(LibApplication.i_12(126), 6017)) {
                Object intent = LibApplication.ii_18(LibApplication.ii_14(this, 7), LandingActivity.class, 139);
                LibApplication.ii(intent, Application.decrypt(""),
                        LibApplication.ii_48(LibApplication.ii_14(LibApplication.ii_14(this, 7), 180), 974), 233);
                LibApplication.ii_32(LibApplication.ii_14(this, 7), intent, 2247);
                LibApplication.ii_25(LibApplication.ii_14(this, 7), 5017);
            } else {
                LibApplication.ii_25(LibApplication.ii_14(this, 7), 719);
            }
        }
        // Runs after either branch, so every success ends with -1 under 3760 and then dispatch
        // 2755.
        LibApplication.ii_27(LibApplication.ii_14(this, 7), -1, 3760);
        LibApplication.ii_25(LibApplication.ii_14(this, 7), 2755);
    }

    @Override
    public void onFailure(JSONObject errorJSONObj, String errorString, boolean isNetworkError) {
        // Uses the same id 2850 as the failure path of ManageCardsActivityClosure3, and passes on
        // only errorString and isNetworkError.
        LibApplication.ii(LibApplication.ii_14(this, 7), errorString, isNetworkError, 2850);
    }
}
