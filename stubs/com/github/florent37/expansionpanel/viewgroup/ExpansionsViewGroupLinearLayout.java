// Replacement for com.github.florent37.expansionpanel.viewgroup.ExpansionsViewGroupLinearLayout
// (ExpansionPanel library, not served here): a LinearLayout in which expanding one
// ExpansionLayout collapses the others it holds.
package com.github.florent37.expansionpanel.viewgroup;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.github.florent37.expansionpanel.ExpansionLayout;

public class ExpansionsViewGroupLinearLayout extends LinearLayout {

    public ExpansionsViewGroupLinearLayout(Context context) {
        super(context);
    }

    public ExpansionsViewGroupLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void onExpanded(ExpansionLayout expanded) {
        // This stub always collapses the other panels. In the ExpansionPanel library this happens
        // only when the layout's expansion_openOnlyOne attribute is true.
        collapseOthers(this, expanded);
    }

    private static void collapseOthers(ViewGroup group, ExpansionLayout expanded) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof ExpansionLayout) {
                if (child != expanded) {
                    ((ExpansionLayout) child).collapse(true);
                }
            } else if (child instanceof ViewGroup) {
                collapseOthers((ViewGroup) child, expanded);
            }
        }
    }
}
