/*
 * On each click, takes a builder from the object at slot 265 through 5049. It sets one looked-up
 * string through 3474, and pairs two more with the values at slots 1233 and 6137 through 3459 and
 * 4710. It then reads a value through 1811 and runs 3695 on it.
 */
package mobi.ixtevan.securecheckout.activity;

import android.view.View;

import mobi.ixtevan.securecheckout.LibApplication;

class EditUserInfoActivityClosure3 implements View.OnClickListener {
    final EditUserInfoActivity activity;

    EditUserInfoActivityClosure3(EditUserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Object builder = LibApplication.getValue(LibApplication.getValue(this, 265), 5049);
        LibApplication.invokeWithArg(builder, LibApplication.invokeWithInt(LibApplication.getValue(this, 265), LibApplication.intConstant(5819), 461),
                3474);
        LibApplication.invokeWithTwoArgs(builder, LibApplication.invokeWithInt(LibApplication.getValue(this, 265), LibApplication.intConstant(2468), 461),
                LibApplication.getValue(this, 1233), 3459);
        LibApplication.invokeWithTwoArgs(builder, LibApplication.invokeWithInt(LibApplication.getValue(this, 265), LibApplication.intConstant(2106), 461),
                LibApplication.getValue(this, 6137), 4710);

        // The three setup calls come first, so 1811 reads from a builder that already holds all
        // three strings.
        LibApplication.invokeVoid(LibApplication.getValue(builder, 1811), 3695);
    }
}
