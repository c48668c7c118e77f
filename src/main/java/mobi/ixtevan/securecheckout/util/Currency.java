/*
 * Holds one currency record: an int code, a numeric code as text, an int currencyName and a
 * decimals count. Every accessor and the three-argument constructor route through LibApplication
 * selectors. Each setter uses the same selector as the matching constructor step, while each
 * getter uses a different one.
 */
package mobi.ixtevan.securecheckout.util;

import mobi.ixtevan.securecheckout.LibApplication;

public class Currency {
    private int currencyCode;
    private String numericCurrencyCode;
    private int currencyName;
    private int decimals;

    /**
     * This constructor does not take decimals; callers that need it use the four-argument form or
     * setDecimals.
     */
    public Currency(int currencyCode, String numericCurrencyCode, int currencyName) {
        LibApplication.invokeNativeSetInt(this, currencyCode, 4134);
        LibApplication.invokeNativeSet(this, numericCurrencyCode, 4094);
        LibApplication.invokeNativeSetInt(this, currencyName, 2385);
    }

    public Currency(int currencyCode, String numericCurrencyCode, int currencyName, int decimals) {
        this(currencyCode, numericCurrencyCode, currencyName);
        // Runs after the delegated constructor and writes the field directly, whereas setDecimals
        // goes through selector 5175.
        this.decimals = decimals;
    }

    public int getCurrencyCode() {
        return LibApplication.invokeNativeInt(this, 4326);
    }

    public void setCurrencyCode(int currencyCode) {
        LibApplication.invokeNativeSetInt(this, currencyCode, 4134);
    }

    public String getNumericCurrencyCode() {
        return (String) LibApplication.invokeNativeValue(this, 4412);
    }

    public void setNumericCurrencyCode(String numericCurrencyCode) {
        LibApplication.invokeNativeSet(this, numericCurrencyCode, 4094);
    }

    public int getCurrencyName() {
        return LibApplication.invokeNativeInt(this, 4990);
    }

    public void setCurrencyName(int currencyName) {
        LibApplication.invokeNativeSetInt(this, currencyName, 2385);
    }

    public int getDecimals() {
        return LibApplication.invokeNativeInt(this, 3763);
    }

    public void setDecimals(int decimals) {
        LibApplication.invokeNativeSetInt(this, decimals, 5175);
    }

}
