// Replacement for com.crystal.crystalrangeseekbar.interfaces.OnRangeSeekbarChangeListener
// (CrystalRangeSeekbar library, not served here).
package com.crystal.crystalrangeseekbar.interfaces;

public interface OnRangeSeekbarChangeListener {

    void valueChanged(Number minValue, Number maxValue);
}
