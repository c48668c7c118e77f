/*
 * Activity whose onCreate, after the shared base call and one ii_27 call, iterates the array
 * returned by ii_64 with 1918 and makes an ii_25 call with 946 for each element.
 */
package mobi.ixtevan.securecheckout.activity;

import android.os.Bundle;

import mobi.ixtevan.securecheckout.Application;
import mobi.ixtevan.securecheckout.LibApplication;

public class SmsResultActivity extends BaseActivity {
   @Override
   protected void onCreate(Bundle savedInstanceState) {
      LibApplication.ii_32(this, savedInstanceState, 2942);
      LibApplication.ii_27(this, LibApplication.i_4(1427), 5095);
      // The loop runs only when the i_4(924) value is at least 19; otherwise onCreate ends right
      // after setup.
      if(LibApplication.i_4(924) >= 19) {
         // An empty array skips the loop, while a null result would throw NullPointerException in
         // the for-each.
         for(Object message : (Object[]) LibApplication.ii_64(LibApplication.ii_14(this, 5349), 1918)) {
            LibApplication.ii_25(LibApplication.ii_14(LibApplication.ii_18(LibApplication.ii_18(LibApplication.i_12(45), Application.decrypt(""), 5), LibApplication.ii_14(message, 1274), 5), 46), 946);
         }
      }

   }
}
