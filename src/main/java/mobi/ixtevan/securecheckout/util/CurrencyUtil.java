/*
 * Looks up Currency records by code string in a shared object obtained through selector 1457. The
 * static initializer runs once when the class loads, before any of the three methods can run.
 */
package mobi.ixtevan.securecheckout.util;

import java.util.HashMap;

import mobi.ixtevan.securecheckout.LibApplication;

public class CurrencyUtil {
    static HashMap<String, Currency> currencyHashMap;

    static {
        LibApplication.invokeNativeVoid(LibApplication.invokeNativeStatic(2037), 3937);
    }


    public static boolean validate(String currency) {
        return LibApplication.invokeNativeAdd(LibApplication.invokeNativeStatic(1457), currency, 2059);
    }

    public static Currency getCurrencyFromCode(String code) {
        // Codes that fail this check return null without a lookup. getCurrencyNumericCode uses the
        // same check and the same lookup, then reads one more value from the result.
        if (LibApplication.invokeNativeTest(code, 4132)) {
            return (Currency) LibApplication.invokeNativeCall(LibApplication.invokeNativeStatic(1457), code, 513);
        }

        return null;
    }

    public static String getCurrencyNumericCode(String code) {
        if (LibApplication.invokeNativeTest(code, 4132)) {
            return (String) LibApplication.invokeNativeValue(LibApplication.invokeNativeCall(LibApplication.invokeNativeStatic(1457), code, 513), 4570);
        }

        return null;
    }

}
