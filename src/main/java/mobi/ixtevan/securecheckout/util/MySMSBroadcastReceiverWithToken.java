/*
 * Reacts to a broadcast by first logging a decrypted prefix joined with the intent's selector-571
 * value, then goes on only if a decrypted string matches that value under selector 24. It reads
 * the extras, takes a status object by a decrypted key and logs its integer.
 */
package mobi.ixtevan.securecheckout.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import mobi.ixtevan.securecheckout.Application;
import mobi.ixtevan.securecheckout.LibApplication;

public class MySMSBroadcastReceiverWithToken extends BroadcastReceiver {

    public static final String SMS_RETRIEVED = Application.decrypt("");

    @Override
    public void onReceive(Context context, Intent intent) {
        LibApplication.invokeVoid(LibApplication.invoke(LibApplication.invokeWithArg(LibApplication.invokeWithArg(LibApplication.invokeStatic(45),
                Application.decrypt(""),
                5), LibApplication.invoke(intent, 571), 5), 46), 946);
        if (LibApplication.invokeForBooleanWithArg(Application.decrypt(""),
                LibApplication.invoke(intent, 571), 24)) {
            Object extras = LibApplication.invoke(intent, 5829);
            Object status = LibApplication.invokeWithArg(extras,
                    Application.decrypt(""),
                    655);
            LibApplication.invokeVoid(LibApplication.invoke(LibApplication.invokeWithInt(LibApplication.invokeWithArg(LibApplication.invokeStatic(45),
                    Application.decrypt(""),
                    5), LibApplication.invokeForInt(status, 1037), 811), 46), 946);
            // Only a status integer of 0 goes further; any other value is logged above and then
            // dropped.
            if (LibApplication.invokeForInt(status, 1037) == 0) {
                Object message = LibApplication.invokeWithArg(extras,
                        Application.decrypt(""),
                        655);
                // On success, the message from the extras is stored under a decrypted key in an
                // object derived from a decrypted string.
                Object refreshPin = LibApplication.invoke(Application.decrypt(""),
                        980);
                LibApplication.invokeWithTwoArgs(refreshPin, Application.decrypt(""), message, 110);
                // That object is handed to the context's 3531 result, and the boolean that comes
                // back is discarded.
                LibApplication.invokeForBooleanWithArg(LibApplication.invoke(context, 3531), refreshPin, 2178);
            }
        }
    }
}
