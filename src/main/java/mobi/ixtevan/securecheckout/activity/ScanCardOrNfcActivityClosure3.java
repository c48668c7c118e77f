/*
 * Click handler that gets an object from ii_18 with NFCScanTutorialActivity.class and passes it to
 * ii_33 with request code 707. A later 707 result is the case that
 * ScanCardOrNfcActivity.onActivityResult handles in its first branch.
 */
package mobi.ixtevan.securecheckout.activity;

import android.view.View;

import mobi.ixtevan.securecheckout.LibApplication;

class ScanCardOrNfcActivityClosure3 implements View.OnClickListener {
   final ScanCardOrNfcActivity activity;

   ScanCardOrNfcActivityClosure3(ScanCardOrNfcActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onClick(View view) {
      Object intent = LibApplication.ii_18(LibApplication.ii_14(this, 866), NFCScanTutorialActivity.class, 139);
      LibApplication.ii_33(LibApplication.ii_14(this, 866), intent, 707, 5956);
   }
}
