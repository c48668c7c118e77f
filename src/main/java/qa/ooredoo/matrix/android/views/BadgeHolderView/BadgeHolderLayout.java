/*
 * FrameLayout that places an extra TextView badge over whatever children it holds, anchored at the
 * top end. setCount updates the text and shows the badge only for positive counts.
 * setCountWithAnimation wraps it with a pop-in when the value changes. The stored count is what
 * lets the animated setter detect a change.
 */
package qa.ooredoo.matrix.android.views.BadgeHolderView;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Holds a view (e.g. the notifications icon) and shows a count badge at its top end corner; the
 * badge hides while the count is 0.
 */
public class BadgeHolderLayout extends FrameLayout {

    private final TextView badge;
    private int count;

    public BadgeHolderLayout(Context context) {
        this(context, null);
    }

    public BadgeHolderLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BadgeHolderLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // 18dp serves as both height and minimum width, so a one-digit badge is a circle and
        // longer numbers stretch into a pill.
        int size = (int) dp(18);
        badge = new TextView(context);
        badge.setTextColor(Color.WHITE);
        badge.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        badge.setGravity(Gravity.CENTER);
        badge.setMinWidth(size);
        badge.setPadding((int) dp(4), 0, (int) dp(4), 0);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.RED);
        // Half the height rounds the ends fully.
        background.setCornerRadius(size / 2f);
        badge.setBackground(background);
        // Hidden until a positive count arrives.
        badge.setVisibility(View.GONE);
        addView(badge, new LayoutParams(LayoutParams.WRAP_CONTENT, size, Gravity.TOP | Gravity.END));
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        // keep the badge above the views the layout holds
        if (badge != null && child != badge) {
            badge.bringToFront();
        }
    }

    public void setCount(int count) {
        this.count = count;
        badge.setText(String.valueOf(count));
        // Zero and negative counts both hide the badge, though the text is still updated.
        badge.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
    }

    public void setCountWithAnimation(int count) {
        // Compared before setCount overwrites the stored value.
        boolean changed = this.count != count;
        setCount(count);
        if (changed && count > 0) {
            // The badge pops from zero scale to full size over 300 ms, only for a new positive
            // count.
            badge.setScaleX(0f);
            badge.setScaleY(0f);
            badge.animate().scaleX(1f).scaleY(1f).setDuration(300).start();
        }
    }
}
