/*
 * Layout listener capturing a ValidateDialog and a Context that, on each global layout pass, runs
 * two steps starting from values read off this listener.
 */
package mobi.ixtevan.securecheckout.widget;

import android.content.Context;
import android.view.ViewTreeObserver;

import mobi.ixtevan.securecheckout.LibApplication;

class ValidateDialogClosure3 implements ViewTreeObserver.OnGlobalLayoutListener {
   final ValidateDialog dialog;
   final Context context;

   ValidateDialogClosure3(ValidateDialog dialog, Context context) {
      this.dialog = dialog;
      this.context = context;
   }

   @Override
   public void onGlobalLayout() {
      // Passes this listener itself as the argument, reached through the same 1057 then 1156 chain
      // that init uses on the dialog.
      LibApplication.ii_32(LibApplication.ii_14(LibApplication.ii_14(LibApplication.ii_14(this, 572), 1057), 1156),
              this, 2939);
      LibApplication.ii_32(LibApplication.ii_14(LibApplication.ii_14(this, 572), 1222),
              LibApplication.ii_14(LibApplication.ii_14(this, 5719), 1258), 2980);
   }
}
