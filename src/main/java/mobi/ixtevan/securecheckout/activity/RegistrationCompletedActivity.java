/*
 * Screen whose onCreate runs a fixed setup sequence of LibApplication calls on itself. The
 * sequence is the shared base call with the saved state, then three values read by key from the
 * ii_14(this, 445) source, then four lookups by i_4 id. After that come two optional steps, one
 * guarded by an ii_48 check and one by a null check. Finally, one listener object is attached to
 * two targets. A static accessor exposes one more value, as a String, to other classes in the
 * package.
 */
package mobi.ixtevan.securecheckout.activity;

import android.os.Bundle;
import android.widget.RelativeLayout;

import mobi.ixtevan.securecheckout.Application;
import mobi.ixtevan.securecheckout.LibApplication;
import mobi.ixtevan.securecheckout.widget.MasterpassImageView;
import mobi.ixtevan.securecheckout.widget.MasterpassTextView;

public class RegistrationCompletedActivity extends BaseActivity {
   /**
    * Each of the three key strings is computed once, when the class is initialised, by
    * Application.decrypt.
    */
   public static final String EXTRA_MESSAGE_TO_SHOW = Application.decrypt("");
   public static final String EXTRA_FROM = Application.decrypt("");
   public static final String EXTRA_SCREENSHOT_PATH = Application.decrypt("");
   private RelativeLayout mainLayout;
   private MasterpassImageView logoImageView;
   private MasterpassTextView mainTextView;
   private MasterpassTextView doneTextView;
   private String messageToShow;
   private String from;
   private String blurPath;

   /**
    * Package-visible static accessor that returns the ii_14(activity, 2503) result cast to String.
    * The cast passes null through and throws ClassCastException for any non-String object.
    */
   static String access$000(RegistrationCompletedActivity activity) {
      return (String) LibApplication.ii_14(activity, 2503);
   }

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      // Runs first, with the saved state. All three activities here begin their onCreate with this
      // same call.
      LibApplication.ii_32(this, savedInstanceState, 2942);
      LibApplication.ii_27(this, LibApplication.i_4(5723), 1661);
      LibApplication.ii_32(this, LibApplication.ii_18(LibApplication.ii_14(this, 445), Application.decrypt(""), 140), 4382);
      LibApplication.ii_32(this, LibApplication.ii_18(LibApplication.ii_14(this, 445), Application.decrypt(""), 140), 1157);
      LibApplication.ii_32(this, LibApplication.ii_18(LibApplication.ii_14(this, 445), Application.decrypt(""), 140), 1560);
      LibApplication.ii_32(this, LibApplication.ii_15(this, LibApplication.i_4(3817), 275), 4737);
      LibApplication.ii_32(this, LibApplication.ii_15(this, LibApplication.i_4(2061), 275), 5585);
      LibApplication.ii_32(this, LibApplication.ii_15(this, LibApplication.i_4(3963), 275), 4078);
      LibApplication.ii_32(this, LibApplication.ii_15(this, LibApplication.i_4(2135), 275), 1809);
      LibApplication.ii_32(LibApplication.ii_14(this, 4961), LibApplication.ii_14(this, 1258), 2980);
      // The ii_32 call with 133 is skipped whenever the ii_48 check on the 563 value is true.
      if(!LibApplication.ii_48(LibApplication.ii_14(this, 563), 260)) {
         LibApplication.ii_32(LibApplication.ii_14(this, 1805), LibApplication.ii_14(this, 563), 133);
      }

      // When there is no 750 value, both the 5843 and 2905 calls are skipped.
      if(LibApplication.ii_14(this, 750) != null) {
         Object background = LibApplication.ii_18(this, LibApplication.ii_14(this, 750), 5843);
         LibApplication.ii_32(LibApplication.ii_14(this, 1048), background, 2905);
      }

      // Fetched once, so that the very same object is passed to both targets below.
      Object listener = LibApplication.ii_14(this, 3088);
      LibApplication.ii_32(LibApplication.ii_14(this, 2674), listener, 423);
      LibApplication.ii_32(LibApplication.ii_14(this, 1048), listener, 5442);
   }
}
