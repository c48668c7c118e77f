/*
 * Sets up the change-phone screen, checks the entered number and controls how the screen closes,
 * all through LibApplication's numeric ids. onCreate fills three slots from lookups, wires the
 * phone widget and done button, and sets a background. changePhone reads the dial code and number
 * from the widget object, shows a message if the number fails check 2182, and otherwise submits
 * the joined text with a second object. Permission result 124 reruns the step that access$000
 * exposes.
 */
package mobi.ixtevan.securecheckout.activity;

import android.os.Bundle;
import android.widget.RelativeLayout;

import mobi.ixtevan.securecheckout.Application;
import mobi.ixtevan.securecheckout.LibApplication;
import mobi.ixtevan.securecheckout.widget.MasterpassTextView;
import mobi.ixtevan.securecheckout.widget.PhoneNumberWidget;

// Members and framework calls are reached through LibApplication's id-based dispatch.
public class ChangePhoneActivity extends BaseActivity {

    private RelativeLayout mainLayout;
    private MasterpassTextView doneButton;
    private PhoneNumberWidget phoneNumberWidget;
    private String blurPath;

    /**
     * Gives listener classes in this package the id 1291 action, the same one
     * onRequestPermissionsResult runs for request code 124.
     */
    static void access$000(ChangePhoneActivity activity) {
        LibApplication.invokeVoid(activity, 1291);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        LibApplication.invokeVoidWithArg(this, savedInstanceState, 2942);
        LibApplication.invokeVoidWithInt(this, LibApplication.intConstant(2730), 4117);
        LibApplication.invokeVoidWithArg(this,
                LibApplication.invokeObjectWithArg(LibApplication.invokeObject(this, 5602),
                Application.decrypt(""), 140), 2257);
        // Three lookups share id 356 with different constants; constants 4827 and 3817 also appear
        // in ChangeEmailActivity's lookups.
        LibApplication.invokeVoidWithArg(this, LibApplication.invokeObjectWithInt(this, LibApplication.intConstant(4827), 356), 5409);
        LibApplication.invokeVoidWithArg(this, LibApplication.invokeObjectWithInt(this, LibApplication.intConstant(3817), 356), 1640);
        LibApplication.invokeVoidWithArg(this, LibApplication.invokeObjectWithInt(this, LibApplication.intConstant(3767), 356), 2717);
        LibApplication.invokeVoidWithArg(LibApplication.invokeObject(this, 784), LibApplication.invokeObject(this, 4190), 2632);
        LibApplication.invokeVoidWithArg(LibApplication.invokeObject(this, 5830), LibApplication.invokeObject(this, 5946), 423);
        // Same background sequence as ChangeEmailActivity, ids 5843, 2905 and 5442, here applied
        // to the view from id 865 with source 3577.
        Object background = LibApplication.invokeObjectWithArg(this, LibApplication.invokeObject(this, 3577), 5843);
        LibApplication.invokeVoidWithArg(LibApplication.invokeObject(this, 865), background, 2905);
        LibApplication.invokeVoidWithArg(LibApplication.invokeObject(this, 865), LibApplication.invokeObject(this, 5893), 5442);
    }

    private void changePhone() {
        // Both parts come from the widget object returned by id 784, which onCreate configured
        // with the value of id 4190.
        Object dialCode = LibApplication.invokeObject(LibApplication.invokeObject(this, 784), 4658);
        Object phoneNumber = LibApplication.invokeObject(LibApplication.invokeObject(this, 784), 6205);

        // If check 2182 fails on the number, a message from constant 5637 is shown with flag 0 and
        // no request is made; the dial code is not checked here.
        if (!LibApplication.invokeBoolean(phoneNumber, 2182)) {
            LibApplication.invokeVoid(LibApplication.invokeObjectWithArgAndInt(this,
                    LibApplication.invokeObjectWithInt(LibApplication.invokeObject(this, 1831), LibApplication.intConstant(5637), 134), 0, 983), 675);
        } else {
            // Builds the combined dial code and number text
            LibApplication.invokeVoidWithTwoArgs(this,
                    LibApplication.invokeObject(LibApplication.invokeObjectWithArg(LibApplication.invokeObjectWithArg(LibApplication.createInstance(45), dialCode, 5), phoneNumber,
                    5), 46), LibApplication.invokeObjectWithTwoArgs(this, dialCode, phoneNumber, 6108), 1311);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only request code 124 triggers an action; any other code leaves the screen unchanged.
        switch (requestCode) {
            case 124:
                LibApplication.invokeVoid(this, 1291);
                break;
        }
    }

    /**
     * finish, finishAffinity and onBackPressed each end with id 3561 and two zeros, where
     * ChangeEmailActivity uses 3731.
     */
    @Override
    public void finish() {
        LibApplication.invokeVoid(this, 6044);
        LibApplication.invokeVoidWithTwoInts(this, 0, 0, 3561);
    }

    @Override
    public void finishAffinity() {
        LibApplication.invokeVoid(this, 3640);
        LibApplication.invokeVoidWithTwoInts(this, 0, 0, 3561);
    }

    @Override
    public void onBackPressed() {
        LibApplication.invokeVoid(this, 5875);
        LibApplication.invokeVoidWithTwoInts(this, 0, 0, 3561);
    }

}
