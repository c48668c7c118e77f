/*
 * Sets up the change-email screen and controls how it closes, with every member access and
 * framework call routed through LibApplication by numeric id. onCreate passes on the saved state,
 * fills four slots from lookups, wires values onto views and runs one optional step behind a
 * boolean check. The static accessors let the listener classes in this package reach the activity,
 * and the three exit paths end with one shared call.
 */
package mobi.ixtevan.securecheckout.activity;

import android.os.Bundle;
import android.widget.RelativeLayout;

import mobi.ixtevan.securecheckout.Application;
import mobi.ixtevan.securecheckout.LibApplication;
import mobi.ixtevan.securecheckout.widget.MasterpassEditText;
import mobi.ixtevan.securecheckout.widget.MasterpassTextView;

// Members and framework calls are reached through LibApplication's id-based dispatch.
public class ChangeEmailActivity extends BaseActivity {

    private RelativeLayout mainLayout;
    private MasterpassTextView doneButton;
    private MasterpassTextView titleTextView;
    private MasterpassEditText emailEditText;
    private String currentEmail;
    private boolean fromRecreate;

    /**
     * Package-level hook for the listener classes; it returns whatever id 6177 yields on the given
     * activity, cast to MasterpassEditText.
     */
    static MasterpassEditText access$000(ChangeEmailActivity activity) {
        return (MasterpassEditText) LibApplication.invokeObject(activity, 6177);
    }

    /**
     * Runs the same boolean check, id 3844, that onCreate uses to decide its optional step, so
     * listeners can ask the question onCreate asks.
     */
    static boolean access$100(ChangeEmailActivity activity) {
        return LibApplication.invokeBoolean(activity, 3844);
    }

    static String access$200(ChangeEmailActivity activity) {
        return (String) LibApplication.invokeObject(activity, 1645);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        LibApplication.invokeVoidWithArg(this, savedInstanceState, 2942);
        LibApplication.invokeVoidWithInt(this, LibApplication.intConstant(4708), 3556);
        // The four lookups share id 255 and differ only in the constant passed. Each result goes
        // to its own setter id, so swapping two constants swaps what those setters receive.
        LibApplication.invokeVoidWithArg(this, LibApplication.invokeObjectWithInt(this, LibApplication.intConstant(4827), 255), 1165);
        LibApplication.invokeVoidWithArg(this, LibApplication.invokeObjectWithInt(this, LibApplication.intConstant(2388), 255), 4283);
        LibApplication.invokeVoidWithArg(this, LibApplication.invokeObjectWithInt(this, LibApplication.intConstant(3817), 255), 4103);
        LibApplication.invokeVoidWithArg(this, LibApplication.invokeObjectWithInt(this, LibApplication.intConstant(3734), 255), 4812);
        LibApplication.invokeVoidWithFlag(this,
                LibApplication.invokeWithStringAndFlag(LibApplication.invokeObject(this, 657),
                Application.decrypt(""), false,
                693), 5152);
        LibApplication.invokeVoidWithArg(this,
                LibApplication.invokeObjectWithArg(LibApplication.invokeObject(this, 657),
                Application.decrypt(""), 140),
                3538);
        // Only when id 3844 reports true does the object from id 525 receive this extra value;
        // otherwise the step is skipped.
        if (LibApplication.invokeBoolean(this, 3844)) {
            LibApplication.invokeVoidWithArg(LibApplication.invokeObject(this, 525),
                    LibApplication.invokeObjectWithInt(this, LibApplication.intConstant(5265), 588), 133);
        }
        LibApplication.invokeVoidWithArg(LibApplication.invokeObject(this, 1908), LibApplication.invokeObject(this, 1794), 423);
        // The background is derived from the value of id 3620 and set on the view from id 614
        // before that same view gets its second value below.
        Object background = LibApplication.invokeObjectWithArg(this, LibApplication.invokeObject(this, 3620), 5843);
        LibApplication.invokeVoidWithArg(LibApplication.invokeObject(this, 614), background, 2905);
        LibApplication.invokeVoidWithTwoArgs(LibApplication.invokeObject(this, 525), this,
                Application.decrypt(""), 179);
        LibApplication.invokeVoidWithArg(LibApplication.invokeObject(this, 614), LibApplication.invokeObject(this, 1694), 5442);
    }


    /**
     * onBackPressed, finish and finishAffinity each run their own id and then the same call 3731
     * with two zeros, so a change to that trailing call belongs in all three.
     */
    @Override
    public void onBackPressed() {
        LibApplication.invokeVoid(this, 5875);
        LibApplication.invokeVoidWithTwoInts(this, 0, 0, 3731);
    }

    @Override
    public void finish() {
        LibApplication.invokeVoid(this, 6044);
        LibApplication.invokeVoidWithTwoInts(this, 0, 0, 3731);
    }

    @Override
    public void finishAffinity() {
        LibApplication.invokeVoid(this, 3640);
        LibApplication.invokeVoidWithTwoInts(this, 0, 0, 3731);
    }
}
