/*
 * Network callback that reports both outcomes through the same call at selector 4729, differing
 * only in the true or false flag. On success it then also runs selector 2707, the step the
 * activity runs after a successful change-PIN result.
 */
package mobi.ixtevan.securecheckout.activity;

import mobi.ixtevan.securecheckout.LibApplication;
import mobi.ixtevan.securecheckout.com.NetworkListener;

import org.json.JSONObject;

class EnterWalletPinActivityClosure8
    implements NetworkListener
{

    final EnterWalletPinActivity this$0;

    EnterWalletPinActivityClosure8(EnterWalletPinActivity enterwalletpinactivity)
    {
        this$0 = enterwalletpinactivity;
    }

    @Override
    public void onSuccess(JSONObject jsonobject, String message)
    {
        LibApplication.ii_43(LibApplication.ii_14(this, 364), jsonobject, true, message,
                LibApplication.ii_14(LibApplication.ii_14(LibApplication.ii_14(this, 364), 5581), 335), 4729);
        LibApplication.ii_25(LibApplication.ii_14(this, 364), 2707);
    }

    @Override
    public void onFailure(JSONObject jsonobject, String message, boolean flag)
    {
        LibApplication.ii_43(LibApplication.ii_14(this, 364), jsonobject, false, message,
                LibApplication.ii_14(LibApplication.ii_14(LibApplication.ii_14(this, 364), 5581), 335), 4729);
    }
}
