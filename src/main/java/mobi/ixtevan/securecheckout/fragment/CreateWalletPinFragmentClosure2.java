/*
 * Listener that, when onLastPinEntered fires, passes the pin string unchanged to an object reached
 * through index 4764, using index 5595.
 */
package mobi.ixtevan.securecheckout.fragment;

import mobi.ixtevan.securecheckout.LibApplication;
import mobi.ixtevan.securecheckout.listener.OnLastPinEnteredListener;

class CreateWalletPinFragmentClosure2
  implements OnLastPinEnteredListener
{
  final CreateWalletPinFragment this$0;

  CreateWalletPinFragmentClosure2(CreateWalletPinFragment fragment)
  {
    this$0 = fragment;
  }

  @Override
  public void onLastPinEntered(String pin)
  {
    LibApplication.runWithObject(LibApplication.callNoArg(this, 4764), pin, 5595);
  }
}
