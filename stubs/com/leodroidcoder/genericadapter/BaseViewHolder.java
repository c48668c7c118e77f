// Replacement for com.leodroidcoder.genericadapter.BaseViewHolder (generic-adapter library, not
// served here): a holder that binds one item and keeps the adapter's listener.
package com.leodroidcoder.genericadapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseViewHolder<T, L extends BaseRecyclerListener> extends RecyclerView.ViewHolder {

    private final L listener;

    public BaseViewHolder(View itemView, L listener) {
        super(itemView);
        this.listener = listener;
    }

    public abstract void onBind(T item);

    protected L getListener() {
        return listener;
    }
}
