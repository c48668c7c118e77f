/*
 * Activity that offers two routes to card data and turns either outcome into the same three-value
 * result. The three values are put into the ii_14(this, 598) intent, the intent is passed with -1
 * to ii_31, and then ii_25 is called with 997. Results arrive in onActivityResult under request
 * code 707, which ScanCardOrNfcActivityClosure3 uses, or 123. After a granted 123 permission,
 * onRequestPermissionsResult makes the same ii_25 call with 3411 that
 * ScanCardOrNfcActivityClosure2 makes. Back, finish and finishAffinity each end with the same
 * ii_28 call.
 */
package mobi.ixtevan.securecheckout.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import mobi.ixtevan.securecheckout.Application;
import mobi.ixtevan.securecheckout.LibApplication;
import mobi.ixtevan.securecheckout.widget.MasterpassTextView;

public class ScanCardOrNfcActivity extends BaseActivity {
   /**
    * Request code 707 is sent by ScanCardOrNfcActivityClosure3 and matched as a literal in
    * onActivityResult.
    */
   private static final int REQUEST_CODE_SCAN_NFC = 707;
   public static final String EXTRA_CARD_NUMBER = Application.decrypt("");
   public static final String EXTRA_EXPIRY_MONTH = Application.decrypt("");
   public static final String EXTRA_EXPIRY_YEAR = Application.decrypt("");
   public static final String EXTRA_EXPIRY_DATE = Application.decrypt("");
   /**
    * Request code 123 is matched as a literal in both onActivityResult and
    * onRequestPermissionsResult.
    */
   public static final int MY_SCAN_REQUEST_CODE = 123;
   private RelativeLayout mainLayout;
   private LinearLayout nfcTapLayout;
   private LinearLayout scanCardLayout;
   private MasterpassTextView scanByCameraTextView;
   private MasterpassTextView nfcScanTextView;
   private String path;

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      LibApplication.ii_32(this, savedInstanceState, 2942);
      LibApplication.ii_27(this, LibApplication.i_4(1485), 4315);
      LibApplication.ii_32(this, LibApplication.ii_18(LibApplication.ii_14(this, 598), Application.decrypt(""), 140), 4052);
      LibApplication.ii_32(this, LibApplication.ii_15(this, LibApplication.i_4(3888), 144), 2361);
      LibApplication.ii_32(this, LibApplication.ii_15(this, LibApplication.i_4(1755), 144), 3871);
      LibApplication.ii_32(this, LibApplication.ii_15(this, LibApplication.i_4(2086), 144), 5106);
      LibApplication.ii_32(this, LibApplication.ii_15(this, LibApplication.i_4(4197), 144), 3357);
      LibApplication.ii_32(this, LibApplication.ii_15(this, LibApplication.i_4(6018), 144), 5676);
      // With a 670 value, a background is built from it for the 412 target. Without one, the 412
      // target instead gets the fixed int -16777216 through ii_27.
      if(LibApplication.ii_14(this, 670) != null) {
         Object background = LibApplication.ii_18(this, LibApplication.ii_14(this, 670), 5843);
         LibApplication.ii_32(LibApplication.ii_14(this, 412), background, 2905);
      } else {
         LibApplication.ii_27(LibApplication.ii_14(this, 412), -16777216, 1374);
      }

      // Each of the three targets gets its own listener value; the 1477 and 3741 targets are wired
      // with the same 854 call.
      LibApplication.ii_32(LibApplication.ii_14(this, 412), LibApplication.ii_14(this, 3471), 5442);
      LibApplication.ii_32(LibApplication.ii_14(this, 1477), LibApplication.ii_14(this, 2642), 854);
      LibApplication.ii_32(LibApplication.ii_14(this, 3741), LibApplication.ii_14(this, 5054), 854);
      // Runs last, after every listener has been attached.
      LibApplication.ii_25(this, 4832);
   }

   /**
    * Applies the same ii_36 call with 179 to two targets, each time passing this activity and a
    * decrypted string.
    */
   private void updateFonts() {
      LibApplication.ii_36(LibApplication.ii_14(this, 2381), this, Application.decrypt(""), 179);
      LibApplication.ii_36(LibApplication.ii_14(this, 4645), this, Application.decrypt(""), 179);
   }

   @Override
   protected void onActivityResult(int requestCode, int resultCode, Intent data) {
      // Receives every result first, before any request code is examined.
      LibApplication.ii_30(this, requestCode, resultCode, data, 4295);
      // -1 is Activity.RESULT_OK. A 707 result with any other result code falls through to the
      // else-if, whose requestCode == 123 test fails, so nothing else happens. A 707 OK result
      // with null data, or with data failing the ii_51 check, also does nothing.
      if(resultCode == -1 && requestCode == 707) {
         if(data != null && LibApplication.ii_51(data, Application.decrypt(""), 333)) {
            Object cardNumber = LibApplication.ii_18(data, Application.decrypt(""), 140);
            Object expiryMonth = LibApplication.ii_18(data, Application.decrypt(""), 140);
            Object expiryYear = LibApplication.ii_18(data, Application.decrypt(""), 140);
            Object resultIntent = LibApplication.ii_14(this, 598);
            LibApplication.ii(resultIntent, Application.decrypt(""), cardNumber, 110);
            LibApplication.ii(resultIntent, Application.decrypt(""), expiryMonth, 110);
            LibApplication.ii(resultIntent, Application.decrypt(""), expiryYear, 110);
            LibApplication.ii_31(this, -1, resultIntent, 624);
            LibApplication.ii_25(this, 997);
         }
      } else if(requestCode == 123 && data != null && LibApplication.ii_51(data, Application.decrypt(""), 333)) {
         Object card = LibApplication.ii_18(data, Application.decrypt(""), 1090);
         Object cardNumber = LibApplication.ii_14(card, 1405);
         boolean expiryValid = LibApplication.ii_48(card, 4262);
         // The year starts empty and is replaced only when the ii_48 check with 4262 is true. The
         // month is assigned in both branches, so when that check fails both values are empty
         // strings.
         Object expiryYear = "";
         Object expiryMonth;
         if(expiryValid) {
            // Month and year each go through the same chain: the ii_5 int from the card is
            // combined via 811 with the i_12(45) object, then passed through the 5 call with ""
            // and the 46 call.
            expiryMonth = LibApplication.ii_14(LibApplication.ii_18(LibApplication.ii_15(LibApplication.i_12(45), LibApplication.ii_5(card, 5267), 811), "", 5), 46);
            expiryYear = LibApplication.ii_14(LibApplication.ii_18(LibApplication.ii_15(LibApplication.i_12(45), LibApplication.ii_5(card, 2077), 811), "", 5), 46);
         } else {
            expiryMonth = "";
         }

         // From here the steps match the 707 branch: three ii calls with 110 into the intent, then
         // -1 and the intent to ii_31, then ii_25 with 997.
         Object resultIntent = LibApplication.ii_14(this, 598);
         LibApplication.ii(resultIntent, Application.decrypt(""), cardNumber, 110);
         LibApplication.ii(resultIntent, Application.decrypt(""), expiryMonth, 110);
         LibApplication.ii(resultIntent, Application.decrypt(""), expiryYear, 110);
         LibApplication.ii_31(this, -1, resultIntent, 624);
         LibApplication.ii_25(this, 997);
      }

   }

   @Override
   public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
      LibApplication.ii(this, requestCode, permissions, grantResults, 2664);
      // The length test comes first, so an empty grantResults array cannot throw. 0 is
      // PackageManager.PERMISSION_GRANTED, and only a granted 123 request leads to the 3411 call.
      if(requestCode == 123 && grantResults.length > 0 && grantResults[0] == 0) {
         LibApplication.ii_25(this, 3411);
      }

   }

   @Override
   public void onBackPressed() {
      // Back, finish and finishAffinity each make their own ii_25 call and then the same ii_28
      // call with two zero arguments.
      LibApplication.ii_25(this, 5875);
      LibApplication.ii_28(this, 0, 0, 2828);
   }

   @Override
   public void finish() {
      LibApplication.ii_25(this, 6044);
      LibApplication.ii_28(this, 0, 0, 2828);
   }

   @Override
   public void finishAffinity() {
      LibApplication.ii_25(this, 3640);
      LibApplication.ii_28(this, 0, 0, 2828);
   }
}
