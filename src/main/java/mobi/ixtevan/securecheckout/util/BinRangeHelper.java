/*
 * Maps a card number, full or masked, to a pair of bin range and supported card. findBinRangeByPan
 * scans the entries of a collection obtained from the Context and returns the first whose range
 * matches. findBinRangeByMaskedPan instead feeds growing prefixes of the masked number to a
 * Context lookup and stops at the first hit. Both return null when nothing matches or the input
 * fails its opening check.
 */
package mobi.ixtevan.securecheckout.util;

import android.content.Context;

import java.util.Map;

import mobi.ixtevan.securecheckout.Application;
import mobi.ixtevan.securecheckout.LibApplication;
import mobi.ixtevan.securecheckout.com.BinRange;
import mobi.ixtevan.securecheckout.com.SupportedCard;

public class BinRangeHelper {
    public static String detectedBinRangeEntry;

    public static Map.Entry<BinRange, SupportedCard> findBinRangeByPan(Context context, String pan) {
        Object sortedMap = LibApplication.invokeNativeValue(context, 3128);
        // Input that passes this check gets null without any scan.
        if (!LibApplication.invokeNativeTest(pan, 3427)) {
            Object entryIterator = LibApplication.invokeNativeValue(LibApplication.invokeNativeValue(sortedMap, 4131), 911);
            // Entries are tried in the order the iterator yields them, so when two ranges both
            // match, the earlier one wins.
            while (LibApplication.invokeNativeTest(entryIterator, 553)) {
                Object binRangeEntry = LibApplication.invokeNativeValue(entryIterator, 815);
                try {
                    Object binRange = LibApplication.invokeNativeValue(binRangeEntry, 875);
                    boolean valid = LibApplication.invokeNativeMatch(binRange, LibApplication.invokeNativeString(pan, 3216), 1390);
                    if (valid) {
                        return (Map.Entry<BinRange, SupportedCard>) binRangeEntry;
                    }
                } catch (NumberFormatException ex) {
                    // An entry whose range comparison throws NumberFormatException is skipped
                    // instead of ending the whole search.
                    continue;
                }
            }
        }
        return null;
    }

    public static Map.Entry<BinRange, SupportedCard> findBinRangeByMaskedPan(Context context, String maskedPan) {
        if (!LibApplication.invokeNativeTest(maskedPan, 260)) {
            Object trimmedMaskedPan = LibApplication.invokeNativeValue(maskedPan, 4483);
            // The check is repeated on the derived value, because the first check only looked at
            // the raw argument.
            if (!LibApplication.invokeNativeTest(trimmedMaskedPan, 260)) {
                int length = LibApplication.invokeNativeInt(trimmedMaskedPan, 293);
                // try ever longer prefixes of the masked PAN
                for (int i = 0; i < length; i++) {
                    Object bin = LibApplication.invokeNativeSubstring(trimmedMaskedPan, 0, i + 1, 279);
                    // The shortest matching prefix wins. For "411111******1111", "4" is looked up
                    // first; if that already yields an entry, "41" and longer prefixes are never
                    // tried.
                    Object binRangeEntry = LibApplication.invokeNativeCall(context, bin, 2411);
                    if (binRangeEntry != null) {
                        LibApplication.invokeNativeVoid(bin, 6157);
                        return (Map.Entry<BinRange, SupportedCard>) binRangeEntry;
                    }
                }
            }
        }
        return null;
    }


    public static String getFirstDigitsFromMaskedPan(String maskedPan) {
        // Returns the value read from the matcher when its check succeeds, otherwise null; no
        // Context is involved.
        Object bin = LibApplication.invokeNativeValue(Application.decrypt(""), 6252);
        Object orderedKeysMatcher = LibApplication.invokeNativeCall(bin, maskedPan, 5994);
        if (LibApplication.invokeNativeTest(orderedKeysMatcher, 3988)) {
            return (String) LibApplication.invokeNativeValue(orderedKeysMatcher, 1389);
        }
        return null;
    }

}
