/*
 * RecyclerView adapter for the list of Duration choices with single selection. selectedIndex is
 * shared between two places: the holders' click handlers record the tapped position and redraw the
 * whole list, and onBindViewHolder shows the check icon only on the selected row. Position 0 acts
 * as a default row: it shows the layout's original text instead of its Duration text and never
 * shows the icon.
 */
package qa.ooredoo.matrix.android.wallet.transhistory;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.leodroidcoder.genericadapter.BaseViewHolder;
import com.leodroidcoder.genericadapter.GenericRecyclerViewAdapter;
import com.leodroidcoder.genericadapter.OnRecyclerItemClickListener;

import qa.ooredoo.matrix.android.R;

public class DurationAdapter extends GenericRecyclerViewAdapter<Duration, OnRecyclerItemClickListener, DurationAdapter.NumberHolder> {
    /**
     * Position of the selected row; it starts at 0, the default row.
     */
    int selectedIndex = 0;

    public DurationAdapter(Context context, OnRecyclerItemClickListener listener) {
        super(context, listener);
    }

    @Override
    public NumberHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new NumberHolder(inflate(R.layout.transaction_history_filter_duration_item, parent), getListener());
    }

    @Override
    public void onBindViewHolder(NumberHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // Example: with selectedIndex 2, row 2 shows the icon and rows 1 and 3 hide it; row 0
        // hides it even when it is the selection.
        if (position != 0) {
            holder.iconSelect.setVisibility(selectedIndex == position ? View.VISIBLE : View.GONE);
        } else
            holder.iconSelect.setVisibility(View.GONE);
    }

    public Duration getSelectedDuration() {
        if (selectedIndex == 0)
            selectedIndex = 0;
        // Returns the Duration at the selected position, which is the item at position 0 until
        // another row is tapped.
        return getItem(selectedIndex);
    }

    public class NumberHolder extends BaseViewHolder<Duration, OnRecyclerItemClickListener> {

        @BindView(R.id.durationTxt)
        TextView durationTxt;
        @BindView(R.id.iconSelect)
        AppCompatImageView iconSelect;
        private final CharSequence defaultTxt;

        public NumberHolder(View itemView, final OnRecyclerItemClickListener listener) {
            super(itemView, listener);
            ButterKnife.bind(this, itemView);
            // Captures the layout's own text before any bind, so position 0 can restore it after
            // its view is recycled from another row.
            defaultTxt = durationTxt.getText();
            // Without a listener the rows get no click handler, so selectedIndex stays at 0.
            if (listener != null)
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The listener gets the position first, then the selection moves and every
                        // row rebinds so the old check icon is hidden.
                        listener.onItemClick(getAdapterPosition());
                        selectedIndex = getAdapterPosition();
                        notifyDataSetChanged();
                    }
                });
        }

        @Override
        public void onBind(Duration plan) {
            if (getAdapterPosition() != 0) {
                durationTxt.setText(plan.getDirationTxt());
            } else {
                durationTxt.setText(defaultTxt);
            }
        }
    }
}
