/*
 * Network callback holding a ProfileActivity. On success it turns the response into an object with
 * code 4679, stores that object's 623 value with 4549, then runs 4339. On failure it forwards the
 * message and retry flag with code 2850. ProfileActivityClosure9x1 uses these same codes.
 */
package mobi.ixtevan.securecheckout.activity;

import mobi.ixtevan.securecheckout.LibApplication;
import mobi.ixtevan.securecheckout.com.NetworkListener;

import org.json.JSONObject;

class ProfileActivityClosure10 implements NetworkListener {
    final ProfileActivity activity;

    ProfileActivityClosure10(ProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(JSONObject response, String message) {
        Object user = LibApplication.ii_18(LibApplication.ii_14(this, 378), response, 4679);
        LibApplication.ii_32(LibApplication.ii_14(this, 378), LibApplication.ii_14(user, 623), 4549);
        LibApplication.ii_25(LibApplication.ii_14(this, 378), 4339);
    }

    @Override
    public void onFailure(JSONObject response, String message, boolean retry) {
        LibApplication.ii(LibApplication.ii_14(this, 378), message, retry, 2850);
    }
}
