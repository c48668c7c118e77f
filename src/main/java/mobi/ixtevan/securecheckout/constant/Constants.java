/*
 * Shared string keys, each decoded once at class initialization, plus a set of string values
 * filled by the static initializer.
 */
package mobi.ixtevan.securecheckout.constant;

import java.util.Set;

import mobi.ixtevan.securecheckout.Application;
import mobi.ixtevan.securecheckout.LibApplication;

public class Constants {
    public static final String KEY_PHONE = Application.decrypt("");
    public static final String KEY_DIALING_CODE = Application.decrypt("");
    public static final String EXTRA_RESPONSE_MESSAGE = Application.decrypt("");
    public static final String CURRENCY_SAR = Application.decrypt("");
    public static final String SDK_FLAVOR_DEV = Application.decrypt("");
    /**
     * The declaration holds null. Static initialization runs in textual order, so the block below
     * runs after every string constant above it has been decoded.
     */
    public static final Set<String> SET_AUTHENTICATION_FAILED_VALUES = null;

    // The set is built and assigned through LibApplication's dispatch.
    static {
        // The two decoded strings are wrapped in an array, and that array goes through indices
        // 862, 6103 and 3882.
        LibApplication.invokeVoid(LibApplication.invokeObject(LibApplication.invokeObject(new String[]{Application.decrypt(""),
                Application.decrypt("")}, 862), 6103), 3882);
    }

    public interface EXTRAS {
        String EXTRA_TRANSACTION_DATA = Application.decrypt("");
    }

}
