/*
 * A dialog button listener whose only action, for any button, is one call (5757) on the object
 * reached by the chain 4260, 334, 39 from this listener.
 */
package mobi.ixtevan.securecheckout.activity;

import android.content.DialogInterface;

import mobi.ixtevan.securecheckout.LibApplication;

class AddCardActivityClosure8x1x1 implements DialogInterface.OnClickListener
{

    final AddCardActivityClosure8x1 listener;

    AddCardActivityClosure8x1x1(AddCardActivityClosure8x1 listener)
    {
        this.listener = listener;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i)
    {
        // The chain is walked again on each click, so the call acts on whatever the lookups give
        // at that moment.
        LibApplication.invokeNativeVoid(
                LibApplication.invokeNativeObject(
                        LibApplication.invokeNativeObject(
                                LibApplication.invokeNativeObject(this, 4260),
                                334),
                        39),
                5757);
    }
}
