/*
 * Uses the same view holder and price binding as EtrNumbersAdapter, but each row inflates the
 * reserved-number layout, which must still contain the price view the holder requires.
 */
package qa.ooredoo.matrix.android.newpurchasepath.chooesnumbers.etr;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.leodroidcoder.genericadapter.OnRecyclerItemClickListener;

import qa.ooredoo.matrix.android.R;

public class ReservedEtrNumbersAdapter extends EtrNumbersAdapter {

    public ReservedEtrNumbersAdapter(Context context, OnRecyclerItemClickListener listener) {

        super(context, listener);
    }

    @NonNull
    @Override
    public SpecialNumberViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        return new SpecialNumberViewHolder(inflate(R.layout.pp_choose_reserved_special_number_item, parent), getListener());
    }

}
