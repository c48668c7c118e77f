// Replacement for com.rd.PageIndicatorView (PageIndicatorView library, not served here): a row of
// dots, one per page of the ViewPager beside it in the same parent (3 when there is none), with
// the selected page's dot filled.
package com.rd;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

public class PageIndicatorView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float radius;
    private int selection;

    public PageIndicatorView(Context context) {
        this(context, null);
    }

    public PageIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The attrs reach only the View constructor, so the radius is fixed at 3dp and the colours
        // are fixed shades of white, whereas the library reads the count, radius and colours from
        // its piv_ attributes.
        radius = 3 * getResources().getDisplayMetrics().density;
    }

    public void onPageSelected(int position) {
        selection = position;
        requestLayout();
        invalidate();
    }

    private int getCount() {
        if (getParent() instanceof ViewGroup) {
            ViewGroup parent = (ViewGroup) getParent();
            for (int i = 0; i < parent.getChildCount(); i++) {
                View sibling = parent.getChildAt(i);
                if (sibling instanceof ViewPager && ((ViewPager) sibling).getAdapter() != null) {
                    return ((ViewPager) sibling).getAdapter().getCount();
                }
            }
        }
        return 3;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getPaddingLeft() + getPaddingRight() + (int) (radius * 2 * (2 * getCount() - 1));
        int height = getPaddingTop() + getPaddingBottom() + (int) (radius * 2);
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = getCount();
        float step = radius * 4;
        float startX = (getWidth() - step * (count - 1)) / 2f;
        float y = getHeight() / 2f;
        for (int i = 0; i < count; i++) {
            paint.setColor(i == selection ? Color.WHITE : Color.argb(128, 255, 255, 255));
            canvas.drawCircle(startX + i * step, y, radius, paint);
        }
    }
}
