/*
 * An activity whose lifecycle steps, setters and view updates all run as numbered calls into
 * LibApplication, so the logic that can be seen lies in the order of calls, the null checks and
 * the branches. onCreate hands on the saved state and applies one int constant. It then reads four
 * values from the object at slot 296 and stores each one, and finally runs three steps that take
 * no argument, in a fixed order. The public setters and updateTheme write to the same shared
 * objects: the header at slot 4806 and the two description views at slots 93 and 477. onPause runs
 * a base step and then two calls, each skipped when its target is null.
 */
package mobi.ixtevan.securecheckout.activity;

import android.app.Fragment;
import android.os.Bundle;
import android.text.SpannableString;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import mobi.ixtevan.securecheckout.Application;
import mobi.ixtevan.securecheckout.LibApplication;
import mobi.ixtevan.securecheckout.com.User;
import mobi.ixtevan.securecheckout.widget.MasterpassHeader;
import mobi.ixtevan.securecheckout.widget.MasterpassTextView;

// Members and framework calls are reached through LibApplication's numbered dispatch.
public class CreateWalletPinActivity extends BaseActivity
{
    public MasterpassHeader masterpassHeader;
    public Fragment verifyWalletPinFragment;
    public Fragment createWalletPinFragment;
    private RelativeLayout mainLayout;
    public MasterpassTextView pageTopDesc;
    public MasterpassTextView pageTopSubDesc;
    public ImageView lockIcon;
    public User user;
    public String from;
    private String mobileNumber;
    public String oldPin;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        LibApplication.invokeVoidWithArg(this, savedInstanceState, 2942);
        LibApplication.invokeVoidWithInt(this, LibApplication.intConstant(5052), 5773);
        LibApplication.invokeVoidWithArg(this,
                LibApplication.invokeWithArg(LibApplication.getValue(this, 296),
                Application.decodeString(""), 140), 2084);
        LibApplication.invokeVoidWithArg(this,
                LibApplication.invokeWithArg(LibApplication.getValue(this, 296), Application.decodeString(""), 140), 4404);
        LibApplication.invokeVoidWithArg(this,
                LibApplication.invokeWithArg(LibApplication.getValue(this, 296), Application.decodeString(""), 130), 2571);
        LibApplication.invokeVoidWithArg(this,
                LibApplication.invokeWithArg(LibApplication.getValue(this, 296),
                Application.decodeString(""), 140), 1355);
        // These three steps take no argument and run last, in this order. If one moved above the
        // lookups, it would run before those four values are stored.
        LibApplication.invokeVoid(this, 5131);
        LibApplication.invokeVoid(this, 3678);
        LibApplication.invokeVoid(this, 2986);
    }

    /**
     * Runs one step on the object at slot 4806 every time. The rest runs only when the entry-24
     * test holds: it passes null and then a looked-up int to the object at slot 840, and gives
     * both description views the same int.
     */
    private void updateTheme() {
        LibApplication.invokeVoid(LibApplication.getValue(this, 4806), 4407);

        // The test checks a decoded key against the value read from static 126 through slot 2453.
        // setCreateWalletPinFragment repeats this exact test to choose between constants 2716 and
        // 2991.
        if (LibApplication.invokeBooleanWithArg(Application.decodeString(""),
                LibApplication.getValue(LibApplication.staticValue(126), 2453), 24))
        {
            LibApplication.invokeVoidWithArg(LibApplication.getValue(this, 840), null, 2905);
            LibApplication.invokeVoidWithInt(LibApplication.getValue(this, 840),
                    LibApplication.invokeIntWithInt(this, LibApplication.intConstant(1166), 1029), 1374);
            // -16777216 is 0xFF000000, and the same value goes to views 93 and 477 through entry
            // 105.
            LibApplication.invokeVoidWithInt(LibApplication.getValue(this, 93), -16777216, 105);
            LibApplication.invokeVoidWithInt(LibApplication.getValue(this, 477), -16777216, 105);
        }
    }

    private void setLayout(){
        // Five views are looked up by their int constants through entry 151, and each is stored
        // through a separate entry.
        LibApplication.invokeVoidWithArg(this, LibApplication.invokeWithInt(this, LibApplication.intConstant(3537), 151), 5839);
        LibApplication.invokeVoidWithArg(this, LibApplication.invokeWithInt(this, LibApplication.intConstant(3612), 151), 2923);
        LibApplication.invokeVoidWithArg(this, LibApplication.invokeWithInt(this, LibApplication.intConstant(2268), 151), 1303);
        LibApplication.invokeVoidWithArg(this, LibApplication.invokeWithInt(this, LibApplication.intConstant(4281), 151), 4198);
        // Constant 3817 is also looked up by CvvInfoActivity and EditUserInfoActivity, each
        // through its own read entry.
        LibApplication.invokeVoidWithArg(this, LibApplication.invokeWithInt(this, LibApplication.intConstant(3817), 151), 1701);

        // The value at slot 4585 is handed to the object at slot 4806. updateTheme and both
        // setHeaderTitle overloads also write to that object.
        LibApplication.invokeVoidWithArg(LibApplication.getValue(this, 4806), LibApplication.getValue(this, 4585), 2239);
      }

    private void defineFragments(){
        // Stores a value read two levels deep from slot 429, then a static value, then runs entry
        // 5339. Slot 429 is the same value that setCreateWalletPinFragment null-checks and reads
        // an int from.
        LibApplication.invokeVoidWithArg(this, LibApplication.getValue(LibApplication.getValue(this, 429), 3311), 4569);
        LibApplication.invokeVoidWithArg(this, LibApplication.staticValue(5380), 6074);
        LibApplication.invokeVoid(this, 5339);
    }

    private void setCreateWalletPinFragment(){
        // ft is the receiver for both calls below. The call with constant 3595 and the value at
        // slot 6164 comes before entry 4224, and the int that 4224 returns is not kept.
        Object ft = LibApplication.getValue(LibApplication.getValue(this, 5955), 6128);
        LibApplication.invokeWithTwoArgs(ft, LibApplication.intConstant(3595), LibApplication.getValue(this, 6164), 3140);
        LibApplication.invokeInt(ft, 4224);

        // Repeats the updateTheme test: it picks constant 2716 when the test holds and 2991
        // otherwise, and the looked-up int goes to entry 5454.
        LibApplication.invokeVoidWithInt(this,
                LibApplication.intConstant(LibApplication.invokeBooleanWithArg(Application.decodeString(""),
                LibApplication.getValue(LibApplication.staticValue(126), 2453), 24) ? 2716 : 2991), 5454);

        // header title
        Object title = LibApplication.getValue(LibApplication.getValue(LibApplication.invokeWithArg(LibApplication.invokeWithArg(LibApplication.invokeWithArg(LibApplication.invokeWithArg(LibApplication.invokeWithArg(LibApplication.staticValue(45),
                LibApplication.invokeWithInt(LibApplication.getValue(this, 278), LibApplication.intConstant(4331), 134), 5),
                Application.decodeString(""), 5), LibApplication.getValue(this, 429), 5), Application.decodeString(""), 5),
                LibApplication.invokeWithInt(LibApplication.getValue(this, 278), LibApplication.intConstant(4106), 134), 5), 46), 3352);

        // title is built from static 45 by five chained calls through entry 5, then read through
        // 46 and 3352. The call below runs only when slot 429 is non-null, because it reads an int
        // from 429 through 293. It passes 13 and that int plus 14, so an int of 5 gives 13 and 19.
        if (LibApplication.getValue(this, 429) != null) {
            LibApplication.invokeVoidWithArgAndThreeInts(title, LibApplication.staticValueWithInt(1, 3334), 13,
                    LibApplication.invokeInt(LibApplication.getValue(this, 429), 293) + 13 + 1, 0, 428);
        }

        // In the first branch, two looked-up strings go through entries 383 and 2350, and a value
        // read from title goes through 319. In the last branch, the whole title goes through 5982
        // and a looked-up string goes through 319.
        if (LibApplication.invokeBooleanWithArg(Application.decodeString(""),
                LibApplication.getValue(this, 1006), 24)) {
            LibApplication.invokeVoidWithArg(this, LibApplication.invokeWithInt(this, LibApplication.intConstant(4693), 451), 383);
            LibApplication.invokeVoidWithArg(this, LibApplication.getValue(title, 4742), 319);
            LibApplication.invokeVoidWithArg(this,
                    LibApplication.invokeWithInt(LibApplication.getValue(this, 278), LibApplication.intConstant(579), 134), 2350);
        } else if (LibApplication.invokeBooleanWithArg(Application.decodeString(""),
                LibApplication.getValue(this, 1006), 24)) {
            LibApplication.invokeVoidWithArg(this, LibApplication.invokeWithInt(this, LibApplication.intConstant(2859), 451), 383);
            LibApplication.invokeVoidWithArg(this, LibApplication.invokeWithInt(this, LibApplication.intConstant(6130), 451), 319);
        } else {
            LibApplication.invokeVoidWithArg(this, title, 5982);
            LibApplication.invokeVoidWithArg(this,
                    LibApplication.invokeWithInt(LibApplication.getValue(this, 278), LibApplication.intConstant(579), 134), 319);
        }
    }

    /**
     * Both overloads target the header at slot 4806 but use different entries, 1011 and 2476. Java
     * picks the overload from the argument's static type, so a SpannableString goes to 2476.
     */
    public void setHeaderTitle(String masterpassHeaderText) {
        LibApplication.invokeVoidWithArg(LibApplication.getValue(this, 4806), masterpassHeaderText, 1011);
    }

    public void setHeaderTitle(SpannableString spannableHeaderText) {
        LibApplication.invokeVoidWithArg(LibApplication.getValue(this, 4806), spannableHeaderText, 2476);
    }

    public void setCenterImage(int resId) {
        // resId is passed unchanged to the object at slot 1278, with no range check.
        LibApplication.invokeVoidWithInt(LibApplication.getValue(this, 1278), resId, 676);
    }

    public void setPageTopDesc(String pageTopDesc) {
        // Passes 0 through entry 923 before setting the text through 133. removePageTopDesc passes
        // 4 through the same entry, so calling this setter afterwards passes 0 again.
        LibApplication.invokeVoidWithInt(LibApplication.getValue(this, 93), 0, 923);
        LibApplication.invokeVoidWithArg(LibApplication.getValue(this, 93), pageTopDesc, 133);
    }

    public void setPageTopSubDesc(String pageTopSubDesc) {
        LibApplication.invokeVoidWithInt(LibApplication.getValue(this, 477), 0, 923);
        LibApplication.invokeVoidWithArg(LibApplication.getValue(this, 477), pageTopSubDesc, 133);
    }

    @Override
    protected void onPause() {
        LibApplication.invokeVoid(this, 2008);

        // The base step runs first. After that, the value at slot 1792 gets entry 4128 only when
        // it is non-null.
        Object header = LibApplication.getValue(this, 1792);
        if (header != null) {
            LibApplication.invokeVoid(header, 4128);
        }
        Object inputManager = LibApplication.invokeWithArg(this,
                Application.decodeString(""), 5640);
        // The last call reads slot 955 and then 895 a second time, going on to 4222. It is guarded
        // so that neither the fetched object nor that chained value is null when used.
        if (inputManager != null && LibApplication.getValue(LibApplication.getValue(this, 955), 895) != null) {
            LibApplication.invokeWithArgAndInt(inputManager,
                    LibApplication.getValue(LibApplication.getValue(LibApplication.getValue(this, 955), 895), 4222), 0, 1534);
        }
    }

    public void removePageTopDesc(){
        // Uses the same view and entry as setPageTopDesc, but passes 4 where that method passes 0.
        LibApplication.invokeVoidWithInt(LibApplication.getValue(this, 93), 4, 923);
    }
}
