/*
 * Stateless dialog click listener whose only action is one LibApplication call on the clicked
 * dialog. The button index is ignored.
 */
package mobi.ixtevan.securecheckout.helper;

import android.content.DialogInterface;

import mobi.ixtevan.securecheckout.LibApplication;

final class ManageCardsFeatureClosure2
    implements DialogInterface.OnClickListener
{

    ManageCardsFeatureClosure2()
    {
    }

    @Override
    public void onClick(DialogInterface dialoginterface, int i)
    {
        LibApplication.runNoArgs(dialoginterface, 2452);
    }
}
