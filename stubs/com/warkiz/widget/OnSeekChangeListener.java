// Replacement for com.warkiz.widget.OnSeekChangeListener (IndicatorSeekBar library, not served
// here).
package com.warkiz.widget;

public interface OnSeekChangeListener {

    void onSeeking(SeekParams seekParams);

    void onStartTrackingTouch(IndicatorSeekBar seekBar);

    void onStopTrackingTouch(IndicatorSeekBar seekBar);
}
