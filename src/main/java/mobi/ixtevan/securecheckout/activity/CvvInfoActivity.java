/*
 * An activity that, on creation, hands on its saved state, applies a constant and stores two
 * looked-up views. It sets one text only for some values read from the object at slot 3854. Back
 * presses and updateFonts follow the same call pattern.
 */
package mobi.ixtevan.securecheckout.activity;

import android.os.Bundle;
import android.widget.RelativeLayout;

import mobi.ixtevan.securecheckout.Application;
import mobi.ixtevan.securecheckout.LibApplication;
import mobi.ixtevan.securecheckout.widget.MasterpassTextView;

// Members and framework calls are reached through LibApplication's numbered dispatch.
public class CvvInfoActivity extends BaseActivity{

    private MasterpassTextView doneTextView;
    private RelativeLayout mainLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        LibApplication.invokeVoidWithArg(this, savedInstanceState, 2942);
        LibApplication.invokeVoidWithInt(this, LibApplication.intConstant(1307), 5155);

        LibApplication.invokeVoidWithArg(this, LibApplication.invokeWithInt(this, LibApplication.intConstant(3817), 772), 2582);
        LibApplication.invokeVoidWithArg(this, LibApplication.invokeWithInt(this, LibApplication.intConstant(2135), 772), 5899);

        Object cardTypeGuid = LibApplication.invokeWithArg(LibApplication.getValue(this, 3854),
                Application.decodeString(""),
                140);

        // cardTypeGuid is tested through entry 260. Only when that test is false is it converted
        // through 5843 and set on the view at slot 2566. Otherwise that view is left unchanged.
        if (!LibApplication.invokeBoolean(cardTypeGuid, 260)) {
            LibApplication.invokeVoidWithArg(LibApplication.getValue(this, 2566), LibApplication.invokeWithArg(this, cardTypeGuid, 5843), 2905);
        }

        // Passes the value at slot 5446 to the view at slot 4253 through entry 423.
        // EditUserInfoActivity uses the same entry for its three views.
        LibApplication.invokeVoidWithArg(LibApplication.getValue(this, 4253), LibApplication.getValue(this, 5446), 423);
        LibApplication.invokeVoid(this, 5431);
    }

    @Override
    public void onBackPressed() {
        // Entry 5875 runs before the (0, 0) call through 3631. EditUserInfoActivity pairs entry
        // 5875 with 2346 instead.
        LibApplication.invokeVoid(this, 5875);
        LibApplication.invokeVoidWithTwoInts(this, 0, 0, 3631);
    }

    private void updateFonts() {
        LibApplication.invokeStaticWithThreeArgs(LibApplication.getValue(this, 4253), this,
                Application.decodeString(""), 179);
    }
}
