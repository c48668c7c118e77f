// Replacement for com.yarolegovich.discretescrollview.DiscreteScrollView (DiscreteScrollView
// library, not served here): a horizontal RecyclerView that keeps one item centred (snapping after
// each scroll), tracks that current item and reports it and the scrolling to its listeners.
package com.yarolegovich.discretescrollview;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import com.yarolegovich.discretescrollview.transform.ScaleTransformer;

import java.util.ArrayList;
import java.util.List;

public class DiscreteScrollView extends RecyclerView {

    public interface ScrollStateChangeListener<T extends ViewHolder> {

        void onScrollStart(@NonNull T currentItemHolder, int adapterPosition);

        void onScrollEnd(@NonNull T currentItemHolder, int adapterPosition);

        void onScroll(float scrollPosition, int currentPosition, int newPosition,
                      @Nullable T currentHolder, @Nullable T newCurrent);
    }

    public interface OnItemChangedListener<T extends ViewHolder> {

        void onCurrentItemChanged(@Nullable T viewHolder, int adapterPosition);
    }

    private final List<ScrollStateChangeListener> scrollStateChangeListeners = new ArrayList<>();
    private final List<OnItemChangedListener> onItemChangedListeners = new ArrayList<>();
    private SnapHelper snapHelper;
    private ScaleTransformer itemTransformer;
    private int itemTransitionTimeMillis = 150;
    private int currentPosition = NO_POSITION;
    private int pendingPosition = NO_POSITION;
    private boolean scrollStarted;

    public DiscreteScrollView(Context context) {
        this(context, null);
    }

    public DiscreteScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The layout manager is always a horizontal LinearLayoutManager, so items lie in one row.
        // The library lays items out with its own layout manager and can also scroll vertically
        // through setOrientation.
        setLayoutManager(new LinearLayoutManager(context, HORIZONTAL, false) {
            @Override
            public void smoothScrollToPosition(RecyclerView recyclerView, State state, int position) {
                LinearSmoothScroller scroller = new LinearSmoothScroller(recyclerView.getContext()) {
                    @Override
                    public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
                        return (boxStart + boxEnd) / 2 - (viewStart + viewEnd) / 2;
                    }

                    @Override
                    protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                        return (float) itemTransitionTimeMillis / Math.max(1, getWidth());
                    }
                };
                scroller.setTargetPosition(position);
                startSmoothScroll(scroller);
            }
        });
        setClipToPadding(false);
        setSlideOnFling(false);
    }

    /** true: a fling may pass several items; false: a fling moves one item. */
    public void setSlideOnFling(boolean slideOnFling) {
        if (snapHelper != null) {
            snapHelper.attachToRecyclerView(null);
        }
        snapHelper = slideOnFling ? new LinearSnapHelper() : new PagerSnapHelper();
        snapHelper.attachToRecyclerView(this);
    }

    public void setItemTransitionTimeMillis(int millis) {
        itemTransitionTimeMillis = millis;
    }

    /**
     * Only a ScaleTransformer is accepted here, while the library's setItemTransformer takes any
     * DiscreteScrollItemTransformer.
     */
    public void setItemTransformer(ScaleTransformer transformer) {
        itemTransformer = transformer;
        applyItemTransformation();
    }

    public void addOnItemChangedListener(@NonNull OnItemChangedListener<?> listener) {
        onItemChangedListeners.add(listener);
    }

    public void addScrollStateChangeListener(@NonNull ScrollStateChangeListener<?> listener) {
        scrollStateChangeListeners.add(listener);
    }

    public int getCurrentItem() {
        return currentPosition;
    }

    @Override
    public void scrollToPosition(int position) {
        pendingPosition = position;
        super.scrollToPosition(position);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // side padding lets the first and last items reach the centre; an item scrolled to lies
        // at the start of the padded area, so it is centred
        if (getChildCount() > 0) {
            final int padding = Math.max(0, (getWidth() - getChildAt(0).getWidth()) / 2);
            if (padding != getPaddingLeft() || padding != getPaddingRight()) {
                final int target = pendingPosition != NO_POSITION ? pendingPosition
                        : currentPosition != NO_POSITION ? currentPosition : getChildAdapterPosition(getChildAt(0));
                post(new Runnable() {
                    @Override
                    public void run() {
                        setPadding(padding, getPaddingTop(), padding, getPaddingBottom());
                        scrollToPosition(target);
                    }
                });
                return;
            }
        }
        applyItemTransformation();
        if (getScrollState() == SCROLL_STATE_IDLE) {
            pendingPosition = NO_POSITION;
            updateCurrentItem();
        }
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state != SCROLL_STATE_IDLE && !scrollStarted) {
            scrollStarted = true;
            ViewHolder holder = findViewHolderForAdapterPosition(currentPosition);
            if (holder != null) {
                for (ScrollStateChangeListener listener : scrollStateChangeListeners) {
                    listener.onScrollStart(holder, currentPosition);
                }
            }
        } else if (state == SCROLL_STATE_IDLE) {
            scrollStarted = false;
            updateCurrentItem();
            ViewHolder holder = findViewHolderForAdapterPosition(currentPosition);
            if (holder != null) {
                for (ScrollStateChangeListener listener : scrollStateChangeListeners) {
                    listener.onScrollEnd(holder, currentPosition);
                }
            }
        }
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        applyItemTransformation();
        View current = findViewByCurrentPosition();
        if (current == null || current.getWidth() == 0 || scrollStateChangeListeners.isEmpty()) {
            return;
        }
        float offset = (centerX() - childCenterX(current)) / current.getWidth();
        int newPosition = offset > 0 ? currentPosition + 1 : currentPosition - 1;
        ViewHolder currentHolder = findViewHolderForAdapterPosition(currentPosition);
        ViewHolder newHolder = findViewHolderForAdapterPosition(newPosition);
        float scrollPosition = Math.max(-1f, Math.min(1f, -offset));
        for (ScrollStateChangeListener listener : scrollStateChangeListeners) {
            listener.onScroll(scrollPosition, currentPosition, newPosition, currentHolder, newHolder);
        }
    }

    private View findViewByCurrentPosition() {
        return getLayoutManager() != null ? getLayoutManager().findViewByPosition(currentPosition) : null;
    }

    private float centerX() {
        return getWidth() / 2f;
    }

    private static float childCenterX(View child) {
        return (child.getLeft() + child.getRight()) / 2f;
    }

    private void applyItemTransformation() {
        if (itemTransformer == null) {
            return;
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getWidth() > 0) {
                itemTransformer.transformItem(child, (childCenterX(child) - centerX()) / child.getWidth());
            }
        }
    }

    private void updateCurrentItem() {
        View closest = null;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (closest == null
                    || Math.abs(childCenterX(child) - centerX()) < Math.abs(childCenterX(closest) - centerX())) {
                closest = child;
            }
        }
        int position = closest != null ? getChildAdapterPosition(closest) : NO_POSITION;
        if (position == NO_POSITION || position == currentPosition) {
            return;
        }
        currentPosition = position;
        ViewHolder holder = getChildViewHolder(closest);
        for (OnItemChangedListener listener : onItemChangedListeners) {
            listener.onCurrentItemChanged(holder, position);
        }
    }
}
