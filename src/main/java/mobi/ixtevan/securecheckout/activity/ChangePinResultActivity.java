/*
 * Shows the PIN-change result screen: onCreate passes on saved state, applies constant 1192, fills
 * the done slot from a lookup, attaches the value of id 5421 to the object of id 1506 with the id
 * 423 the other screens use, and ends with id 3384.
 */
package mobi.ixtevan.securecheckout.activity;

import android.os.Bundle;

import mobi.ixtevan.securecheckout.LibApplication;
import mobi.ixtevan.securecheckout.widget.MasterpassTextView;

// Members and framework calls are reached through LibApplication's id-based dispatch.
public class ChangePinResultActivity extends BaseActivity {

    private MasterpassTextView doneTextView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        LibApplication.invokeVoidWithArg(this, savedInstanceState, 2942);
        LibApplication.invokeVoidWithInt(this, LibApplication.intConstant(1192), 2870);
        LibApplication.invokeVoidWithArg(this, LibApplication.invokeObjectWithInt(this, LibApplication.intConstant(2135), 2466), 5243);
        LibApplication.invokeVoidWithArg(LibApplication.invokeObject(this, 1506), LibApplication.invokeObject(this, 5421), 423);
        LibApplication.invokeVoid(this, 3384);
    }
}
