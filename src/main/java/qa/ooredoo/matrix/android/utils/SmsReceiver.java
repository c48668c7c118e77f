/*
 * Filters the SMS Retriever broadcast and forwards the message text to one statically bound
 * SmsListener. Anything other than a successful retrieval is silently dropped, including a missing
 * extras bundle, a missing status or no bound listener.
 */
package qa.ooredoo.matrix.android.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

/**
 * Receives the SMS Retriever broadcast and passes the message text of the OTP SMS to the bound
 * listener.
 */
public class SmsReceiver extends BroadcastReceiver {

    /**
     * Static, so one listener serves the whole process; binding again replaces it, and binding
     * null stops delivery.
     */
    private static SmsListener mListener;

    public static void bindListener(SmsListener listener) {
        mListener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!SmsRetriever.SMS_RETRIEVED_ACTION.equals(intent.getAction())) {
            return;
        }
        Bundle extras = intent.getExtras();
        if (extras == null) {
            return;
        }
        // The status extra decides the outcome; other codes, such as a timeout, deliver nothing to
        // the listener.
        Status status = (Status) extras.get(SmsRetriever.EXTRA_STATUS);
        if (status != null && status.getStatusCode() == CommonStatusCodes.SUCCESS && mListener != null) {
            mListener.messageReceived(extras.getString(SmsRetriever.EXTRA_SMS_MESSAGE));
        }
    }
}
