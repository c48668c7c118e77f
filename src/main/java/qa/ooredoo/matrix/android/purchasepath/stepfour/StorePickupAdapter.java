/*
 * Shows pickup stores as rows with name, business hours, closing time and a radio button, and lets
 * the user choose one row at a time. The adapter keeps the chosen row index in a single field.
 * Each bind sets the button's checked state from that field. A click stores the new index, reports
 * the store's name through the listener, then rebinds every row so the earlier choice is cleared.
 */
package qa.ooredoo.matrix.android.purchasepath.stepfour;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import qa.ooredoo.matrix.android.R;
import qa.ooredoo.selfcare.sdk.model.OoredooStore;

public class StorePickupAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<OoredooStore> ooredooStores;
    /**
     * -1 means no store has been chosen yet, so no row's radio button starts checked.
     */
    private int lastCheckedPosition = -1;
    /**
     * Receives the chosen store's name, not its position. The click handler calls it without a
     * null check, so it must be non-null.
     */
    private RecyclerViewClickListener itemListener;

    public StorePickupAdapter(List<OoredooStore> ooredooStores,
                              RecyclerViewClickListener itemListener) {
        this.itemListener = itemListener;
        this.ooredooStores = ooredooStores;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        View view = LayoutInflater.from(parent.getContext()).
                inflate(R.layout.store_pickup_detail_item, parent, false);

        return new StorePickupViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int viewPosition) {
        // Any exception during binding, for example an index past the end of the list, is printed
        // and the row is left as it was.
        try {
            if (holder instanceof StorePickupViewHolder) {
                configStoreViewHolder((StorePickupViewHolder) holder, viewPosition);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void configStoreViewHolder(final StorePickupViewHolder holder, final int pos) {

        holder.tv_store_name.setText(ooredooStores.get(pos).getName());
        holder.tvDeliveryMsg.setText(ooredooStores.get(pos).getBusinessHours());
        holder.tvtime.setText(ooredooStores.get(pos).getClosingTime());

        // Set on every bind because row views are recycled. Without it, a reused row could keep
        // the checked state from the store it showed before.
        holder.btnRadioSelected.setChecked(pos == lastCheckedPosition);
        holder.btnRadioSelected.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // pos is the position captured when this row was bound. notifyDataSetChanged then
                // rebinds all rows so only the row matching lastCheckedPosition is checked. For
                // example, choosing row 2 after row 0 unchecks row 0.
                lastCheckedPosition = pos;
                itemListener.recyclerViewListClicked(ooredooStores.get(lastCheckedPosition).getName());
                notifyDataSetChanged();
            }
        });


        /**
         * hiding the bottom line for the last item of the list
         * */
        if (pos == getItemCount() - 1) {
            holder.bottomDotsLine.setVisibility(View.GONE);
        } else {
            // Restored on every other row because a recycled view may come from the last row,
            // where the line was hidden.
            holder.bottomDotsLine.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public int getItemCount() {
        return ooredooStores.size();
    }

    public interface RecyclerViewClickListener {

        void recyclerViewListClicked(String value);
    }

    /**
     * Looks up the row's child views once per inflated row, so binding reuses them instead of
     * searching the layout each time.
     */
    public class StorePickupViewHolder extends RecyclerView.ViewHolder {

        TextView tv_store_name, tvDeliveryMsg, tvtime;
        RadioButton btnRadioSelected;
        public View bottomDotsLine;

        public StorePickupViewHolder(View view) {
            super(view);

            bottomDotsLine = view.findViewById(R.id.bottomDotsLine);

            tv_store_name = (TextView) view.findViewById(R.id.tv_store_name);
            tvDeliveryMsg = (TextView) view.findViewById(R.id.tvDeliveryMsg);
            tvtime = (TextView) view.findViewById(R.id.tvtime);
            btnRadioSelected = (RadioButton) view.findViewById(R.id.btnRadioSelected);
        }
    }
}
