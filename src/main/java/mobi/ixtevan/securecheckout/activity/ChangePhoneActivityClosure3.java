/*
 * Handles the phone-change request result, holding the dial code and number given at construction.
 * On success it passes the joined text, an empty string, a fixed decrypted value, true, false and
 * null to id 4386 on the object from id 526, then runs id 1354; on failure it forwards message and
 * status through id 2850.
 */
package mobi.ixtevan.securecheckout.activity;

import mobi.ixtevan.securecheckout.Application;
import mobi.ixtevan.securecheckout.LibApplication;
import mobi.ixtevan.securecheckout.com.NetworkListener;

import org.json.JSONObject;

class ChangePhoneActivityClosure3 implements NetworkListener {
    final ChangePhoneActivity activity;
    final String dialCode;
    final String phoneNumber;

    ChangePhoneActivityClosure3(ChangePhoneActivity changePhoneActivity, String dialCode, String phoneNumber) {
        super();
        this.activity = changePhoneActivity;
        this.dialCode = dialCode;
        this.phoneNumber = phoneNumber;
    }

    @Override
    public void onSuccess(JSONObject jsonObject, String message) {
        // The joined text uses the same builder steps, 45, 5 and 46, as changePhone.
        LibApplication.invokeWithSixArgs(LibApplication.invokeObject(this, 526),
                LibApplication.invokeObject(LibApplication.invokeObjectWithArg(LibApplication.invokeObjectWithArg(LibApplication.createInstance(45),
                LibApplication.invokeObject(this, 3518), 5), LibApplication.invokeObject(this, 4912), 5), 46), "",
                Application.decrypt(""), true, false,
                null, 4386);
        LibApplication.invokeVoid(LibApplication.invokeObject(this, 526), 1354);
    }

    @Override
    public void onFailure(JSONObject jsonObject, String message, boolean status) {
        LibApplication.invokeWithArgAndFlag(LibApplication.invokeObject(this, 526), message, status, 2850);
    }
}
