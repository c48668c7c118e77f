/*
 * Click listener tied to a CreateWalletPinFragment. On click it looks up a value under a decoded
 * key on the host object and passes it to index 3197, together with a second value taken from the
 * fragment and the int 2.
 */
package mobi.ixtevan.securecheckout.fragment;

import android.view.View;

import mobi.ixtevan.securecheckout.Application;
import mobi.ixtevan.securecheckout.LibApplication;

class CreateWalletPinFragmentClosure
  implements View.OnClickListener
{
  final CreateWalletPinFragment this$0;

  CreateWalletPinFragmentClosure(CreateWalletPinFragment fragment)
  {
    this$0 = fragment;
  }

  @Override
  public void onClick(View view)
  {
    LibApplication.runWithObjectAndInt(LibApplication.callWithObject(LibApplication.callNoArg(LibApplication.callNoArg(this, 672), 14),
        Application.decodeString(""), 4077),
        LibApplication.callNoArg(LibApplication.callNoArg(LibApplication.callNoArg(this, 672), 4290), 339), 2, 3197);
  }
}
