// Replacement for io.techery.properratingbar.ProperRatingBar (ProperRatingBar library, not served
// here): a row of five ticks, the first `rating` of them filled in the theme's accent colour.
package io.techery.properratingbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * Circles sit four radii apart in a measured width of nine diameters plus padding; setRating
 * clamps to 0 to 5 and redraws, and dark grey is used when the theme has no accent.
 */
public class ProperRatingBar extends View {

    private static final int TOTAL_TICKS = 5;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float tickRadius;
    private final int selectedColor;
    private int rating;

    public ProperRatingBar(Context context) {
        this(context, null);
    }

    public ProperRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        tickRadius = 5 * getResources().getDisplayMetrics().density;
        TypedValue accent = new TypedValue();
        selectedColor = context.getTheme().resolveAttribute(android.R.attr.colorAccent, accent, true)
                ? accent.data : Color.DKGRAY;
    }

    public void setRating(int rating) {
        this.rating = Math.max(0, Math.min(TOTAL_TICKS, rating));
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getPaddingLeft() + getPaddingRight() + (int) (tickRadius * 2 * (2 * TOTAL_TICKS - 1));
        int height = getPaddingTop() + getPaddingBottom() + (int) (tickRadius * 2);
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float step = tickRadius * 4;
        float startX = getPaddingLeft() + tickRadius;
        float y = getPaddingTop() + tickRadius;
        for (int i = 0; i < TOTAL_TICKS; i++) {
            paint.setColor(i < rating ? selectedColor : Color.LTGRAY);
            canvas.drawCircle(startX + i * step, y, tickRadius, paint);
        }
    }
}
