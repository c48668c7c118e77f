// Replacement for com.github.florent37.expansionpanel.ExpansionLayout (ExpansionPanel library,
// not served here): a scroll container that starts collapsed (no height) and shows its content
// when expanded, animating its height when asked to.
package com.github.florent37.expansionpanel;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewParent;

import androidx.core.widget.NestedScrollView;

import com.github.florent37.expansionpanel.viewgroup.ExpansionsViewGroupLinearLayout;

public class ExpansionLayout extends NestedScrollView {

    private boolean expanded;
    private float fraction;
    private ValueAnimator animator;

    public ExpansionLayout(Context context) {
        super(context);
    }

    public ExpansionLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void toggle(boolean animated) {
        if (expanded) {
            collapse(animated);
        } else {
            expand(animated);
        }
    }

    public void expand(boolean animated) {
        if (expanded) {
            return;
        }
        // Unlike the library's ExpansionLayout, which tells each listener added through
        // addListener when it expands or collapses, this stub keeps no listeners: expanding only
        // animates the height and tells the nearest ExpansionsViewGroupLinearLayout parent.
        expanded = true;
        animateTo(1f, animated);
        for (ViewParent parent = getParent(); parent != null; parent = parent.getParent()) {
            if (parent instanceof ExpansionsViewGroupLinearLayout) {
                ((ExpansionsViewGroupLinearLayout) parent).onExpanded(this);
                break;
            }
        }
    }

    public void collapse(boolean animated) {
        if (!expanded) {
            return;
        }
        expanded = false;
        animateTo(0f, animated);
    }

    private void animateTo(float target, boolean animated) {
        if (animator != null) {
            animator.cancel();
        }
        if (!animated) {
            fraction = target;
            requestLayout();
            return;
        }
        animator = ValueAnimator.ofFloat(fraction, target);
        animator.setDuration(300);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                fraction = (float) animation.getAnimatedValue();
                requestLayout();
            }
        });
        animator.start();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int contentHeight = getChildCount() > 0
                ? getChildAt(0).getMeasuredHeight() + getPaddingTop() + getPaddingBottom()
                : getMeasuredHeight();
        int mode = MeasureSpec.getMode(heightMeasureSpec);
        int size = MeasureSpec.getSize(heightMeasureSpec);
        int fullHeight = mode == MeasureSpec.EXACTLY ? size
                : mode == MeasureSpec.AT_MOST ? Math.min(contentHeight, size) : contentHeight;
        setMeasuredDimension(getMeasuredWidth(), Math.round(fullHeight * fraction));
    }
}
