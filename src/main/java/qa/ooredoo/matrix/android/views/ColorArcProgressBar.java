/*
 * Custom View that draws a gauge as two arcs in the same square, a full translucent track and a
 * progress arc proportional to currentValues / maxValues, plus centred unit text. The setters only
 * store values and redraw; setDiameter also asks for a new layout because the measured size
 * depends on it. onDraw recomputes the square from the actual size each time, so the gauge fits
 * whatever space it gets.
 */
package qa.ooredoo.matrix.android.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * Arc gauge of a usage: a grey 270 degree track, the used part drawn over it, and the unit text
 * (e.g. the remaining amount) in the middle.
 */
public class ColorArcProgressBar extends View {

    /**
     * Android angles run clockwise from 3 o'clock, so 135 starts at the lower left and a 270 sweep
     * ends at the lower right, leaving the gap at the bottom.
     */
    private static final float START_ANGLE = 135;
    private static final float SWEEP_ANGLE = 270;

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arcRect = new RectF();

    /**
     * Default 200dp; used only to request a size in onMeasure, while drawing follows the real
     * size.
     */
    private int diameter;
    private float strokeWidth;
    private float maxValues = 100;
    private float currentValues;
    private String unit = "";

    public ColorArcProgressBar(Context context) {
        this(context, null);
    }

    public ColorArcProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ColorArcProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        diameter = (int) dp(200);
        strokeWidth = dp(10);

        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeCap(Paint.Cap.ROUND);
        trackPaint.setStrokeWidth(strokeWidth);
        // White at alpha 60, so the track shows as a faint band behind the solid progress arc.
        trackPaint.setColor(Color.argb(60, 255, 255, 255));

        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setStrokeWidth(strokeWidth);
        progressPaint.setColor(Color.WHITE);

        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18,
                getResources().getDisplayMetrics()));
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public void setDiameter(int diameter) {
        this.diameter = diameter;
        // The measured size depends on the diameter, so a new layout is needed, not just a redraw.
        requestLayout();
        invalidate();
    }

    public void setMaxValues(float maxValues) {
        this.maxValues = maxValues;
        invalidate();
    }

    public void setCurrentValues(float currentValues) {
        this.currentValues = currentValues;
        invalidate();
    }

    public void setUnit(String unit) {
        this.unit = unit;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Adds two stroke widths to the diameter; with the defaults that is 200dp + 2 * 10dp =
        // 220dp plus padding.
        int size = (int) (diameter + strokeWidth * 2);
        setMeasuredDimension(resolveSize(size + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(size + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Two stroke widths are removed so the stroke, centred on the arc's path, stays inside the
        // view; a 220 px content area with a 10 px stroke gives a 200 px square.
        float size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(),
                getHeight() - getPaddingTop() - getPaddingBottom()) - strokeWidth * 2;
        // Centres the square in the padded area along whichever side is longer.
        float left = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - size) / 2;
        float top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - size) / 2;
        arcRect.set(left, top, left + size, top + size);

        canvas.drawArc(arcRect, START_ANGLE, SWEEP_ANGLE, false, trackPaint);

        // A max of 0 or less gives no progress instead of dividing by zero; values are clamped to
        // 0..1, so 30 of 120 sweeps 0.25 * 270 = 67.5 degrees and overruns stop at the full track.
        float ratio = maxValues > 0 ? currentValues / maxValues : 0;
        ratio = Math.max(0, Math.min(1, ratio));
        // Nothing is drawn at zero progress, leaving only the track.
        if (ratio > 0) {
            canvas.drawArc(arcRect, START_ANGLE, SWEEP_ANGLE * ratio, false, progressPaint);
        }

        if (unit != null) {
            // ascent is negative and descent positive, so subtracting their half-sum centres the
            // text's height on the arc's centre rather than its baseline.
            float textY = arcRect.centerY() - (textPaint.descent() + textPaint.ascent()) / 2;
            canvas.drawText(unit, arcRect.centerX(), textY, textPaint);
        }
    }
}
