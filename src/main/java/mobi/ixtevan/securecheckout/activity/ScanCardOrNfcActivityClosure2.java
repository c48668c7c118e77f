/*
 * Click handler that makes the same ii_25 call with 3411 that ScanCardOrNfcActivity makes after a
 * granted permission result for request code 123.
 */
package mobi.ixtevan.securecheckout.activity;

import android.view.View;

import mobi.ixtevan.securecheckout.LibApplication;

class ScanCardOrNfcActivityClosure2 implements View.OnClickListener {
   final ScanCardOrNfcActivity activity;

   ScanCardOrNfcActivityClosure2(ScanCardOrNfcActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onClick(View view) {
      LibApplication.ii_25(LibApplication.ii_14(this, 2572), 3411);
   }
}
