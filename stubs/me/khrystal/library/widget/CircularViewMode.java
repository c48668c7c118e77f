// Replacement for me.khrystal.library.widget.CircularViewMode (CircleRecyclerView library, not
// served here): puts the items on an arc, the centred item furthest out, the others bent back and
// shrunk with their distance from the centre.
package me.khrystal.library.widget;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class CircularViewMode implements ItemViewMode {

    @Override
    public void applyToView(View v, RecyclerView parent) {
        boolean vertical = parent.getLayoutManager() == null || parent.getLayoutManager().canScrollVertically();
        float parentHalf = (vertical ? parent.getHeight() : parent.getWidth()) / 2f;
        if (parentHalf <= 0) {
            return;
        }
        float center = vertical ? (v.getTop() + v.getBottom()) / 2f : (v.getLeft() + v.getRight()) / 2f;
        float distance = Math.min(1f, Math.abs(center - parentHalf) / parentHalf);
        // the arc is a circle through the centred item with the list's half length as radius
        float bend = parentHalf * (1f - (float) Math.sqrt(1f - distance * distance));
        if (vertical) {
            v.setTranslationX(-bend);
        } else {
            v.setTranslationY(bend);
        }
        float scale = 1f - 0.3f * distance;
        v.setScaleX(scale);
        v.setScaleY(scale);
    }
}
