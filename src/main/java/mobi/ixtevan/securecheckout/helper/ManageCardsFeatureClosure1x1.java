/*
 * Network callback tied to one ManageCardsFeatureClosure, through which it reaches every object it
 * touches. On success it first calls one object with two texts looked up by constant, then takes a
 * list from that object and removes the first entry that matches a value read from the closure. It
 * then passes the list on, and finally hands that closure-derived value to another call. On
 * failure it forwards the error text and flag unchanged.
 */
package mobi.ixtevan.securecheckout.helper;

import mobi.ixtevan.securecheckout.LibApplication;
import mobi.ixtevan.securecheckout.com.NetworkListener;

import org.json.JSONObject;

class ManageCardsFeatureClosure1x1 implements NetworkListener {
    final ManageCardsFeatureClosure clickListener;

    ManageCardsFeatureClosure1x1(ManageCardsFeatureClosure deletecardclicklistener)
    {
        clickListener = deletecardclicklistener;
    }

    @Override
    public void onSuccess(JSONObject jsonObject, String  statusCode)
    {
        LibApplication.invokeWithFiveArgs(LibApplication.invokeNoArgs(LibApplication.invokeNoArgs(this, 60), 138), null,
                LibApplication.invokeWithInt(LibApplication.invokeNoArgs(LibApplication.invokeNoArgs(this, 60), 138),
                        LibApplication.intConstant(3909), 59),
                LibApplication.invokeWithInt(LibApplication.invokeNoArgs(LibApplication.invokeNoArgs(this, 60), 138),
                        LibApplication.intConstant(5326), 59), null, null, 2525);
        Object cardList = LibApplication.invokeNoArgs(
                LibApplication.invokeNoArgs(LibApplication.invokeNoArgs(this, 60), 138), 629);
        // A null list skips the search, yet the null is still passed on in the call after this
        // block.
        if (cardList != null)
        {
            // Drop the first entry that matches, if any
            for (int i = 0; i < LibApplication.invokeForInt(cardList, 1064); i++)
            {
                if (LibApplication.testWithArg(LibApplication.invokeNoArgs(LibApplication.invokeNoArgs(this, 60), 736),
                        LibApplication.invokeNoArgs(LibApplication.invokeWithInt(cardList, i, 17), 416), 24))
                {
                    // The break ends the search at the first match, so later entries that match
                    // stay in the list.
                    LibApplication.invokeWithInt(cardList, i, 6172);
                    break;
                }
            }
        }
        LibApplication.runWithArg(LibApplication.invokeNoArgs(LibApplication.invokeNoArgs(this, 60), 138), cardList, 5218);
        LibApplication.runWithArg(LibApplication.invokeNoArgs(LibApplication.invokeNoArgs(this, 60), 1956),
                LibApplication.invokeNoArgs(LibApplication.invokeNoArgs(this, 60), 736), 1663);
    }

    @Override
    public void onFailure(JSONObject jsonobject, String error, boolean flag)
    {
        LibApplication.invokeWithFlag(LibApplication.invokeNoArgs(LibApplication.invokeNoArgs(this, 60), 138),
                error, flag, 2850);
    }
}
