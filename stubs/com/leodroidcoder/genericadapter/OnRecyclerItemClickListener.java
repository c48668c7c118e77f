// Replacement for com.leodroidcoder.genericadapter.OnRecyclerItemClickListener (generic-adapter
// library, not served here): reports a click on the item at an adapter position.
package com.leodroidcoder.genericadapter;

public interface OnRecyclerItemClickListener extends BaseRecyclerListener {
    void onItemClick(int position);
}
