/*
 * An edit text that keeps input filters in a map and holds a maximum digit count that starts at
 * -1. Each constructor sets up the map, then the -1, then the context-based setup, in that order.
 * setMaxDigit records the limit, passes a filter built from it and a fixed key to the object that
 * setInputFilters later reads, and then runs one more step. setInputFilters builds an InputFilter
 * array from that object and passes it to the view.
 */
package mobi.ixtevan.securecheckout.widget;

import android.content.Context;
import android.text.InputFilter;
import android.util.AttributeSet;

import java.util.HashMap;

import mobi.ixtevan.securecheckout.Application;
import mobi.ixtevan.securecheckout.LibApplication;

public class MasterpassEditText extends androidx.appcompat.widget.AppCompatEditText {

    private HashMap<String, InputFilter> inputFilterMap;
    private int maxDigits;


    public MasterpassEditText(Context context) {
        super(context);
        LibApplication.ii_32(this, LibApplication.i_12(877), 5109);
        // -1 goes through the same call setMaxDigit uses, so it stands as the value until a limit
        // is set.
        LibApplication.ii_27(this, -1, 2753);
        LibApplication.ii_32(this, context, 1126);
    }

    public MasterpassEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        LibApplication.ii_32(this, LibApplication.i_12(877), 5109);
        LibApplication.ii_27(this, -1, 2753);
        LibApplication.ii_32(this, context, 1126);
    }

    public MasterpassEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        LibApplication.ii_32(this, LibApplication.i_12(877), 5109);
        LibApplication.ii_27(this, -1, 2753);
        LibApplication.ii_32(this, context, 1126);
    }

    private void init(Context context) {
        // The setup runs only when this boolean check returns false.
        if (!LibApplication.ii_48(this, 5456)) {
            LibApplication.ii_36(
                    this,
                    context,
                    Application.decrypt(""), 498);
            LibApplication.ii_44(this, false, 5214);
            LibApplication.ii_27(this, LibApplication.ii_6(context, LibApplication.i_4(4149), 1029), 3275);
            LibApplication.ii_27(this, LibApplication.ii_6(context, LibApplication.i_4(4909), 1029), 3551);
            LibApplication.ii_26(this, 0,
                    LibApplication.ii_3(LibApplication.ii_14(context, 471), LibApplication.i_4(2492), 783), 6071);


            LibApplication.ii_32(this, LibApplication.ii_15(context, LibApplication.i_4(1667), 3097), 5008);


            // Read once and cast to int, then passed as all four arguments of the next call.
            int paddingInPixels = (int) LibApplication.ii_3(LibApplication.ii_14(context, 471), LibApplication.i_4(5228), 783);
            LibApplication.ii_29(
                    this,
                    paddingInPixels,
                    paddingInPixels,
                    paddingInPixels,
                    paddingInPixels, 1825);
            LibApplication.ii_27(this, 1, 5751);
            if (LibApplication.ii_48(context, 3410)) {
                LibApplication.ii_27(this, 5, 6105);
            }
        }
    }

    public void updateTypeFace(Context context, String typeFaceNative) {
        LibApplication.ii_36(context, this, typeFaceNative, 2326);
    }


    /**
     * maxDigit is not checked here; the filter is built from it by the same routine drawDots uses
     * for the digit count.
     */
    public void setMaxDigit(int maxDigit) {
        LibApplication.ii_27(this, maxDigit, 2753);
        LibApplication.ii(LibApplication.ii_14(this, 1079),
                Application.decrypt(""),
                LibApplication.ii_11(maxDigit, 3517), 11);
        LibApplication.ii_25(this, 4741);
    }

    /**
     * The array length is read from the same holder that setMaxDigit writes to, so the array gets
     * one slot per counted entry.
     */
    protected void setInputFilters() {
        LibApplication.ii_32(this,
                (Object[]) LibApplication.ii_65(LibApplication.ii_14(LibApplication.ii_14(this, 1079), 1237),
                        new InputFilter[LibApplication.ii_5(LibApplication.ii_14(this, 1079), 4894)], 1505), 2419);
    }

    public int getMaxDigits() {
        return LibApplication.ii_5(this, 3643);
    }
}
