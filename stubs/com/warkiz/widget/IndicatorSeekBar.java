// Replacement for com.warkiz.widget.IndicatorSeekBar (IndicatorSeekBar library, not served here):
// a seek bar from min to max, with optional ticks it snaps to, drawn from the builder's colours
// and sizes (sizes in dp); it reports progress to its OnSeekChangeListener and, once attached to
// an IndicatorStayLayout, shows an indicator text above the thumb.
package com.warkiz.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.LayoutRes;

public class IndicatorSeekBar extends View {

    private final Builder builder;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float progress;
    private boolean dragging;
    private OnSeekChangeListener listener;
    private int reportedProgress;
    private int reportedThumbPosition;
    private View indicatorView;
    private TextView indicatorTextView;
    private String indicatorText;

    private IndicatorSeekBar(Builder builder) {
        super(builder.context);
        this.builder = builder;
        progress = Math.max(builder.min, Math.min(builder.max, builder.progress));
        if (builder.tickCount > 1) {
            progress = nearestTickValue(progress);
        }
        reportedProgress = getProgress();
        reportedThumbPosition = getThumbPosition();
    }

    public static Builder with(Context context) {
        return new Builder(context);
    }

    public void setOnSeekChangeListener(OnSeekChangeListener listener) {
        this.listener = listener;
    }

    public void setIndicatorTextString(String text) {
        indicatorText = text;
        updateIndicator();
    }

    public int getProgress() {
        return Math.round(progress);
    }

    public float getMax() {
        return builder.max;
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        setAlpha(enabled ? 1f : 0.5f);
    }

    View createIndicator(ViewGroup parent) {
        if (builder.showIndicatorType == 0) {
            return null;
        }
        if (builder.indicatorContentViewLayoutId != 0) {
            indicatorView = LayoutInflater.from(getContext()).inflate(builder.indicatorContentViewLayoutId, parent, false);
            indicatorTextView = findTextView(indicatorView);
        } else {
            // Every non-zero indicator type gives this same rounded box, while the library draws a
            // different shape for each type.
            indicatorTextView = new TextView(getContext());
            int padding = SizeUtils.dp2px(getContext(), 6);
            indicatorTextView.setPadding(padding, padding / 2, padding, padding / 2);
            GradientDrawable background = new GradientDrawable();
            background.setColor(builder.indicatorColor);
            background.setCornerRadius(padding);
            indicatorTextView.setBackground(background);
            indicatorView = indicatorTextView;
        }
        if (indicatorTextView != null) {
            indicatorTextView.setTextColor(builder.indicatorTextColor);
        }
        indicatorView.addOnLayoutChangeListener(new OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom,
                                       int oldLeft, int oldTop, int oldRight, int oldBottom) {
                updateIndicator();
            }
        });
        updateIndicator();
        return indicatorView;
    }

    private static TextView findTextView(View view) {
        if (view instanceof TextView) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findTextView(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private void updateIndicator() {
        if (indicatorView == null) {
            return;
        }
        if (indicatorTextView != null) {
            // With progressValueFloat the full float is shown, so a third of 100 gives 33.333332,
            // whereas the library rounds the float progress to one decimal place.
            String text = indicatorText != null ? indicatorText
                    : builder.progressValueFloat ? String.valueOf(progress) : String.valueOf(getProgress());
            if (!text.contentEquals(indicatorTextView.getText())) {
                indicatorTextView.setText(text);
            }
        }
        indicatorView.setTranslationX(getLeft() + thumbX() - indicatorView.getWidth() / 2f - indicatorView.getLeft());
    }

    private float trackStart() {
        return getPaddingLeft() + builder.thumbSize / 2f;
    }

    private float trackEnd() {
        return getWidth() - getPaddingRight() - builder.thumbSize / 2f;
    }

    private float thumbX() {
        float range = builder.max - builder.min;
        float fraction = range > 0 ? (progress - builder.min) / range : 0f;
        return trackStart() + fraction * (trackEnd() - trackStart());
    }

    private float tickInterval() {
        return (builder.max - builder.min) / (builder.tickCount - 1);
    }

    private int getThumbPosition() {
        if (builder.tickCount <= 1 || builder.max <= builder.min) {
            return 0;
        }
        return Math.round((progress - builder.min) / tickInterval());
    }

    private float nearestTickValue(float value) {
        if (builder.max <= builder.min) {
            return builder.min;
        }
        return builder.min + Math.round((value - builder.min) / tickInterval()) * tickInterval();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int content = Math.max(builder.thumbSize, Math.max(builder.tickMarksSize,
                Math.max(builder.trackProgressSize, builder.trackBackgroundSize)));
        if (builder.showTickTexts) {
            paint.setTextSize(tickTextSize());
            content += (int) (paint.getFontSpacing() + 0.5f);
        }
        int width = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? SizeUtils.dp2px(getContext(), 200) : MeasureSpec.getSize(widthMeasureSpec);
        setMeasuredDimension(width, resolveSize(content + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        updateIndicator();
    }

    private float tickTextSize() {
        return 13 * getResources().getDisplayMetrics().scaledDensity;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cy = getPaddingTop() + builder.thumbSize / 2f;
        float thumbX = thumbX();
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(builder.trackRoundedCorners ? Paint.Cap.ROUND : Paint.Cap.BUTT);
        paint.setColor(builder.trackBackgroundColor);
        paint.setStrokeWidth(builder.trackBackgroundSize);
        canvas.drawLine(trackStart(), cy, trackEnd(), cy, paint);
        paint.setColor(builder.trackProgressColor);
        paint.setStrokeWidth(builder.trackProgressSize);
        canvas.drawLine(trackStart(), cy, thumbX, cy, paint);

        paint.setStyle(Paint.Style.FILL);
        if (builder.tickCount > 1) {
            float half = builder.tickMarksSize / 2f;
            float step = (trackEnd() - trackStart()) / (builder.tickCount - 1);
            paint.setTextSize(tickTextSize());
            paint.setTextAlign(Paint.Align.CENTER);
            for (int i = 0; i < builder.tickCount; i++) {
                float x = trackStart() + i * step;
                paint.setColor(builder.tickMarksColor);
                if (builder.showTickMarksType == 1) {
                    canvas.drawCircle(x, cy, half, paint);
                } else if (builder.showTickMarksType != 0) {
                    canvas.drawRect(x - half, cy - half, x + half, cy + half, paint);
                }
                if (builder.showTickTexts && builder.tickTextsArray != null && i < builder.tickTextsArray.length) {
                    // Tick texts are always gray at a fixed 13sp here, while the library takes
                    // their colour and size from the builder.
                    paint.setColor(Color.GRAY);
                    canvas.drawText(builder.tickTextsArray[i], x,
                            getPaddingTop() + builder.thumbSize - paint.ascent(), paint);
                }
            }
        }

        float radius = builder.thumbSize / 2f;
        if (builder.thumbDrawable != null) {
            builder.thumbDrawable.setState(dragging
                    ? new int[]{android.R.attr.state_enabled, android.R.attr.state_pressed}
                    : new int[]{android.R.attr.state_enabled});
            builder.thumbDrawable.setBounds((int) (thumbX - radius), (int) (cy - radius),
                    (int) (thumbX + radius), (int) (cy + radius));
            builder.thumbDrawable.draw(canvas);
        } else {
            paint.setColor(builder.thumbColor);
            canvas.drawCircle(thumbX, cy, radius, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                dragging = true;
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (listener != null) {
                    listener.onStartTrackingTouch(this);
                }
                seekTo(event.getX());
                return true;
            case MotionEvent.ACTION_MOVE:
                seekTo(event.getX());
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                if (builder.tickCount > 1) {
                    setProgressValue(nearestTickValue(progress));
                }
                if (listener != null) {
                    listener.onStopTrackingTouch(this);
                }
                invalidate();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void seekTo(float x) {
        float length = trackEnd() - trackStart();
        float fraction = length > 0 ? Math.max(0f, Math.min(1f, (x - trackStart()) / length)) : 0f;
        float value = builder.min + fraction * (builder.max - builder.min);
        setProgressValue(builder.tickCount > 1 && !builder.seekSmoothly ? nearestTickValue(value) : value);
    }

    private void setProgressValue(float value) {
        if (value == progress) {
            return;
        }
        progress = value;
        invalidate();
        updateIndicator();
        if (getProgress() != reportedProgress || getThumbPosition() != reportedThumbPosition) {
            reportedProgress = getProgress();
            reportedThumbPosition = getThumbPosition();
            if (listener != null) {
                // SeekParams here carries only progress and thumbPosition. The library's
                // SeekParams also gives the seek bar, the float progress, whether the change came
                // from the user, and the tick text.
                listener.onSeeking(new SeekParams(reportedProgress, reportedThumbPosition));
            }
        }
    }

    public static class Builder {

        private final Context context;
        private float max = 100;
        private float min = 0;
        private float progress = 0;
        private boolean progressValueFloat;
        private int tickCount;
        private String[] tickTextsArray;
        private int tickMarksColor = Color.parseColor("#FF4081");
        private int tickMarksSize;
        private int showTickMarksType;
        private boolean showTickTexts;
        private int indicatorContentViewLayoutId;
        private int indicatorColor = Color.parseColor("#FF4081");
        private int indicatorTextColor = Color.WHITE;
        private int showIndicatorType = 1;
        private int thumbColor = Color.parseColor("#FF4081");
        private int thumbSize;
        private Drawable thumbDrawable;
        private boolean seekSmoothly;
        private boolean trackRoundedCorners;
        private int trackProgressColor = Color.parseColor("#FF4081");
        private int trackProgressSize;
        private int trackBackgroundColor = Color.parseColor("#D7D7D7");
        private int trackBackgroundSize;

        Builder(Context context) {
            this.context = context;
            tickMarksSize = SizeUtils.dp2px(context, 10);
            thumbSize = SizeUtils.dp2px(context, 14);
            trackProgressSize = SizeUtils.dp2px(context, 2);
            trackBackgroundSize = SizeUtils.dp2px(context, 2);
        }

        public Builder max(float max) {
            this.max = max;
            return this;
        }

        public Builder min(float min) {
            this.min = min;
            return this;
        }

        public Builder progress(float progress) {
            this.progress = progress;
            return this;
        }

        public Builder progressValueFloat(boolean progressValueFloat) {
            this.progressValueFloat = progressValueFloat;
            return this;
        }

        public Builder tickCount(int tickCount) {
            this.tickCount = tickCount;
            return this;
        }

        public Builder tickTextsArray(String[] tickTextsArray) {
            this.tickTextsArray = tickTextsArray;
            return this;
        }

        public Builder tickMarksColor(int tickMarksColor) {
            this.tickMarksColor = tickMarksColor;
            return this;
        }

        public Builder tickMarksSize(int tickMarksSize) {
            this.tickMarksSize = SizeUtils.dp2px(context, tickMarksSize);
            return this;
        }

        public Builder showTickMarksType(int showTickMarksType) {
            this.showTickMarksType = showTickMarksType;
            return this;
        }

        public Builder showTickTexts(boolean showTickTexts) {
            this.showTickTexts = showTickTexts;
            return this;
        }

        public Builder indicatorContentViewLayoutId(@LayoutRes int indicatorContentViewLayoutId) {
            this.indicatorContentViewLayoutId = indicatorContentViewLayoutId;
            return this;
        }

        public Builder indicatorColor(int indicatorColor) {
            this.indicatorColor = indicatorColor;
            return this;
        }

        public Builder indicatorTextColor(int indicatorTextColor) {
            this.indicatorTextColor = indicatorTextColor;
            return this;
        }

        public Builder showIndicatorType(int showIndicatorType) {
            this.showIndicatorType = showIndicatorType;
            return this;
        }

        public Builder thumbColor(int thumbColor) {
            this.thumbColor = thumbColor;
            return this;
        }

        public Builder thumbSize(int thumbSize) {
            this.thumbSize = SizeUtils.dp2px(context, thumbSize);
            return this;
        }

        public Builder thumbDrawable(Drawable thumbDrawable) {
            this.thumbDrawable = thumbDrawable;
            return this;
        }

        public Builder seekSmoothly(boolean seekSmoothly) {
            this.seekSmoothly = seekSmoothly;
            return this;
        }

        public Builder trackRoundedCorners(boolean trackRoundedCorners) {
            this.trackRoundedCorners = trackRoundedCorners;
            return this;
        }

        public Builder trackProgressColor(int trackProgressColor) {
            this.trackProgressColor = trackProgressColor;
            return this;
        }

        public Builder trackProgressSize(int trackProgressSize) {
            this.trackProgressSize = SizeUtils.dp2px(context, trackProgressSize);
            return this;
        }

        public Builder trackBackgroundColor(int trackBackgroundColor) {
            this.trackBackgroundColor = trackBackgroundColor;
            return this;
        }

        public Builder trackBackgroundSize(int trackBackgroundSize) {
            this.trackBackgroundSize = SizeUtils.dp2px(context, trackBackgroundSize);
            return this;
        }

        public IndicatorSeekBar build() {
            return new IndicatorSeekBar(this);
        }
    }
}
