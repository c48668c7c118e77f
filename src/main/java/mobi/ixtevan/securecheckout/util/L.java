/*
 * Forwards logging and log-file writes to LibApplication's dispatcher, with every public and
 * private method passing its arguments on plus an int selector. Level methods come in families of
 * untagged, tagged, char-range and Throwable forms; the untagged forms use the value of
 * invokeStatic(5216) as their tag. writeToFile walks a chain of lookups from invokeStatic(126),
 * bails out quietly if any step yields null, makes sure a file object passes a check, and then
 * writes one composed line through a buffer obtained from that file. The class's static
 * initializer runs once, before any method here is first used.
 */
package mobi.ixtevan.securecheckout.util;

import android.content.Context;

import java.io.IOException;
import java.text.SimpleDateFormat;

import mobi.ixtevan.securecheckout.Application;
import mobi.ixtevan.securecheckout.LibApplication;

/**
 * Every call goes through LibApplication's dispatcher; the last int argument selects the target.
 */
public class L {

    private static final SimpleDateFormat simpleDateFormat = null;
    /**
     * These constants are resolved once through Application.decrypt when the class is loaded, so
     * each lookup costs nothing on later log calls.
     */
    private static final String TYPE_E = Application.decrypt("");
    private static final String TYPE_V = Application.decrypt("");
    private static final String TYPE_I = Application.decrypt("");
    public static final String LOG_FILE_NAME = Application.decrypt("");
    private static final String TYPE_D = Application.decrypt("");

    /**
     * Log tag
     */
    public static String TAG;

    static {
        // The three dispatcher calls run in this order during class initialization; the third
        // combines two static lookups, one of which (3166) writeToFile also uses to build its
        // timestamp.
        LibApplication.invokeVoid(Application.decrypt(""),
                4579);
        LibApplication.invokeVoid(LibApplication.invokeWithArg(Application.decrypt(""),
                LibApplication.invokeStatic(3345), 4797), 2605);
        LibApplication.invokeVoidWithArg(LibApplication.invokeStatic(3166), LibApplication.invokeStatic(1323), 3505);
    }

    /**
     * Every one-argument generic overload of v, d, e and i uses selector 2043 and the same
     * argument shape as the private writeLog(type, toDisplay); they differ only in the decrypted
     * first argument.
     */
    public static <T> void v(T toDisplay){
        LibApplication.invokeVoidWithTwoArgs(Application.decrypt(""), toDisplay, LibApplication.invokeStatic(5216), 2043);
    }

    /**
     * The tagged generic forms keep selector 2043 but pass the caller's tag where the untagged
     * forms pass invokeStatic(5216).
     */
    public static <T> void v(String toDisplayTag, T toDisplay){
        LibApplication.invokeVoidWithTwoArgs(Application.decrypt(""), toDisplay, toDisplayTag, 2043);
    }

    /**
     * The array, offset and count are passed on unchecked, so range validation is left to the
     * dispatcher target; each level has its own selector.
     */
    public static void v(char[] msg, int offset, int count){
        LibApplication.invokeVoidWithChars(LibApplication.invokeStatic(5216), msg, offset, count, 5085);
    }

    /**
     * Tagged char-range forms first turn the range into a single value with selector 1101, then
     * hand that value and the tag on with a per-level selector.
     */
    public static void v(String toDisplayTag, char[] msg, int offset, int count){
        LibApplication.invokeVoidWithArg(toDisplayTag, LibApplication.invokeWithChars(msg, offset, count, 1101), 2383);
    }

    /**
     * Throwable forms pass the default tag from invokeStatic(5216) and the throwable, with a
     * per-level selector.
     */
    public static void v(Throwable tr){
        LibApplication.invokeVoidWithArg(LibApplication.invokeStatic(5216), tr, 4329);
    }

    public static void v(String toDisplayTag, Throwable tr){}

    public static <T> void d(T toDisplay){
        LibApplication.invokeVoidWithTwoArgs(Application.decrypt(""), toDisplay, LibApplication.invokeStatic(5216), 2043);
    }

    public static <T> void d(String toDisplayTag, T toDisplay){
        LibApplication.invokeVoidWithTwoArgs(Application.decrypt(""), toDisplay, toDisplayTag, 2043);
    }

    public static void d(char[] msg, int offset, int count){
        LibApplication.invokeVoidWithChars(LibApplication.invokeStatic(5216), msg, offset, count, 4987);
    }

    public static void d(String toDisplayTag, char[] msg, int offset, int count){
        LibApplication.invokeVoidWithArg(toDisplayTag, LibApplication.invokeWithChars(msg, offset, count, 1101), 3004);
    }

    public static void d(Throwable tr){
        LibApplication.invokeVoidWithArg(LibApplication.invokeStatic(5216), tr, 5351);
    }

    public static void d(String toDisplayTag, Throwable tr){}

    public static <T> void e(T toDisplay){
        LibApplication.invokeVoidWithTwoArgs(Application.decrypt(""), toDisplay, LibApplication.invokeStatic(5216), 2043);
    }

    public static <T> void e(String toDisplayTag, T toDisplay){
        LibApplication.invokeVoidWithTwoArgs(Application.decrypt(""), toDisplay, toDisplayTag, 2043);
    }

    public static void e(char[] msg, int offset, int count){
        LibApplication.invokeVoidWithChars(LibApplication.invokeStatic(5216), msg, offset, count, 4469);
    }

    public static void e(String toDisplayTag, char[] msg, int offset, int count){
        LibApplication.invokeVoidWithArg(toDisplayTag, LibApplication.invokeWithChars(msg, offset, count, 1101), 1696);
    }

    public static void e(Throwable tr){
        LibApplication.invokeVoidWithArg(LibApplication.invokeStatic(5216), tr, 4556);
    }

    public static void e(String toDisplayTag, Throwable tr){}

    public static <T> void i(T toDisplay){
        LibApplication.invokeVoidWithTwoArgs(Application.decrypt(""), toDisplay, LibApplication.invokeStatic(5216), 2043);
    }

    public static <T> void i(String toDisplayTag, T toDisplay){
        LibApplication.invokeVoidWithTwoArgs(Application.decrypt(""), toDisplay, toDisplayTag, 2043);
    }

    public static void i(String toDisplayTag, char[] msg, int offset, int count){
        LibApplication.invokeVoidWithArg(toDisplayTag, LibApplication.invokeWithChars(msg, offset, count, 1101), 2928);
    }

    public static void i(char[] msg, int offset, int count){
        LibApplication.invokeVoidWithChars(LibApplication.invokeStatic(5216), msg, offset, count, 1403);
    }

    public static void i(Throwable tr){
        LibApplication.invokeVoidWithArg(LibApplication.invokeStatic(5216), tr, 2448);
    }

    public static void i(String toDisplayTag, Throwable tr){}

    /**
     * The result of the two chained dispatcher calls is cast to String, so a non-String result
     * throws ClassCastException here.
     */
    public static String getFilePath(Context context){
        return (String) LibApplication.invoke(LibApplication.invoke(context, 1524), 5321);
    }

    public static void writeToFile(String callSignature, String className, String methodName) {
        // Each lookup in this chain is checked for null, so a missing step ends the method without
        // writing and without any error reaching the caller.
        if (LibApplication.invokeStatic(126) == null) {
            return;
        }
        Object instance = LibApplication.invoke(LibApplication.invokeStatic(126), 88);
        if (instance == null) {
            return;
        }
        Object deviceInfoHelper = LibApplication.invoke(instance, 6175);
        if (deviceInfoHelper == null) {
            return;
        }
        // The file object comes from the helper's 2179 result combined with a decrypted argument.
        Object logFile = LibApplication.invokeWithArg(LibApplication.invoke(deviceInfoHelper, 2179),
                Application.decrypt(""), 5301);
        // When check 4171 on the file is false, call 4120 is made once and its boolean result is
        // ignored.
        if (!LibApplication.invokeForBoolean(logFile, 4171)) {
            try {
                // keeps the IOException handler reachable for the compiler
                if (false) {
                    throw (IOException) null;
                }
                LibApplication.invokeForBoolean(logFile, 4120);
            } catch (IOException e) {
                // A failure here is handed to selector 935 and the method still goes on to try the
                // write below.
                LibApplication.invokeVoid(e, 935);
            }
        }
        try {
            // keeps the IOException handler reachable for the compiler
            if (false) {
                throw (IOException) null;
            }
            // The file object and a true flag go to selector 2333, and the result is wrapped by
            // 3035 to give the buffer that receives the line.
            Object buf = LibApplication.invoke(LibApplication.invokeWithFlag(logFile, true, 2333), 3035);
            // The timestamp is built from a static value passed through 1341 and then combined
            // with the invokeStatic(3166) object via 5805.
            Object now = LibApplication.invokeOnValue(LibApplication.invokeStaticForValue(3610), 1341);
            Object logTimestamp = LibApplication.invokeWithArg(LibApplication.invokeStatic(3166), now, 5805);
            Object apiVersion = LibApplication.invoke(deviceInfoHelper, 2124);
            Object deviceModel = LibApplication.invoke(deviceInfoHelper, 2278);
            Object platform = LibApplication.invoke(deviceInfoHelper, 841);
            // Starting from the invokeStatic(45) object, selector 5 is applied once per piece and
            // 46 finishes the chain; the pieces go in as decrypted separators alternating with
            // invokeStatic(1066), deviceModel, invokeStatic(699), invokeStatic(884), apiVersion
            // and platform.
            Object deviceDetails = LibApplication.invoke(LibApplication.invokeWithArg(LibApplication.invokeWithArg(LibApplication.invokeWithArg(LibApplication.invokeWithArg(LibApplication.invokeWithArg(LibApplication.invokeWithArg(LibApplication.invokeWithArg(LibApplication.invokeWithArg(LibApplication.invokeWithArg(LibApplication.invokeWithArg(LibApplication.invokeWithArg(LibApplication.invokeWithArg(LibApplication.invokeStatic(45),
                    Application.decrypt(""), 5), LibApplication.invokeStatic(1066),
                    5), Application.decrypt(""), 5), deviceModel, 5), Application.decrypt(""), 5),
                    LibApplication.invokeStatic(699), 5), Application.decrypt(""), 5), LibApplication.invokeStatic(884), 5),
                    Application.decrypt(""), 5), apiVersion, 5), Application.decrypt(""), 5), platform, 5), 46);
            // The line is assembled the same way, with pieces in this order: timestamp, helper
            // value 4467, deviceDetails, callSignature, methodName, then className, so methodName
            // comes before className even though the parameters are the other way round.
            LibApplication.invokeWithArg(buf,
                    LibApplication.invoke(LibApplication.invokeWithArg(LibApplication.invokeWithArg(LibApplication.invokeWithArg(LibApplication.invokeWithArg(LibApplication.invokeWithArg(LibApplication.invokeWithArg(LibApplication.invokeWithArg(LibApplication.invokeWithArg(LibApplication.invokeWithArg(LibApplication.invokeWithArg(LibApplication.invokeWithArg(LibApplication.invokeStatic(45),
                    logTimestamp, 5), Application.decrypt(""), 5), LibApplication.invoke(deviceInfoHelper, 4467), 5), Application.decrypt(""),
                    5), deviceDetails, 5), Application.decrypt(""), 5), callSignature, 5), Application.decrypt(""), 5), methodName, 5),
                    Application.decrypt(""), 5), className, 5), 46), 4852);
            // The two calls on the buffer come after the write and in this order.
            LibApplication.invokeVoid(buf, 5480);
            LibApplication.invokeVoid(buf, 5404);
        } catch (IOException e) {
            // Any IOException from the write is handed to selector 935 and swallowed, so callers
            // get no sign that the write failed.
            LibApplication.invokeVoid(e, 935);
        }
    }

    private static <T> void writeLog(String type, T toDisplay){
        LibApplication.invokeVoidWithTwoArgs(type, toDisplay, LibApplication.invokeStatic(5216), 2043);
    }

    /**
     * toDisplay is first converted with 4742, then combined with type and tag by 1759, and the
     * result is passed through 2360 and finally 1425.
     */
    private static <T> void writeLog(String type, T toDisplay, String tag){
        LibApplication.invokeVoid(LibApplication.invoke(LibApplication.invokeWithTwoArgs(type, LibApplication.invoke(toDisplay, 4742), tag, 1759), 2360),
                1425);
    }
}
