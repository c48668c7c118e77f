/*
 * Forwards a pay-or-add result to the object reached with 5011. It passes the result, the success
 * flag and the message in that order, then a literal false, then the last callback flag unchanged.
 */
package mobi.ixtevan.securecheckout.activity;

import mobi.ixtevan.securecheckout.LibApplication;
import mobi.ixtevan.securecheckout.widget.AddCardWidget;

import org.json.JSONObject;

class AddCardActivityClosure9 implements AddCardWidget.PayOrAddListener
{

    final AddCardActivity activity;

    AddCardActivityClosure9(AddCardActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onPayOrAdd(boolean paymentSucceeded, JSONObject paymentResult, String paymentMessage, String uniqueKey, boolean isOrAddPayment)
    {
        // This uses the same 3001 call as the other pay-or-add forwarder. The two differ only in
        // the object that leads the argument list.
        LibApplication.invokeNative(
                LibApplication.invokeNativeObject(this, 5011),
                paymentResult,
                paymentSucceeded,
                paymentMessage,
                false,
                isOrAddPayment,
                3001);
    }
}
