/*
 * Network callback created with a ProfileActivityClosure9 parent. On success it parses the
 * response with code 4679 and reads the values named firstName and lastName from objects 1013 and
 * 706. It writes a combined value and both parts into the parsed object's 215 part, stores the
 * object with 4549, then runs 4724 and 4339 in that order. On failure it forwards the message and
 * retry flag with code 2850, as ProfileActivityClosure10 does.
 */
package mobi.ixtevan.securecheckout.activity;

import mobi.ixtevan.securecheckout.Application;
import mobi.ixtevan.securecheckout.LibApplication;
import mobi.ixtevan.securecheckout.com.NetworkListener;

import org.json.JSONObject;

class ProfileActivityClosure9x1 implements NetworkListener {
    final ProfileActivityClosure9 parent;

    ProfileActivityClosure9x1(ProfileActivityClosure9 parent) {
        this.parent = parent;
    }

    @Override
    public void onSuccess(JSONObject response, String message) {
        // Every line reaches the same object through parent with 98 then 79; as in
        // ProfileActivityClosure10, 623 is read from the parsed result.
        Object user = LibApplication.ii_14(LibApplication.ii_18(LibApplication.ii_14(LibApplication.ii_14(this, 98), 79),
                response, 4679), 623);
        // Both values follow the same chain, 311 then 369, differing only in the starting object,
        // 1013 or 706.
        Object firstName = LibApplication.ii_14(LibApplication.ii_14(LibApplication.ii_14(LibApplication.ii_14(LibApplication.ii_14(this,
                98), 79), 1013), 311), 369);
        Object lastName = LibApplication.ii_14(LibApplication.ii_14(LibApplication.ii_14(LibApplication.ii_14(LibApplication.ii_14(this,
                98), 79), 706), 311), 369);
        // i_12(45) starts an object, three code-5 calls add firstName, a Hk value and lastName in
        // that order, and code 46 finishes it; changing the order changes the combined value.
        Object name = LibApplication.ii_14(LibApplication.ii_18(LibApplication.ii_18(LibApplication.ii_18(LibApplication.i_12(45),
                firstName, 5), Application.Hk(""), 5), lastName, 5), 46);
        // The combined value and both parts are written with separate codes 1683, 3744 and 4655,
        // all before the object is stored under 4549.
        LibApplication.ii_32(LibApplication.ii_14(user, 215), name, 1683);
        LibApplication.ii_32(LibApplication.ii_14(user, 215), firstName, 3744);
        LibApplication.ii_32(LibApplication.ii_14(user, 215), lastName, 4655);
        LibApplication.ii_32(LibApplication.ii_14(LibApplication.ii_14(this, 98), 79), user, 4549);
        // 4724 runs before 4339, the same follow-up ProfileActivityClosure10 makes after storing.
        LibApplication.ii_25(LibApplication.ii_14(LibApplication.ii_14(this, 98), 79), 4724);
        LibApplication.ii_25(LibApplication.ii_14(LibApplication.ii_14(this, 98), 79), 4339);
    }

    @Override
    public void onFailure(JSONObject response, String message, boolean retry) {
        LibApplication.ii(LibApplication.ii_14(LibApplication.ii_14(this, 98), 79), message, retry, 2850);
    }
}
