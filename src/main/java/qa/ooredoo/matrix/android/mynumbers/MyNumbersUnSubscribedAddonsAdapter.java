/*
 * Reuses all the behaviour of MyNumbersAddonsAdapter for add-ons the number is not subscribed to,
 * and only swaps in the row layout used to draw each item.
 */
package qa.ooredoo.matrix.android.mynumbers;

import android.content.Context;

import com.leodroidcoder.genericadapter.OnRecyclerItemClickListener;

import qa.ooredoo.matrix.android.R;

public class MyNumbersUnSubscribedAddonsAdapter extends MyNumbersAddonsAdapter {
    public MyNumbersUnSubscribedAddonsAdapter(Context context, OnRecyclerItemClickListener onRecyclerItemClickListener) {
        super(context, onRecyclerItemClickListener);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.my_numbers_un_sub_addon_item;
    }
}
