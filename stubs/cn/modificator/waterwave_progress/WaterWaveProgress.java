// Replacement for cn.modificator.waterwave_progress.WaterWaveProgress (WaterWaveProgress library,
// not served here): a round gauge filled with water up to progress / maxProgress, with the
// percentage in the middle; animateWave() sets the water surface moving.
package cn.modificator.waterwave_progress;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

public class WaterWaveProgress extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path wavePath = new Path();
    private final Path clipPath = new Path();
    private int progress;
    private int maxProgress = 100;
    private float wavePhase;
    private ValueAnimator waveAnimator;

    public WaterWaveProgress(Context context) {
        this(context, null);
    }

    public WaterWaveProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    public int getMaxProgress() {
        return maxProgress;
    }

    public void setMaxProgress(int maxProgress) {
        this.maxProgress = maxProgress;
        invalidate();
    }

    public void animateWave() {
        if (waveAnimator != null) {
            return;
        }
        waveAnimator = ValueAnimator.ofFloat(0f, (float) (2 * Math.PI));
        waveAnimator.setDuration(1500);
        waveAnimator.setRepeatCount(ValueAnimator.INFINITE);
        waveAnimator.setInterpolator(new LinearInterpolator());
        waveAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                wavePhase = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        waveAnimator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        if (waveAnimator != null) {
            waveAnimator.cancel();
            waveAnimator = null;
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float density = getResources().getDisplayMetrics().density;
        float ringWidth = 4 * density;
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float radius = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(),
                getHeight() - getPaddingTop() - getPaddingBottom()) / 2f - ringWidth;
        if (radius <= 0) {
            return;
        }
        float level = maxProgress > 0 ? Math.max(0f, Math.min(1f, (float) progress / maxProgress)) : 0f;

        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.parseColor("#E8E8E8"));
        canvas.drawCircle(cx, cy, radius, paint);

        // water: a sine-topped area clipped to the circle
        float surface = cy + radius - 2 * radius * level;
        float amplitude = level > 0f && level < 1f ? radius * 0.06f : 0f;
        wavePath.reset();
        wavePath.moveTo(cx - radius, cy + radius);
        for (float x = cx - radius; x <= cx + radius; x += 2) {
            double angle = (x - cx + radius) / (2 * radius) * 2 * Math.PI + wavePhase;
            wavePath.lineTo(x, surface + amplitude * (float) Math.sin(angle));
        }
        wavePath.lineTo(cx + radius, cy + radius);
        wavePath.close();
        clipPath.reset();
        clipPath.addCircle(cx, cy, radius, Path.Direction.CW);
        canvas.save();
        canvas.clipPath(clipPath);
        paint.setColor(Color.parseColor("#4FC3F7"));
        canvas.drawPath(wavePath, paint);
        canvas.restore();

        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(ringWidth);
        paint.setColor(Color.parseColor("#29B6F6"));
        canvas.drawCircle(cx, cy, radius + ringWidth / 2, paint);

        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.DKGRAY);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(radius / 3);
        canvas.drawText(Math.round(level * 100) + "%", cx, cy - (paint.ascent() + paint.descent()) / 2, paint);
    }
}
