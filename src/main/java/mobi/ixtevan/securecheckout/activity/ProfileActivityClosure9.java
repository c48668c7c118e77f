/*
 * Click handler that reads two values through the owning screen, flags each one that trips the
 * ii_48 check with 260, and hands both values to ii_37 only when neither was flagged.
 */
package mobi.ixtevan.securecheckout.activity;

import android.view.View;

import mobi.ixtevan.securecheckout.LibApplication;

class ProfileActivityClosure9 implements View.OnClickListener {
   final ProfileActivity activity;

   ProfileActivityClosure9(ProfileActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onClick(View view) {
      Object firstFieldText = LibApplication.ii_14(LibApplication.ii_14(LibApplication.ii_14(LibApplication.ii_14(this, 79), 1013), 311), 369);
      Object secondFieldText = LibApplication.ii_14(LibApplication.ii_14(LibApplication.ii_14(LibApplication.ii_14(this, 79), 706), 311), 369);
      // non-zero once one of the two fields was flagged as empty
      int errorFlag;
      // Both checks run with no return between them, so when both values trip the check each one
      // gets its own ii_32 call before the handler stops.
      if(LibApplication.ii_48(firstFieldText, 260)) {
         LibApplication.ii_32(LibApplication.ii_14(LibApplication.ii_14(this, 79), 1013), LibApplication.ii_15(LibApplication.ii_14(this, 79), LibApplication.i_4(785), 387), 396);
         errorFlag = 1;
      } else {
         errorFlag = 0;
      }

      if(LibApplication.ii_48(secondFieldText, 260)) {
         LibApplication.ii_32(LibApplication.ii_14(LibApplication.ii_14(this, 79), 706), LibApplication.ii_15(LibApplication.ii_14(this, 79), LibApplication.i_4(785), 387), 396);
         errorFlag = 1;
      }

      if(errorFlag != 0) {
         return;
      }

      // Reached only with errorFlag still 0. For example, if the first value trips the check and
      // the second does not, errorFlag is 1, the method returns, and ii_37 is never called.
      LibApplication.ii_37(LibApplication.ii_14(this, 79), firstFieldText, secondFieldText, LibApplication.ii_14(this, 3928), 1277);
   }
}
