// Replacement for com.warkiz.widget.IndicatorStayLayout (IndicatorSeekBar library, not served
// here): holds a seek bar with its indicator kept shown above the thumb.
package com.warkiz.widget;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

public class IndicatorStayLayout extends LinearLayout {

    public IndicatorStayLayout(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public void attachTo(IndicatorSeekBar seekBar) {
        View indicator = seekBar.createIndicator(this);
        if (indicator != null) {
            addView(indicator, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
        addView(seekBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }
}
