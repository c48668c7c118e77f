package mobi.ixtevan.securecheckout.activity;

import android.view.View;

import mobi.ixtevan.securecheckout.Application;
import mobi.ixtevan.securecheckout.LibApplication;

class RegistrationCompletedActivityClosure implements View.OnClickListener {
   final RegistrationCompletedActivity activity;

   RegistrationCompletedActivityClosure(RegistrationCompletedActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onClick(View view) {
      Object from = LibApplication.ii_14(LibApplication.ii_14(this, 422), 3998);
      if((LibApplication.ii_5(from, 467) != -500065122 || !LibApplication.ii_51(from, Application.decrypt(""), 24) ? -1 : 0) != 0) {
         LibApplication.ii_25(LibApplication.ii_14(this, 422), 2423);
      } else {
         LibApplication.ii_25(LibApplication.ii_14(this, 422), 719);
      }

   }
}
