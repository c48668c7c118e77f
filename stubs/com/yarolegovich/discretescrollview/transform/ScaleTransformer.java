// Replacement for com.yarolegovich.discretescrollview.transform.ScaleTransformer
// (DiscreteScrollView library, not served here): scales an item down towards minScale as it moves
// one item width away from the centre.
package com.yarolegovich.discretescrollview.transform;

import android.view.View;

public class ScaleTransformer {

    private final float minScale;

    private ScaleTransformer(float minScale) {
        this.minScale = minScale;
    }

    /** position: distance of the item's centre from the centre, in item widths. */
    public void transformItem(View item, float position) {
        float scale = 1f - (1f - minScale) * Math.min(1f, Math.abs(position));
        item.setScaleX(scale);
        item.setScaleY(scale);
    }

    public static class Builder {

        private float minScale = 0.8f;

        public Builder setMinScale(float minScale) {
            this.minScale = minScale;
            return this;
        }

        public ScaleTransformer build() {
            return new ScaleTransformer(minScale);
        }
    }
}
