/*
 * Builds a wallet-details holder from a JSON object and a Context, then exposes the parsed pieces
 * through getters. The constructor runs a fixed sequence of blocks, most guarded by a check of the
 * JSON object against a decoded key. These blocks fill lists and flags that the getters later read
 * back through the same dispatch indices. Several steps also hand values to the Context, so
 * building this object does more than set its own state.
 */
package mobi.ixtevan.securecheckout.com;

import android.content.Context;

import java.util.ArrayList;

import mobi.ixtevan.securecheckout.Application;
import mobi.ixtevan.securecheckout.LibApplication;
import mobi.ixtevan.securecheckout.menutemplate.com.Field;
import mobi.ixtevan.securecheckout.menutemplate.com.Menu;

import org.json.JSONException;
import org.json.JSONObject;

public class WalletDetailsHandler {
    /**
     * Nothing in this class reads these fields by name. A value set in the constructor reaches its
     * getter through a shared dispatch index, such as 690 for supported cards.
     */
    private UserData userData;
    private String merchantName;
    private ArrayList<SupportedCard> supportedCards;
    private Boolean showManageMerchants;
    private User user;
    private ArrayList<Field> registrationFields;
    private boolean shouldRecreate;
    private boolean showPaymentEmail;
    private boolean emailMandatory;
    private String webToken;
    private ArrayList<Menu> appMenus;

    // Fields and calls go through LibApplication's indexed dispatch.
    public WalletDetailsHandler(Context context, JSONObject object) {
        // Each guarded block checks the JSON object with index 41 and a decoded key, and reads
        // from the object only when that check is true.
        LibApplication.invokeWithArg(this, LibApplication.invokeStatic(316), 3032);
        if (LibApplication.invokeBooleanWithArg(object,
                Application.decrypt(""), 41)) {
            LibApplication.invokeWithArg(this,
                    LibApplication.invokeObjectWithArg(object,
                    Application.decrypt(""),
                    12), 1150);
            // The merchant value just stored is read back through index 3775, the index
            // getMerchantName uses, and passed to the Context.
            LibApplication.invokeWithArg(context, LibApplication.invokeObject(this, 3775), 5385);
        }
        LibApplication.invokeWithArg(context, LibApplication.invokeStatic(877), 5137);
        if (LibApplication.invokeBooleanWithArg(object,
                Application.decrypt(""),
                41)) {
            LibApplication.invokeWithArg(this, LibApplication.invokeStatic(316), 4065);
            Object array = LibApplication.invokeObjectWithArg(object,
                    Application.decrypt(""),
                    49);
            // Walks the array by position from 0 up to the count returned by index 321. Each
            // element goes through the Context (1180), and the result is added (397) to the list
            // that getSupportedCards reads.
            for (int i = 0; i < LibApplication.invokeInt(array, 321); i++) {
                LibApplication.invokeBooleanWithArg(LibApplication.invokeObject(this, 690),
                        LibApplication.invokeObjectWithArg(context, LibApplication.invokeObjectWithIndex(array, i, 300), 1180), 397);
            }
            // Runs after the loop, so the Context receives the fully filled card list.
            LibApplication.invokeWithArg(context, LibApplication.invokeObject(this, 690), 2933);
        }
        // The user check chooses between the two branches below: comparing the parsed user, or
        // reporting an error message.
        boolean hasUser = LibApplication.invokeBooleanWithArg(object, Application.decrypt(""), 41);
        boolean enabled = true;
        if (hasUser) {
            // The user already held by the Context is fetched before the JSON is parsed, so the
            // comparison below sets old against new.
            Object user = LibApplication.invokeObject(context, 77);
            Object parsed = LibApplication.invokeObjectWithArg(context, object, 4679);
            // The user stored here is the one getUser returns through index 258, and the
            // comparison reads it back through that index.
            LibApplication.invokeWithArg(this, LibApplication.invokeObject(parsed, 623), 2651);
            // The flag is raised when there is no earlier user, or when any of four properties
            // (777, 602, 746, 332) differs. For example, an earlier user that matches on every
            // property except 602 still trips the flag.
            if (user == null || !LibApplication.invokeBooleanWithArg(LibApplication.invokeObject(user, 777),
                    LibApplication.invokeObject(LibApplication.invokeObject(this, 258), 777), 24)
                    || LibApplication.invokeBoolean(user, 602) != LibApplication.invokeBoolean(LibApplication.invokeObject(this, 258), 602)
                    || !LibApplication.invokeBooleanWithArg(LibApplication.invokeObject(user, 746),
                    LibApplication.invokeObject(LibApplication.invokeObject(this, 258), 746), 24)
                    || !LibApplication.invokeBooleanWithArg(LibApplication.invokeObject(user, 332),
                    LibApplication.invokeObject(LibApplication.invokeObject(this, 258), 332), 24)) {
                LibApplication.invokeWithBoolean(this, true, 3110);
                // Only on a change or a missing earlier user is the new value pushed to the
                // Context; an identical user leaves the Context as it was.
                LibApplication.invokeWithArg(context, LibApplication.invokeObject(parsed, 623), 4549);
            }
        } else {
            Object errorMessage = LibApplication.invokeObjectWithArg(object,
                    Application.decrypt(""), 12);
            // Nothing is passed to the Context for a null message, or when the check with index
            // 218 is true.
            if (errorMessage != null && !LibApplication.invokeBoolean(errorMessage, 218)) {
                LibApplication.invokeWithArg(context, errorMessage, 4086);
            }
        }
        // This step has no guard and runs on every construction, passing the whole JSON object
        // through the Context.
        LibApplication.invokeWithArg(this, LibApplication.invokeObjectWithArg(context, object, 3529), 5414);
        if (LibApplication.invokeBooleanWithArg(object, Application.decrypt(""), 41)) {
            LibApplication.invokeWithArg(this, LibApplication.invokeStatic(316), 3752);
            Object array = LibApplication.invokeObjectWithArg(object,
                    Application.decrypt(""), 49);
            // The try sits inside the loop. A JSONException on one menu element is handled with
            // index 6028 and the loop goes on to the next element.
            for (int i = 0; i < LibApplication.invokeInt(array, 321); i++) {
                try {
                    if (false) {
                        throw (JSONException) null;
                    }
                    LibApplication.invokeBooleanWithArg(LibApplication.invokeObject(this, 3174),
                            LibApplication.invokeObject(LibApplication.invokeObjectWithIndex(array, i, 300), 3175), 397);
                } catch (JSONException e) {
                    LibApplication.invokeVoid(e, 6028);
                }
            }
        }
        if (LibApplication.invokeBooleanWithArg(object,
                Application.decrypt(""),
                41)) {
            // The flag is true only when the integer read is exactly 1. A value of 0 or 2 gives
            // false.
            LibApplication.invokeWithBoolean(this,
                    LibApplication.invokeIntWithArg(object,
                    Application.decrypt(""),
                    137) == 1, 4728);
        }
        if (LibApplication.invokeBooleanWithArg(object,
                Application.decrypt(""),
                41)) {
            // enabled is never changed from true, so this works out to the same test: 1 gives
            // true, and any other value gives false.
            LibApplication.invokeWithBoolean(this,
                    LibApplication.invokeIntWithArg(object,
                    Application.decrypt(""),
                    137) != 1 ? false : enabled, 1372);
        }
        if (LibApplication.invokeBooleanWithArg(object, Application.decrypt(""), 41)) {
            LibApplication.invokeWithArg(this,
                    LibApplication.invokeObjectWithArg(object,
                    Application.decrypt(""), 12), 4024);
        }
        if (LibApplication.invokeBooleanWithArg(object,
                Application.decrypt(""),
                41)) {
            // Unlike the menu loop, this try wraps the whole loop. A JSONException on any field
            // element skips every field after it.
            try {
                if (false) {
                    throw (JSONException) null;
                }
                // The registration-field list (index 1042, the index getRegistrationFields reads)
                // goes through index 6147 before new elements are added to it.
                LibApplication.invokeVoid(LibApplication.invokeObject(this, 1042), 6147);
                Object array = LibApplication.invokeObjectWithArg(object,
                        Application.decrypt(""),
                        49);
                for (int i = 0; i < LibApplication.invokeInt(array, 321); i++) {
                    LibApplication.invokeBooleanWithArg(LibApplication.invokeObject(this, 1042),
                            LibApplication.invokeObject(LibApplication.invokeObjectWithIndex(array, i, 300), 4510), 397);
                }
            } catch (JSONException e) {
                // Reports the failure through a chain that starts at static index 45 and joins a
                // decoded string with a value taken from the exception. The constructor does not
                // rethrow it.
                LibApplication.invokeVoid(LibApplication.invokeObject(LibApplication.invokeObjectWithArg(LibApplication.invokeObjectWithArg(LibApplication.invokeStatic(45),
                        Application.decrypt(""),
                        5), LibApplication.invokeObject(e, 1507), 5), 46), 290);
            }
        }
    }

    /**
     * Each getter is a single dispatch read plus a cast, so it reflects whatever the constructor
     * stored at that index.
     */
    public UserData getUserData() {
        return (UserData) LibApplication.invokeObject(this, 1992);
    }

    public boolean isShouldRecreateActivity() {
        return LibApplication.invokeBoolean(this, 5653);
    }

    public ArrayList<SupportedCard> getSupportedCards() {
        return (ArrayList) LibApplication.invokeObject(this, 690);
    }

    public Boolean showManageMerchants() {
        return (Boolean) LibApplication.invokeObject(this, 2842);
    }

    public String getMerchantName() {
        return (String) LibApplication.invokeObject(this, 3775);
    }

    public User getUser() {
        return (User) LibApplication.invokeObject(this, 258);
    }

    public ArrayList<Menu> getAppMenus() {
        return (ArrayList) LibApplication.invokeObject(this, 3174);
    }

    public boolean showPaymentEmail() {
        return LibApplication.invokeBoolean(this, 1131);
    }

    public boolean isEmailMandatory() {
        return LibApplication.invokeBoolean(this, 4307);
    }

    public String getWebToken() {
        return (String) LibApplication.invokeObject(this, 4424);
    }

    public ArrayList<Field> getRegistrationFields() {
        return (ArrayList) LibApplication.invokeObject(this, 1042);
    }


}
