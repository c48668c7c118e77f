/*
 * Turns payment values into an encrypted token string. Values are appended into a builder, and the
 * builder's content becomes a claims object. That object is encrypted through a chain of
 * LibApplication calls, with an identifier from a client on the Context attached. Public methods
 * catch failures and return null, while the private helpers pass their checked exceptions on.
 */
package mobi.ixtevan.securecheckout.util;

import android.content.Context;

import com.nimbusds.jose.JOSEException;
import com.nimbusds.jwt.JWTClaimsSet;

import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.spec.InvalidKeySpecException;
import java.util.HashMap;

import mobi.ixtevan.securecheckout.Application;
import mobi.ixtevan.securecheckout.LibApplication;

public class JweEncryptUtil {

    public static String encryptData(Context ctx, String value1, String value2, String value3) {
        // Delegates all three values in a single call, adding an empty string as the fifth
        // argument.
        return (String) LibApplication.invokeNativeConcat(ctx, value1, value2, value3, "", 1604);
    }

    private static String encryptJwt(Context ctx, JWTClaimsSet claimsSet)
            throws JOSEException, InvalidKeySpecException, NoSuchAlgorithmException {
        Object client = LibApplication.invokeNativeValue(ctx, 4757);
        // This is the same encryption chain as in encrypt. Here, though, the client's identifier
        // is set unconditionally, whereas encrypt sets it only when present.
        Object enc = LibApplication.invokeNativeCall(LibApplication.invokeNativeCall(LibApplication.invokeNativeStatic(3627), LibApplication.invokeNativeStatic(3580), 1830), claimsSet, 1751);
        LibApplication.invokeNativeSet(enc, LibApplication.invokeNativeValue(client, 2260), 3941);
        return (String) LibApplication.invokeNativeValue(enc, 1276);
    }


    private static PublicKey generatePublicKey(Context ctx) throws NoSuchAlgorithmException, InvalidKeySpecException {
        Object client = LibApplication.invokeNativeValue(ctx, 3613);
        // Without a client there is nothing to build the key from, so null is returned.
        if (client != null) {
            Object modulus = LibApplication.invokeNativeValue((byte[]) LibApplication.invokeNativeBytesRange(client, 0, 2471), 4969);
            return (PublicKey) LibApplication.invokeNativeCall(LibApplication.invokeNativeValue(Application.decrypt(""), 3039), modulus, 4251);
        }

        return null;
    }

    public static String encryptData(Context ctx, String panData, String entryData, String amount, String currency) {
        Object jwt;
        try {
            Object stringBuilder;
            stringBuilder = LibApplication.invokeNativeStatic(1440);
            // Each argument goes through the same check, and one that passes it is left out
            // entirely. For example, if entryData and currency pass, only the pan and amount pairs
            // are appended, pan first.
            if (!LibApplication.invokeNativeTest(panData, 260))
                stringBuilder = LibApplication.invokeNativeConcat(stringBuilder, Application.decrypt(""), panData, 263);
            if (!LibApplication.invokeNativeTest(entryData, 260))
                stringBuilder = LibApplication.invokeNativeConcat(stringBuilder, Application.decrypt(""), entryData, 263);
            if (!LibApplication.invokeNativeTest(amount, 260))
                stringBuilder = LibApplication.invokeNativeConcat(stringBuilder, Application.decrypt(""), amount, 263);
            if (!LibApplication.invokeNativeTest(currency, 260))
                stringBuilder = LibApplication.invokeNativeConcat(stringBuilder, Application.decrypt(""), currency, 263);
            // Any exception from building or encrypting, including from this final call, yields
            // null.
            jwt = LibApplication.invokeNativeCall(ctx, LibApplication.invokeNativeValue(stringBuilder, 2495), 2725);
        } catch (Exception ex) {
            return null;
        }

        return (String) jwt;
    }


    public static String encrypt(Context ctx, HashMap<String, Object> data) {

        try {
            Object stringBuilder = LibApplication.invokeNativeStatic(1440);
            // Pairs are appended in the map's iteration order, which HashMap does not fix. The
            // same data can therefore produce claims in a different order.
            Object iterator = LibApplication.invokeNativeValue(LibApplication.invokeNativeValue(data, 4131), 911);
            while (LibApplication.invokeNativeTest(iterator, 553)) {
                Object entry = LibApplication.invokeNativeValue(iterator, 815);
                LibApplication.invokeNativeConcat(stringBuilder, LibApplication.invokeNativeValue(entry, 875), LibApplication.invokeNativeValue(entry, 688), 263);
            }
            Object claimsSet = LibApplication.invokeNativeValue(stringBuilder, 2495);
            Object client = LibApplication.invokeNativeValue(ctx, 4757);
            Object enc = LibApplication.invokeNativeCall(LibApplication.invokeNativeCall(LibApplication.invokeNativeStatic(3627), LibApplication.invokeNativeStatic(3580), 1830), claimsSet, 1751);
            // The identifier is attached only when both the client and its value exist; otherwise
            // the token is produced without it.
            Object kid = client != null ? LibApplication.invokeNativeValue(client, 2260) : null;
            if (kid != null) {
                LibApplication.invokeNativeSet(enc, kid, 3941);
            }
            return (String) LibApplication.invokeNativeValue(enc, 1276);
        } catch (Exception ex) {
            // The exception is passed to selector 3104 before null is returned, so callers see
            // only the null.
            LibApplication.invokeNativeVoid(ex, 3104);
            return null;
        }

    }

}
