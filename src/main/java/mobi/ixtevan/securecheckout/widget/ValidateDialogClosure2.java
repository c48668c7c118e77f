/*
 * Click listener capturing a ValidateDialog; onClick ignores the clicked view and runs one step on
 * the value reached through ids 6007 then 3794.
 */
package mobi.ixtevan.securecheckout.widget;

import android.view.View;

import mobi.ixtevan.securecheckout.LibApplication;

class ValidateDialogClosure2 implements View.OnClickListener {
   final ValidateDialog dialog;

   ValidateDialogClosure2(ValidateDialog dialog) {
      this.dialog = dialog;
   }

   @Override
   public void onClick(View view) {
      LibApplication.ii_25(LibApplication.ii_14(LibApplication.ii_14(this, 6007), 3794), 2056);
   }
}
