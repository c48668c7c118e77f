/*
 * Fragment in a wallet PIN creation flow, created by getInstance with a mobile number placed in
 * its arguments. onCreateView builds the view, configures the digits field with the host object
 * (index 14), the int 6 and two further fragment values, then restores the stored number when
 * arguments exist and finishes with a layout step. setLayout picks one of three text and
 * visibility branches by comparing a host value with decoded strings. goToVerifyWalletPinFragment
 * drives the object named transaction to its final int call. The static access$ methods give the
 * closure classes a way to reach the digits field and to pass a string into the fragment.
 */
package mobi.ixtevan.securecheckout.fragment;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import mobi.ixtevan.securecheckout.Application;
import mobi.ixtevan.securecheckout.LibApplication;
import mobi.ixtevan.securecheckout.widget.MasterpassDigitsEditText;

// Member access goes through LibApplication's indexed dispatcher.
public class CreateWalletPinFragment extends Fragment
{
  /**
   * Decoded once, when the class is initialised.
   */
  public static final String EXTRA_PIN = Application.decodeString("");
  private MasterpassDigitsEditText masterpassDigitsEditText;
  private String mobileNumber;

  public CreateWalletPinFragment()
  {
    // Passes the empty string through index 6200, the same index onCreateView later calls with the
    // argument value, so that value replaces this default only when arguments are present.
    LibApplication.runWithObject(this, "", 6200);
  }

  /**
   * Returns the digits field reached through index 240; the cast fails if that value is not a
   * MasterpassDigitsEditText.
   */
  static MasterpassDigitsEditText access$000(CreateWalletPinFragment fragment) {
    return (MasterpassDigitsEditText) LibApplication.callNoArg(fragment, 240);
  }

  static void access$100(CreateWalletPinFragment fragment, String s) {
    LibApplication.runWithObject(fragment, s, 4325);
  }

  private void goToVerifyWalletPinFragment(String s) {
    // A value derived from s through index 3703 reaches the host object before the transaction is
    // created.
    LibApplication.runWithObject(LibApplication.callNoArg(this, 14), LibApplication.callNoArg(s, 3703), 6074);
    Object transaction = LibApplication.callNoArg(LibApplication.callNoArg(this, 6212), 6128);
    // The transaction receives a container resource id and a host-derived object, then a further
    // value derived from that object, and the int result of the last call is discarded.
    LibApplication.callWithIntAndObject(transaction, LibApplication.resourceId(3595), LibApplication.callNoArg(LibApplication.callNoArg(this, 14), 799), 3140);
    LibApplication.callWithObject(transaction,
        LibApplication.callNoArg(LibApplication.callNoArg(LibApplication.callNoArg(LibApplication.callNoArg(this, 14), 799),
        2562), 2512), 2537);
    LibApplication.callForInt(transaction, 4224);
  }

  private void setLayout()
  {
    // The resource is chosen by comparing a decoded string with a value from static call 126: 2716
    // when they match, 2991 otherwise.
    LibApplication.runWithInt(LibApplication.callNoArg(this, 14),
        LibApplication.resourceId(LibApplication.testWithObject(Application.decodeString(""),
        LibApplication.callNoArg(LibApplication.staticCall(126), 2453), 24) ? 2716 : 2991), 5454);
    // Text is built from a fresh object from static call 45 by five chained index-5 calls:
    // resource value 4331, a decoded string, fragment value 5725, another decoded string, then
    // resource value 4106; index 46 yields the result.
    Object composedText = LibApplication.callNoArg(LibApplication.callWithObject(LibApplication.callWithObject(LibApplication.callWithObject(LibApplication.callWithObject(LibApplication.callWithObject(LibApplication.staticCall(45),
        LibApplication.callWithInt(LibApplication.callNoArg(this, 199), LibApplication.resourceId(4331), 134), 5),
        Application.decodeString(""), 5), LibApplication.callNoArg(this, 5725), 5),
        Application.decodeString(""), 5),
        LibApplication.callWithInt(LibApplication.callNoArg(this, 199), LibApplication.resourceId(4106), 134), 5), 46);
    // This branch and the next test the same host value (index 1006) against different decoded
    // strings; the first match wins, and the else branch handles every other value.
    if (LibApplication.testWithObject(Application.decodeString(""),
        LibApplication.callNoArg(LibApplication.callNoArg(this, 14), 1006), 24)) {
      LibApplication.runWithObject(LibApplication.callNoArg(this, 14),
          LibApplication.callWithInt(this, LibApplication.resourceId(4693), 400), 383);
      LibApplication.runWithInt(LibApplication.callNoArg(LibApplication.callNoArg(this, 14), 93), 0, 923);
      LibApplication.runWithObject(LibApplication.callNoArg(LibApplication.callNoArg(this, 14), 93), LibApplication.callNoArg(composedText, 380),
          133);
      LibApplication.runWithObject(LibApplication.callNoArg(LibApplication.callNoArg(this, 14), 477),
          LibApplication.callNoArg(LibApplication.callWithInt(LibApplication.callNoArg(this, 199), LibApplication.resourceId(579),
          134), 380), 133);
    } else if (LibApplication.testWithObject(Application.decodeString(""),
        LibApplication.callNoArg(LibApplication.callNoArg(this, 14), 1006), 24)) {
      LibApplication.runWithObject(LibApplication.callNoArg(this, 14),
          LibApplication.callWithInt(this, LibApplication.resourceId(2859), 400), 383);
      // Like the first branch, this one passes 0 through index 923 to child 93; here that child
      // also gets four zero ints and a decoded string along with the host.
      LibApplication.runWithInt(LibApplication.callNoArg(LibApplication.callNoArg(this, 14), 93), 0, 923);
      LibApplication.runWithObject(LibApplication.callNoArg(LibApplication.callNoArg(this, 14), 93),
          LibApplication.callWithInt(this, LibApplication.resourceId(6130), 400), 133);
      LibApplication.runWithFourInts(LibApplication.callNoArg(LibApplication.callNoArg(this, 14), 93), 0, 0, 0, 0, 4186);
      LibApplication.runWithTwoObjects(LibApplication.callNoArg(LibApplication.callNoArg(this, 14), 93),
          LibApplication.callNoArg(this, 14), Application.decodeString(""),
          179);
    } else {
      // Applies the composed text through a different child path (indexes 4806 and 2450) and gives
      // resource value 579 to the host through index 319.
      LibApplication.runWithObject(LibApplication.callNoArg(LibApplication.callNoArg(LibApplication.callNoArg(this, 14), 4806), 2450),
          LibApplication.callNoArg(composedText, 380), 133);
      LibApplication.runWithObject(LibApplication.callNoArg(this, 14),
          LibApplication.callWithInt(LibApplication.callNoArg(this, 199), LibApplication.resourceId(579), 134), 319);
    }
  }

  /**
   * Creates the fragment and an arguments object through static calls, stores mobileNumber under a
   * decoded key, then attaches the arguments; a null mobileNumber is passed on unchecked.
   */
  public static CreateWalletPinFragment getInstance(String mobileNumber)
  {
    Object fragment = LibApplication.staticCall(4116);
    Object arguments = LibApplication.staticCall(3608);
    LibApplication.runWithTwoObjects(arguments,
        Application.decodeString(""), mobileNumber,
        2532);
    LibApplication.runWithObject(fragment, arguments, 3399);
    return (CreateWalletPinFragment) fragment;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle)
  {
    // Unlike the dialog list, this view is built with the container group passed in, still with
    // false.
    Object view = LibApplication.callWithThreeArgs(inflater, LibApplication.resourceId(4114), group, false, 4450);
    LibApplication.runWithObject(this, LibApplication.callWithInt(view, LibApplication.resourceId(3059), 22), 1098);
    LibApplication.runWithObject(LibApplication.callNoArg(this, 240), LibApplication.callNoArg(this, 14), 6094);
    LibApplication.runWithInt(LibApplication.callNoArg(this, 240), 6, 3215);
    LibApplication.runWithObject(LibApplication.callNoArg(this, 240), LibApplication.callNoArg(this, 4600), 3381);
    LibApplication.runWithObject(LibApplication.callNoArg(this, 240), LibApplication.callNoArg(this, 1972), 5368);
    // Reads the stored number only when arguments exist, which avoids a null dereference on a bare
    // constructor instance.
    if (LibApplication.callNoArg(this, 667) != null) {
      LibApplication.runWithObject(this,
          LibApplication.callWithObject(LibApplication.callNoArg(this, 667),
          Application.decodeString(""),
          2079), 6200);
    }
    // Runs last, after the digits field is configured and the number is restored, so whatever it
    // reads already sees both.
    LibApplication.runMethod(this, 2149);
    return (View) view;
  }

  @Override
  public void onResume()
  {
    // The fragment-level call at index 3609 runs before the digits field's target method.
    LibApplication.runMethod(this, 3609);
    LibApplication.runTargetMethod(LibApplication.callNoArg(this, 240), 5015);
  }
}
