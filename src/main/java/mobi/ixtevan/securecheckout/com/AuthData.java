/*
 * Builds a login-state snapshot from a server JSON response and, along the way, passes several of
 * its parts to the given Context through LibApplication calls. The constructor makes two calls
 * with false before checking for null, then reads the JSON in a fixed order. Some later steps read
 * back values passed in earlier steps, so the order matters. The getters only read back through
 * LibApplication, each with its own integer selector, and never parse JSON again.
 */
package mobi.ixtevan.securecheckout.com;

import android.content.Context;

import mobi.ixtevan.securecheckout.Application;
import mobi.ixtevan.securecheckout.LibApplication;

import org.json.JSONObject;

public class AuthData {

    private User user;

    private boolean hasEmail;

    private boolean pinSet;

    private boolean shouldValidate;

    private boolean hasCards;
    private String otp;

    public AuthData(Context context, JSONObject json) {
        LibApplication.ii_44(this, false, 917);
        LibApplication.ii_44(this, false, 745);

        // With null JSON only the two false-valued calls above have run, and every later step is
        // skipped.
        if (json == null) {
            return;
        }

        LibApplication.ii_32(this, LibApplication.ii_18(json, Application.decrypt(""), 12), 4180);
        LibApplication.ii_44(this,
                LibApplication.ii_51(LibApplication.ii_18(json,
                Application.decrypt(""),
                12), Application.decrypt(""), 821), 917);
        LibApplication.ii_44(this,
                LibApplication.ii(json, Application.decrypt(""), 0, 3827) == 1,
                745);
        // The nested steps run only when this lookup yields a non-null value; otherwise none of
        // them run.
        if (LibApplication.ii_18(json, Application.decrypt(""), 56) != null) {
            LibApplication.ii_32(this,
                    LibApplication.ii_14(LibApplication.ii_18(json, Application.decrypt(""), 56),
                    3578), 3543);

            // When this check fails, false is passed instead of reading a number, so a missing
            // entry gives a fixed result.
            if (LibApplication.ii_51(json, Application.decrypt(""), 41)) {
                LibApplication.ii_44(LibApplication.ii_14(this, 425),
                        LibApplication.ii_7(json, Application.decrypt(""), 137)
                        == 1, 867);
            } else {
                LibApplication.ii_44(LibApplication.ii_14(this, 425), false, 867);
            }

            // Reads values passed earlier in this constructor; the Context call runs only when the
            // first check is true and the second is false.
            if (LibApplication.ii_48(this, 3261) && !LibApplication.ii_48(this, 2602)) {
                LibApplication.ii_32(context, LibApplication.ii_14(this, 425), 4549);
            }
        }
        // Both of these calls compare the number read against 1, so any other value, including 0
        // or 2, gives false.
        LibApplication.ii_44(this,
                LibApplication.ii_7(json, Application.decrypt(""),
                137) == 1, 1939);
        LibApplication.ii_44(this,
                LibApplication.ii_7(json, Application.decrypt(""),
                137) == 1, 1500);
        LibApplication.ii_44(context, LibApplication.ii_48(this, 5462), 2316);

        Object email = LibApplication.ii_18(json,
                Application.decrypt(""), 12);
        // Each of the three lookups below reaches the Context only when it is non-null and the
        // further check on it is false, so a null result leaves the Context untouched.
        if (email != null && !LibApplication.ii_48(email, 218)) {
            LibApplication.ii_32(context, email, 4086);
        }

        Object menus = LibApplication.ii_18(json, Application.decrypt(""), 12);
        if (menus != null && !LibApplication.ii_48(menus, 218)) {
            LibApplication.ii_32(context, menus, 5641);
        }

        Object merchants = LibApplication.ii_18(json, Application.decrypt(""), 12);
        if (merchants != null && !LibApplication.ii_48(merchants, 218)) {
            LibApplication.ii_32(context, merchants, 4684);
        }
    }

    public boolean shouldValidate() {
        return LibApplication.ii_48(this, 2602);
    }

    public boolean isPinSet() {
        return LibApplication.ii_48(this, 3261);
    }

    public User getUser() {
        return (User) LibApplication.ii_14(this, 425);
    }

    public boolean isHasEmail() {
        return LibApplication.ii_48(this, 5462);
    }

    public String getOtp() {
        return (String) LibApplication.ii_14(this, 4121);
    }

    public boolean hasCards() {
        return LibApplication.ii_48(this, 6231);
    }
}
