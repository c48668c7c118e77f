/*
 * A click handler that builds an intent for CvvInfoActivity from the object reached with 189. It
 * adds one extra keyed by a decrypted string, with its value read from that object via 1266. It
 * then passes the intent back to the object with 3690 and ends with a call taking two zeros.
 * Because the extra is attached before the hand-over, it goes with the intent.
 */
package mobi.ixtevan.securecheckout.activity;

import android.view.View;

import mobi.ixtevan.securecheckout.Application;
import mobi.ixtevan.securecheckout.LibApplication;

class AddCardActivityClosure4 implements View.OnClickListener
{

    final AddCardActivity activity;

    AddCardActivityClosure4(AddCardActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        Object intent = LibApplication.invokeNativeCall(
                LibApplication.invokeNativeObject(this, 189),
                CvvInfoActivity.class,
                139);

        LibApplication.invokeNative(
                intent,
                Application.decrypt(""),
                LibApplication.invokeNativeObject(
                        LibApplication.invokeNativeObject(this, 189),
                        1266),
                110);

        LibApplication.invokeNativeSet(
                LibApplication.invokeNativeObject(this, 189),
                intent,
                3690);

        // This is the same closing call, with two zeros, that the scan-card handler makes after it
        // passes its intent on.
        LibApplication.invokeNativeVoidInts(
                LibApplication.invokeNativeObject(this, 189),
                0, 0,
                5073);
    }
}
