// Replacement for com.leodroidcoder.genericadapter.GenericRecyclerViewAdapter (generic-adapter
// library, not served here): a RecyclerView adapter that holds a list of items and binds each to
// its holder. A null list sets no items. Positions past the list (extra rows a subclass adds to
// the count) are left to their holders and not bound.
package com.leodroidcoder.genericadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class GenericRecyclerViewAdapter<T, L extends BaseRecyclerListener, VH extends BaseViewHolder<T, L>>
        extends RecyclerView.Adapter<VH> {

    private final List<T> items = new ArrayList<>();
    private final L listener;
    private final LayoutInflater layoutInflater;

    public GenericRecyclerViewAdapter(Context context, L listener) {
        this.listener = listener;
        this.layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

    @Override
    public void onBindViewHolder(VH holder, int position) {
        if (position < items.size()) {
            holder.onBind(items.get(position));
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setItems(List<T> items) {
        setItems(items, true);
    }

    public void setItems(List<T> items, boolean notifyChanges) {
        this.items.clear();
        if (items != null) {
            this.items.addAll(items);
        }
        if (notifyChanges) {
            notifyDataSetChanged();
        }
    }

    public List<T> getItems() {
        return items;
    }

    public T getItem(int position) {
        return items.get(position);
    }

    public void add(T item) {
        items.add(item);
        notifyItemInserted(items.size() - 1);
    }

    public void remove(T item) {
        int position = items.indexOf(item);
        if (position >= 0) {
            items.remove(position);
            notifyItemRemoved(position);
        }
    }

    public void clear() {
        items.clear();
        notifyDataSetChanged();
    }

    public L getListener() {
        return listener;
    }

    protected View inflate(@LayoutRes int layout, ViewGroup parent) {
        return layoutInflater.inflate(layout, parent, false);
    }
}
