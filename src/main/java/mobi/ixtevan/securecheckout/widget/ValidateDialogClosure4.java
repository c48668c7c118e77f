/*
 * Volley response listener capturing a ValidateDialog; onResponse ignores the JSON body and runs
 * the same 3794 and 2056 step as the second click listener, starting from id 3058.
 */
package mobi.ixtevan.securecheckout.widget;

import com.android.volley.Response;

import mobi.ixtevan.securecheckout.LibApplication;

import org.json.JSONObject;

class ValidateDialogClosure4 implements Response.Listener<JSONObject> {
   final ValidateDialog dialog;

   ValidateDialogClosure4(ValidateDialog dialog) {
      this.dialog = dialog;
   }

   @Override
   public void onResponse(JSONObject response) {
      LibApplication.ii_25(LibApplication.ii_14(LibApplication.ii_14(this, 3058), 3794), 2056);
   }
}
