/*
 * An activity with three text views and a layout. onCreate stores four looked-up views and sets
 * one text derived from slot 3620 on the view at slot 2162. It then passes a value to each of
 * three views through entry 423. finish, finishAffinity and onBackPressed each run their own step
 * first and then the same (0, 0) call.
 */
package mobi.ixtevan.securecheckout.activity;

import android.os.Bundle;
import android.widget.RelativeLayout;

import mobi.ixtevan.securecheckout.LibApplication;
import mobi.ixtevan.securecheckout.widget.MasterpassTextView;

// Members and framework calls are reached through LibApplication's numbered dispatch.
public class EditUserInfoActivity extends BaseActivity {

    private MasterpassTextView logoutTextView;
    private MasterpassTextView editEmailTextView;
    private MasterpassTextView editPhoneTextView;
    private RelativeLayout mainLayout;

    /**
     * A static package-level bridge that runs entry 1268 on the given activity. It does no null
     * check, so the caller must pass a real instance.
     */
    static void access$000(EditUserInfoActivity activity) {
        LibApplication.invokeVoid(activity, 1268);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        LibApplication.invokeVoidWithArg(this, savedInstanceState, 2942);
        LibApplication.invokeVoidWithInt(this, LibApplication.intConstant(3127), 4420);

        LibApplication.invokeVoidWithArg(this, LibApplication.invokeWithInt(this, LibApplication.intConstant(3817), 287), 2619);
        LibApplication.invokeVoidWithArg(this, LibApplication.invokeWithInt(this, LibApplication.intConstant(5536), 287), 3496);
        LibApplication.invokeVoidWithArg(this, LibApplication.invokeWithInt(this, LibApplication.intConstant(5196), 287), 3685);
        LibApplication.invokeVoidWithArg(this, LibApplication.invokeWithInt(this, LibApplication.intConstant(3467), 287), 2531);

        // The value at slot 3620 is converted through 5843, the same entry CvvInfoActivity uses,
        // and is then set on the view at slot 2162.
        Object result = LibApplication.invokeWithArg(this, LibApplication.getValue(this, 3620), 5843);
        LibApplication.invokeVoidWithArg(LibApplication.getValue(this, 2162), result, 2905);

        LibApplication.invokeVoidWithArg(LibApplication.getValue(this, 1530), LibApplication.getValue(this, 3171), 423);
        LibApplication.invokeVoidWithArg(LibApplication.getValue(this, 3771), LibApplication.getValue(this, 2686), 423);
        LibApplication.invokeVoidWithArg(LibApplication.getValue(this, 3016), LibApplication.getValue(this, 2121), 423);
    }

    private void logout(){
        // Hands the value at slot 4317 to entry 5115 on this activity.
        LibApplication.invokeVoidWithArg(this, LibApplication.getValue(this, 4317), 5115);
    }

    @Override
    public void finish (){
        LibApplication.invokeVoid(this, 6044);
        // All three exit methods end with this (0, 0) call through entry 2346. Changing it
        // therefore affects finish, finishAffinity and back navigation alike.
        LibApplication.invokeVoidWithTwoInts(this, 0, 0, 2346);
    }

    @Override
    public void finishAffinity (){
        LibApplication.invokeVoid(this, 3640);
        LibApplication.invokeVoidWithTwoInts(this, 0, 0, 2346);
    }

    @Override
    public void onBackPressed() {
        LibApplication.invokeVoid(this, 5875);
        LibApplication.invokeVoidWithTwoInts(this, 0, 0, 2346);
    }
}
