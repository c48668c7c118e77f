// Replacement for me.khrystal.library.widget.ItemViewMode (CircleRecyclerView library, not served
// here): how a CircleRecyclerView places each visible item.
package me.khrystal.library.widget;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public interface ItemViewMode {

    void applyToView(View v, RecyclerView parent);
}
