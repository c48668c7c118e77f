/*
 * Encrypts and decrypts string values under named aliases and keeps the results in stored
 * preference entries, with every step delegated to LibApplication calls. Save, retrieve and delete
 * wrappers for the private key, payment passcode, PIN and temporary PIN pass fixed Hk-derived
 * names into the same calls that encryptString and decryptStringFromCache use. encryptString picks
 * one of two schemes by comparing i_4(924) with 23 and then 18, and fills an EncyptedObject that
 * decryptString later reads back. When the remove flag is true, encryptString also writes its
 * results into the named preference entries. The private helpers open the key store, create a key
 * under an alias when it is absent, and read or write single preference entries.
 */
package mobi.ixtevan.securecheckout.util.keystore;

import android.content.Context;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.Key;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableEntryException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;

import javax.crypto.SecretKey;

import mobi.ixtevan.securecheckout.Application;
import mobi.ixtevan.securecheckout.LibApplication;

public class KeystoreEncDecHelper {

    /**
     * Each of these constants is computed once, when the class loads, from Application.Hk; the
     * methods below also call Hk inline rather than reading these fields.
     */
    private final static String PIN_CODE_KEY_NAME = Application
            .Hk("");

    private final static String TEMP_PIN_CODE_KEY_NAME = Application
            .Hk("");


    private final static String PREF_PIN_INITIAL_VALUE = Application
            .Hk("");
    private final static String PREF_TEMP_PIN_INITIAL_VALUE = Application
            .Hk("");
    private final static String PREF_PRIVATE_KEY_INITIAL_VALUE = Application
            .Hk("");
    private final static String PREF_KEY_INITIAL_VALUE = Application
            .Hk("");
    private final static String PREF_PAYMENT_PASSCODE_INITIAL_VALUE = Application
            .Hk("");


    private final static String PREF_KEY_ENCRYPTED_STRING = Application
            .Hk("");

    private final static String PREF_PIN_ENCRYPTED_STRING = Application
            .Hk("");
    private final static String PREF_TEMP_PIN_ENCRYPTED_STRING = Application
            .Hk("");

    private final static String PREF_PRIVATE_KEY_ENCRYPTED_STRING = Application
            .Hk("");

    private final static String PREF_PAYMENT_PASSCODE_ENCRYPTED_STRING = Application
            .Hk("");


    private final static String KEY_PUBLIC = Application.Hk("");
    private final static String KEY_PRIVATE = Application.Hk("");

    private final static String PREF_AES_KEY = Application.Hk("");

    private final static String MASTERPASS_REQUEST_PAYMENT_PASSCODE = Application
            .Hk("");
    private final static String MASTERPASS_REQUEST_PRIVATE_KEY = Application
            .Hk("");

    /**
     * Runs four ii_25 calls on the context in a fixed order, each with a different code. Unlike
     * the save and retrieve methods, this method does not check context for null, so null is
     * handed on as is.
     */
    public static void clearData(Context context) {
        LibApplication.ii_25(context, 4219);
        LibApplication.ii_25(context, 5325);
        LibApplication.ii_25(context, 5733);
        LibApplication.ii_25(context, 1814);
    }

    /**
     * Uses the same argument layout and trailing code 2680 as the encryptString overloads, with
     * true in the place where they pass remove. A null context makes the call a silent no-op, so
     * the caller gets no signal that nothing was saved.
     */
    public static void savePrivateKey(Context context, final String PrivateKey) throws Exception {

        if (context != null) {
            LibApplication.ii(context, PrivateKey,
                    Application.Hk(""),
                    Application.Hk(""),
                    Application.Hk(""), true, 2680);
        }
    }

    /**
     * Uses the same call shape and code 4867 as the two-argument decryptStringFromCache, and casts
     * the result to String. Returns null when context is null, which the caller cannot tell apart
     * from an absent value.
     */
    public static String retrievePrivateKey(Context context) throws Exception {
        if (context != null) {
            return (String)
                    LibApplication.ii(context, Application.Hk(""),
                            Application.Hk(""), Application.Hk(""), 4867);
        }
        return null;
    }

    /**
     * Two steps in order: one alias-only ii_25 call, then an ii_36 call with two preference names.
     * The second step is the only one that uses context, and context is not checked for null.
     */
    public static void deletePrivateKey(Context context) {
        LibApplication.ii_25(Application.Hk(""), 4012);
        LibApplication.ii_36(context, Application.Hk(""),
                Application.Hk(""), 2200);
    }

    /**
     * Same pattern as savePrivateKey; only the Hk-derived names differ, and null context does
     * nothing.
     */
    public static void savePaymentPasscode(Context context,
                                           final String encryptedPaymentPasscode) throws Exception {

        if (context != null) {
            LibApplication.ii(context, encryptedPaymentPasscode,
                    Application.Hk(""),
                    Application.Hk(""),
                    Application.Hk(""), true, 2680);
        }
    }

    /**
     * Same pattern as retrievePrivateKey: null context gives null, otherwise the call result is
     * cast to String.
     */
    public static String retrievePaymentPasscode(Context context)
            throws Exception {

        if (context != null) {
            return (String) LibApplication.ii(context,
                    Application.Hk(""),
                    Application.Hk(""),
                    Application.Hk(""), 4867);
        }
        return null;
    }

    /**
     * Same two-step pattern as deletePrivateKey, alias call first and preference call second.
     */
    public static void deletePasscode(Context context) {
        LibApplication.ii_25(Application.Hk(""), 4012);
        LibApplication.ii_36(context, Application.Hk(""),
                Application.Hk(""), 2200);
    }

    /**
     * Same pattern as savePrivateKey for the PIN; the remove position is true and null context is
     * skipped.
     */
    public static void savePinCode(Context context, final String pinCode) throws Exception {
        if (context != null) {
            LibApplication.ii(context, pinCode, Application.Hk(""),
                    Application.Hk(""), Application.Hk(""), true, 2680);
        }
    }

    /**
     * Same pattern as retrievePrivateKey for the PIN; null context returns null.
     */
    public static String retrievePinCode(Context context) throws Exception {
        if (context != null) {
            return (String) LibApplication.ii(context, Application.Hk(""),
                    Application.Hk(""), Application.Hk(""), 4867);
        }
        return null;
    }

    /**
     * Same two-step delete pattern as deletePrivateKey, applied to the PIN names.
     */
    public static void deletePin(Context context) {
        LibApplication.ii_25(Application.Hk(""), 4012);
        LibApplication.ii_36(context, Application.Hk(""),
                Application.Hk(""), 2200);
    }

    /**
     * Same save pattern for the temporary PIN. The save, retrieve and delete methods must be
     * called on one family, because each family passes its own names.
     */
    public static void saveTempPinCode(Context context, final String pinCode) throws Exception {
        if (context != null) {
            LibApplication.ii(context, pinCode, Application.Hk(""),
                    Application.Hk(""), Application.Hk(""), true, 2680);
        }
    }

    /**
     * Same retrieve pattern for the temporary PIN; null context returns null.
     */
    public static String retrieveTempPinCode(Context context) throws Exception {
        if (context != null) {
            return (String) LibApplication.ii(context, Application.Hk(""),
                    Application.Hk(""), Application.Hk(""), 4867);
        }
        return null;
    }

    /**
     * Same two-step delete pattern for the temporary PIN names.
     */
    public static void deleteTempPin(Context context) {
        LibApplication.ii_25(Application.Hk(""), 4012);
        LibApplication.ii_36(context, Application.Hk(""),
                Application.Hk(""), 2200);
    }

    /**
     * Both preference names come from the identical ii_18 call with code 658 on the alias. The
     * remove position is fixed to false, so with this overload nothing is written to preferences.
     */
    public static EncyptedObject encryptString(Context context,
                                               final String fieldOptionName, final String AliasRSA)
            throws Exception {
        return (EncyptedObject) LibApplication.ii(context, fieldOptionName, AliasRSA,
                LibApplication.ii_18(Application.Hk(""), new Object[]{AliasRSA}, 658),
                LibApplication.ii_18(Application.Hk(""), new Object[]{AliasRSA}, 658), false, 2680);
    }

    /**
     * Same as the three-argument overload, but the caller's remove flag is passed through.
     */
    public static EncyptedObject encryptString(Context context,
                                               final String fieldOptionName, final String AliasRSA, boolean remove)
            throws Exception {
        return (EncyptedObject) LibApplication.ii(context, fieldOptionName, AliasRSA,
                LibApplication.ii_18(Application.Hk(""), new Object[]{AliasRSA}, 658),
                LibApplication.ii_18(Application.Hk(""), new Object[]{AliasRSA}, 658), remove, 2680);
    }

    /**
     * Takes the preference names from the caller and fixes remove to false.
     */
    public static EncyptedObject encryptString(Context context,
                                               final String fieldOptionName, final String AliasRSA,
                                               final String initialPref, final String encryptedPref)
            throws Exception {
        return (EncyptedObject) LibApplication.ii(context, fieldOptionName, AliasRSA, initialPref,
                encryptedPref, false, 2680);
    }

    /**
     * The result always carries fieldOptionName. If i_4(924) is below 18, or a needed key lookup
     * returns null, the result is returned without encrypted parts. Callers must therefore check
     * those parts before they pass the result to decryptString.
     */
    public static EncyptedObject encryptString(Context context,
                                               final String fieldOptionName, final String AliasRSA,
                                               final String initialPref, final String encryptedPref, boolean remove)
            throws Exception {
        Object result = LibApplication.i_12(2100);
        LibApplication.ii_32(result, fieldOptionName, 2051);
        // This branch uses a single alias key from ii_14 code 5770, the same lookup decryptString
        // makes. Mode 1 is passed to ii_31 here, while decryptString passes 2.
        if (LibApplication.i_4(924) >= 23) {
            Object key = LibApplication.ii_14(AliasRSA, 5770);
            if (key != null) {
                Object instance = LibApplication.ii_14(Application.Hk(""), 2542);
                LibApplication.ii_31(instance, 1, key, 468);

                // mEncvalue is read from the initialised instance before any input is processed.
                // iv holds the result of processing the field's bytes, so the variable names do
                // not match what each value holds.
                byte[] mEncvalue = (byte[]) LibApplication.ii_58(instance, 5037);
                byte[] iv = (byte[]) LibApplication.ii_60(instance, (byte[]) LibApplication.ii_58(fieldOptionName, 647), 444);

                // Both byte arrays are turned into storable objects through ii_15 with flag 0 and
                // code 247, and all four values go into the result under separate codes.
                Object initialValue = LibApplication.ii_15(mEncvalue, 0, 247);
                Object encryptedValue = LibApplication.ii_15(iv, 0, 247);
                LibApplication.ii_32(result, mEncvalue, 5396);
                LibApplication.ii_32(result, initialValue, 4607);
                LibApplication.ii_32(result, iv, 512);
                LibApplication.ii_32(result, encryptedValue, 1078);

                // The raw values go to initialPref and encryptedPref with codes 740 and 421, the
                // same codes deleteStringFromPrefs uses to write null into them.
                if (remove) {
                    LibApplication.ii_36(context, initialValue, initialPref, 740);
                    LibApplication.ii_36(context, encryptedValue, encryptedPref, 421);
                }
            }


        } else if (LibApplication.i_4(924) >= 18) {
            Object key = LibApplication.ii(context, Application.Hk(""), AliasRSA, 3118);
            Object instance = LibApplication.ii_14(Application.Hk(""), 5882);
            LibApplication.ii_27(instance, 128, 4589);
            Object nativeKey = LibApplication.ii_14(instance, 1460);

            if (nativeKey != null) {

                Object instance1 = LibApplication.ii_18(Application.Hk(""), Application.Hk(""), 835);
                LibApplication.ii_31(instance1, 1, nativeKey, 468);

                byte[] mEncvalue = (byte[]) LibApplication.ii_60(instance1, (byte[]) LibApplication.ii_58(fieldOptionName, 647), 444);


                Object initialValue = LibApplication.ii_15(mEncvalue, 0, 247);
                // Unlike the branch above, the value is stored under code 1078 and the raw bytes
                // under 512. With remove set, initialPref is cleared to null and the converted
                // value goes to encryptedPref.
                LibApplication.ii_32(result, initialValue, 1078);
                LibApplication.ii_32(result, mEncvalue, 512);
                if (remove) {
                    LibApplication.ii_36(context, null, initialPref, 740);
                    LibApplication.ii_36(context, initialValue, encryptedPref, 421);
                }
            }

            // The generated key itself is stored encrypted with the keystore key
            if (key != null) {
                Object instance2 = LibApplication.ii_18(Application.Hk(""), Application.Hk(""), 835);
                LibApplication.ii_31(instance2, 1, key, 468);

                byte[] finalvalue = (byte[]) LibApplication.ii_60(instance2, (byte[]) LibApplication.ii_58(nativeKey, 1528), 444);
                Object initialValue = LibApplication.ii_15(finalvalue, 0, 247);
                LibApplication.ii_32(result, finalvalue, 4485);
                LibApplication.ii_32(result, initialValue, 2027);
                if (remove) {
                    // The preference name is built by the same i_12(45), Hk, alias and code 46
                    // chain that the four-argument decryptStringFromCache reads back with code
                    // 743.
                    Object wrappedKeyPref = LibApplication.ii_14(LibApplication.ii_18(LibApplication.ii_18(LibApplication.i_12(45), Application.Hk(""), 5), AliasRSA, 5), 46);
                    LibApplication.ii_36(context, initialValue, wrappedKeyPref, 421);
                }
            }

        }
        // The cast succeeds only if i_12(2100) yields an EncyptedObject.
        return (EncyptedObject) result;
    }

    /**
     * Three outcomes must be told apart: the decrypted text, null when a needed byte array is
     * missing, and an empty string when no key is found or any exception is thrown. Exceptions are
     * passed to ii_25 with code 5797 before the empty string is returned.
     */
    public static String decryptString(Context context, final EncyptedObject encObject) {
        try {
            // All three byte arrays are read before the branch, and each branch reads only the
            // ones it uses.
            byte[] finalvalue = (byte[]) LibApplication.ii_58(encObject, 4520);

            byte[] mEncvalue = (byte[]) LibApplication.ii_58(encObject, 3378);

            byte[] iv = (byte[]) LibApplication.ii_58(encObject, 1351);

            if (LibApplication.i_4(924) >= 23) {
                // The alias comes from the object itself via code 734, so decryption only works
                // while that alias's key still exists. A null key here falls through to the final
                // empty-string return.
                Object key = LibApplication.ii_14(LibApplication.ii_14(encObject, 734), 5770);
                if (key != null) {
                    Object instance = LibApplication.ii_14(Application.Hk(""), 2542);
                    // Both arrays are needed: finalvalue feeds the setup through code 3200, and
                    // mEncvalue is the input that gets processed.
                    if (finalvalue != null && mEncvalue != null) {
                        LibApplication.ii(instance, 2, key, LibApplication.ii_14(finalvalue, 3200), 1543);
                        return (String) LibApplication.ii_14((byte[]) LibApplication.ii_60(instance, mEncvalue, 444), 5191);
                    }
                    return null;
                }
            } else {

                // This branch covers every i_4(924) value below 23, including values below 18, for
                // which encryptString adds no encrypted parts.
                Object key2 = LibApplication.ii(context, Application.Hk(""), LibApplication.ii_14(encObject, 734), 3118);
                if (key2 != null) {
                    // First unwrap the stored key, then decrypt the value with it
                    final Object insance = LibApplication.ii_18(Application.Hk(""), Application.Hk(""), 835);
                    LibApplication.ii_31(insance, 2, key2, 468);
                    // If ret comes back null, ret.length throws and the catch returns an empty
                    // string.
                    byte[] ret = (byte[]) LibApplication.ii_60(insance, iv, 444);
                    Object k = LibApplication.ii(ret, 0, ret.length, Application.Hk(""), 1491);
                    Object cipher = LibApplication.ii_18(Application.Hk(""), Application.Hk(""), 835);
                    LibApplication.ii_31(cipher, 2, k, 468);
                    if (mEncvalue != null) {
                        byte[] decryptedText = (byte[]) LibApplication.ii_60(cipher, mEncvalue, 444);
                        return (String) LibApplication.ii_18(decryptedText, Application.Hk(""), 2507);
                    }
                    return null;
                }
                return "";
            }
        } catch (Exception e) {
            LibApplication.ii_25(e, 5797);
        }
        return "";
    }

    /**
     * Builds both preference names from fieldOptionName with the same code-658 call that the
     * three- and four-argument encryptString overloads apply to the alias. It then delegates with
     * code 4867, the code the retrieve wrappers also use.
     */
    public static String decryptStringFromCache(Context context, final String fieldOptionName) {
        return (String) LibApplication.ii(context, fieldOptionName,
                LibApplication.ii_18(Application.Hk(""), new Object[]{fieldOptionName}, 658),
                LibApplication.ii_18(Application.Hk(""), new Object[]{fieldOptionName}, 658), 4867);
    }

    /**
     * Reads three stored entries: initialPref with code 3511, encryptedPref with 743, and the
     * wrapped-key entry named by the code-46 chain, also with 743. They are combined with
     * fieldOptionName under code 4759. Any exception is passed to ii_25 and gives null here,
     * whereas decryptString gives an empty string.
     */
    public static String decryptStringFromCache(Context context,
                                                final String fieldOptionName, final String initialPref,
                                                final String encryptedPref) {
        try {
            Object instance = LibApplication.ii_18(context, initialPref, 3511);
            return (String) LibApplication.ii_18(context, LibApplication.ii(
                    fieldOptionName, LibApplication.ii_18(context, encryptedPref, 743),
                    instance,
                    LibApplication.ii_18(context, LibApplication.ii_14(LibApplication
                                    .ii_18(LibApplication
                                                    .ii_18(LibApplication.i_12(45),
                                                            Application.Hk(""), 5),
                                            fieldOptionName, 5), 46),
                            743),
                    4759), 193);
        } catch (Exception e) {
            LibApplication.ii_25(e, 5797);
        }
        return null;
    }

    /**
     * Opens the store with the same 1288 then 859-with-null pair as the key getters, then passes
     * the alias with code 4296. Any exception is dropped without being logged, so callers cannot
     * tell whether the call succeeded.
     */
    private static void deleteStringFromKeystore(final String AliasRSA) {
        try {
            Object keyStore = LibApplication.ii_14(Application.Hk(""), 1288);
            LibApplication.ii_32(keyStore, null, 859);
            LibApplication.ii_32(keyStore, AliasRSA, 4296);
        } catch (Exception e) {
        }
    }

    /**
     * Writes null through the same codes 740 and 421 that encryptString uses to fill these two
     * entries.
     */
    private static void deleteStringFromPrefs(Context context,
                                              final String initialPref, final String encryptedPref) {
        LibApplication.ii_36(context, null, initialPref, 740);
        LibApplication.ii_36(context, null, encryptedPref, 421);
    }

    /**
     * Returns null unless i_4(924) is at least 23. The key is generated only when ii_51 with code
     * 1791 reports the alias missing, so repeated calls reuse one key. The final cast throws
     * ClassCastException if the stored entry is not a SecretKey.
     */
    private static SecretKey getSecretKey(final String AliasRSA)
            throws KeyStoreException, InvalidAlgorithmParameterException,
            NoSuchProviderException, NoSuchAlgorithmException, IOException,
            CertificateException, UnrecoverableKeyException {
        Object keyStore = LibApplication.ii_14(Application.Hk(""), 1288);
        LibApplication.ii_32(keyStore, null, 859);

        if (LibApplication.i_4(924) >= 23) {
            if (!LibApplication.ii_51(keyStore, AliasRSA, 1791)) {
                Object keyGen = LibApplication.ii_18(Application.Hk(""), Application.Hk(""), 1301);
                // Generate the key
                Object specBuilder = LibApplication.ii(
                        LibApplication.ii_18(LibApplication.ii_18(LibApplication.ii_15(AliasRSA, 3, 2062),
                                new String[]{Application.Hk("")}, 5656),
                                new String[]{Application.Hk("")}, 2368), true, 4166);
                LibApplication.ii_32(keyGen, LibApplication.ii_14(specBuilder, 1637), 3187);
                LibApplication.ii_14(keyGen, 1460);
            }
            Key key = (Key) LibApplication.ii(keyStore, AliasRSA, null, 3026);
            return (SecretKey) key;
        }
        return null;
    }

    /**
     * Active only when i_4(924) is at least 18 and below 23; otherwise it returns null.
     */
    private static Key getOpenSSLRSAPrivateKey(Context context,
                                               final String initialPref, final String AliasRSA)
            throws InvalidAlgorithmParameterException, KeyStoreException,
            CertificateException, NoSuchAlgorithmException, IOException,
            NoSuchProviderException, UnrecoverableEntryException {
        Object keyStore = LibApplication.ii_14(Application.Hk(""), 1288);
        LibApplication.ii_32(keyStore, null, 859);

        if (LibApplication.i_4(924) >= 18
                && LibApplication.i_4(924) < 23) {

            // Create the key pair under this alias when it is missing
            if (!LibApplication.ii_51(keyStore, AliasRSA, 1791)) {
                Object end;
                Object kpg = LibApplication.ii_18(Application.Hk(""), Application.Hk(""), 5892);
                // start and end come from the same i_12(876) call, and only end is changed through
                // ii_28 before both feed the key spec.
                Object start = LibApplication.i_12(876);
                end = LibApplication.i_12(876);
                LibApplication.ii_28(end, 1, 30, 5722);

                Object keySpec =
                        LibApplication.ii_14(
                                LibApplication.ii_18(LibApplication.ii_18(LibApplication.ii_18(LibApplication.ii_18(
                                        LibApplication.ii_18(
                                                LibApplication.ii_14(
                                                        context,
                                                        1917),
                                                AliasRSA, 4208),
                                        LibApplication.ii_14(Application.Hk(""), 4311), 4358),
                                        LibApplication.i_12(1121), 3784),
                                        LibApplication.ii_14(start, 991), 3984),
                                        LibApplication.ii_14(end, 991), 2301), 1151);
                LibApplication.ii_32(kpg, keySpec, 4213);
                LibApplication.ii_14(kpg, 5509);
            }

            // The entry is fetched whether or not it was just created. Which key is taken from it
            // depends on whether initialPref matches an Hk value under ii_51 code 24: a match
            // takes two steps through the entry, and anything else reads it directly.
            Object privateEntry = LibApplication.ii(keyStore,
                    AliasRSA, null, 937);

            Key key;

            if (LibApplication.ii_51(initialPref, Application.Hk(""), 24)) {
                Object sipsKey = LibApplication.ii_14(privateEntry, 4893);
                key = (Key) LibApplication.ii_14(sipsKey, 2188);
            } else {
                key = (Key) LibApplication.ii_14(privateEntry, 1596);
            }
            return key;

        }
        return null;
    }

    /**
     * Has the same body as getEncryptedString: both read fieldOptionName with a null fallback
     * under code 4314.
     */
    private static String getInitialValue(Context context, final String fieldOptionName) {
        return (String) LibApplication.ii(context, fieldOptionName, null, 4314);
    }

    /**
     * Has the same body as setEncryptedString: both write the value under the given name with code
     * 2477.
     */
    private static void setInitialValue(Context context,
                                        final String initialPref, final String value) {
        LibApplication.ii_54(context, value, initialPref, 2477);
    }

    private static String getEncryptedString(Context context, final String fieldOptionName) {
        return (String) LibApplication.ii(context, fieldOptionName, null, 4314);
    }

    /**
     * The parameter named initialPref is simply the name of the entry that receives
     * encryptedValue.
     */
    private static void setEncryptedString(Context context,
                                           final String initialPref, final String encryptedValue) {
        LibApplication.ii_54(context, encryptedValue, initialPref, 2477);
    }
}
