/*
 * Click handler that makes one ii_25 call with 4492 on the value read through ii_14 with 3430,
 * keeping no state beyond the held activity.
 */
package mobi.ixtevan.securecheckout.activity;

import android.view.View;

import mobi.ixtevan.securecheckout.LibApplication;

class ScanCardOrNfcActivityClosure implements View.OnClickListener {
   final ScanCardOrNfcActivity activity;

   ScanCardOrNfcActivityClosure(ScanCardOrNfcActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onClick(View view) {
      LibApplication.ii_25(LibApplication.ii_14(this, 3430), 4492);
   }
}
