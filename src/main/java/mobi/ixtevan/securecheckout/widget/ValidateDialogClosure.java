/*
 * Click listener capturing a ValidateDialog and a Context; onClick ignores the clicked view and
 * runs a single step that hands one value read from this listener to another.
 */
package mobi.ixtevan.securecheckout.widget;

import android.content.Context;
import android.view.View;

import mobi.ixtevan.securecheckout.LibApplication;

class ValidateDialogClosure implements View.OnClickListener {
   final ValidateDialog dialog;
   final Context context;

   ValidateDialogClosure(ValidateDialog dialog, Context context) {
      this.dialog = dialog;
      this.context = context;
   }

   @Override
   public void onClick(View view) {
      LibApplication.ii_32(LibApplication.ii_14(this, 2762), LibApplication.ii_14(this, 5826), 4488);
   }
}
