// Replacement for me.khrystal.library.widget.CircleRecyclerView (CircleRecyclerView library, not
// served here): a RecyclerView that places its items through an ItemViewMode as they scroll and,
// when asked to, brings the item nearest the centre to the centre each time scrolling stops.
package me.khrystal.library.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The view mode is reapplied to every child after each layout and each scroll; centring compares
 * child centres with the middle along the horizontal axis only when the layout manager scrolls
 * horizontally, otherwise vertically, and smoothScrollToView ignores a null view.
 */
public class CircleRecyclerView extends RecyclerView {

    private ItemViewMode viewMode;
    private boolean needCenterForce;

    public CircleRecyclerView(Context context) {
        super(context);
    }

    public CircleRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setViewMode(ItemViewMode viewMode) {
        this.viewMode = viewMode;
        applyViewMode();
    }

    public void setNeedCenterForce(boolean needCenterForce) {
        this.needCenterForce = needCenterForce;
    }

    public void smoothScrollToView(View v) {
        if (v == null) {
            return;
        }
        if (getLayoutManager() != null && getLayoutManager().canScrollHorizontally()) {
            smoothScrollBy((v.getLeft() + v.getRight()) / 2 - getWidth() / 2, 0);
        } else {
            smoothScrollBy(0, (v.getTop() + v.getBottom()) / 2 - getHeight() / 2);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        applyViewMode();
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        applyViewMode();
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state == SCROLL_STATE_IDLE && needCenterForce) {
            smoothScrollToView(findViewAtCenter());
        }
    }

    private View findViewAtCenter() {
        boolean horizontal = getLayoutManager() != null && getLayoutManager().canScrollHorizontally();
        float center = horizontal ? getWidth() / 2f : getHeight() / 2f;
        View closest = null;
        float closestDistance = Float.MAX_VALUE;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            float childCenter = horizontal ? (child.getLeft() + child.getRight()) / 2f : (child.getTop() + child.getBottom()) / 2f;
            if (Math.abs(childCenter - center) < closestDistance) {
                closestDistance = Math.abs(childCenter - center);
                closest = child;
            }
        }
        return closest;
    }

    private void applyViewMode() {
        if (viewMode == null) {
            return;
        }
        for (int i = 0; i < getChildCount(); i++) {
            viewMode.applyToView(getChildAt(i), this);
        }
    }
}
