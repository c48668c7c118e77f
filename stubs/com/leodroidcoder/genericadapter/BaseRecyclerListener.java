// Replacement for com.leodroidcoder.genericadapter.BaseRecyclerListener (generic-adapter library,
// not served here): the common type of the listeners the adapters hand to their holders.
package com.leodroidcoder.genericadapter;

public interface BaseRecyclerListener {
}
