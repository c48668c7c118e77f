// Replacement for com.booking.rtlviewpager.RtlViewPager (Booking's RtlViewPager, not served here):
// a ViewPager whose pages run from right to left when the layout direction is RTL. The pager is
// mirrored and each page mirrored back, so positions stay those of the adapter.
package com.booking.rtlviewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

public class RtlViewPager extends ViewPager {

    public RtlViewPager(Context context) {
        super(context);
    }

    public RtlViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onRtlPropertiesChanged(int layoutDirection) {
        super.onRtlPropertiesChanged(layoutDirection);
        float scaleX = layoutDirection == LAYOUT_DIRECTION_RTL ? -1f : 1f;
        setScaleX(scaleX);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setScaleX(scaleX);
        }
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        child.setScaleX(getScaleX());
        super.addView(child, index, params);
    }
}
