// Replacement for com.warkiz.widget.SeekParams (IndicatorSeekBar library, not served here): what
// an IndicatorSeekBar reports while it is moved.
package com.warkiz.widget;

public class SeekParams {

    /** The seek bar's progress, rounded to a whole number. */
    public int progress;

    /** Index of the tick the thumb is at (nearest tick), 0 when the bar has no ticks. */
    public int thumbPosition;

    SeekParams(int progress, int thumbPosition) {
        this.progress = progress;
        this.thumbPosition = thumbPosition;
    }
}
