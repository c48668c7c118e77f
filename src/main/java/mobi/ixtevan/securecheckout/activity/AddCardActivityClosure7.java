/*
 * Forwards the widget's pay-or-add result to the object reached with 5890 in one LibApplication
 * call.
 */
package mobi.ixtevan.securecheckout.activity;

import mobi.ixtevan.securecheckout.LibApplication;
import mobi.ixtevan.securecheckout.widget.AddCardWidget;

import org.json.JSONObject;

class AddCardActivityClosure7 implements AddCardWidget.PayOrAddListener
{

    final AddCardActivity activity;

    AddCardActivityClosure7(AddCardActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onPayOrAdd(boolean success, JSONObject response, String message, String cardId, boolean newCard)
    {
        // The argument order differs from the callback's. The response comes before the success
        // flag, and a literal false sits between the message and newCard.
        LibApplication.invokeNative(
                LibApplication.invokeNativeObject(this, 5890),
                response,
                success,
                message,
                false,
                newCard,
                3001);
    }
}
