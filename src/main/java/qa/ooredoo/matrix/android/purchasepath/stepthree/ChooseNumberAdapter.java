/*
 * Lists free numbers as radio rows, keeps a single selection and reports the picked number to a
 * listener. The full list and the shown list start as the same reference, and the filter builds a
 * new shown list from the full one by msisdn substring. The selection is stored as an index into
 * the shown list, so publishing filter results looks up the selected item's new index to keep the
 * right row checked.
 */
package qa.ooredoo.matrix.android.purchasepath.stepthree;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import qa.ooredoo.matrix.android.R;
import qa.ooredoo.selfcare.sdk.model.ETR;

public class ChooseNumberAdapter extends RecyclerView.Adapter<ChooseNumberAdapter.ChooseNumberViewHolder> implements Filterable {


    private List<ETR> etrs;
    private List<ETR> etrsFiltered;
    private RecyclerViewClickListener itemListener;
    private Context context;
    /**
     * Index in etrsFiltered of the checked row; -1 means no row is checked.
     */
    private int lastCheckedPosition = -1;


    public class ChooseNumberViewHolder extends RecyclerView.ViewHolder
            implements View.OnClickListener {

        @BindView(R.id.tvSelectNumber)
        TextView tvSelectNumber;

        @BindView(R.id.btnRadioSelected)
        RadioButton btnRadioSelected;

        public ChooseNumberViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }


        @Override
        public void onClick(View v) {

        }
    }

    public ChooseNumberAdapter(Context context, List<ETR> etrs, RecyclerViewClickListener itemListener) {
        this.itemListener = itemListener;

        this.context = context;
        this.etrs = etrs;
        this.etrsFiltered = etrs;
    }


    @Override
    public ChooseNumberViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.choose_number_item, parent, false);

        return new ChooseNumberViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ChooseNumberViewHolder holder, final int position) {

        final ETR etr = etrsFiltered.get(position);

        holder.tvSelectNumber.setText(etr.getMsisdn());
        // Every bind sets the checked state explicitly, so a recycled holder never keeps another
        // row's check.
        holder.btnRadioSelected.setChecked(position == lastCheckedPosition);
        holder.btnRadioSelected.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the position captured at bind time, and notifyDataSetChanged rebinds every
                // row so the previously checked one is cleared.
                lastCheckedPosition = position;
                itemListener.recyclerViewListClicked(etrsFiltered.get(lastCheckedPosition).getMsisdn());
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return etrsFiltered.size();
    }


    public interface RecyclerViewClickListener {

        void recyclerViewListClicked(String msisdn);
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                // The result goes into a local variable and is applied only in publishResults.
                String charString = constraint.toString();
                List<ETR> result;
                if (charString.isEmpty()) {
                    result = etrs;
                } else {
                    List<ETR> filteredList = new ArrayList<>();
                    // Matches keep their order from etrs.
                    for (ETR row : etrs) {

                        // keep numbers whose msisdn contains the search text
                        if (row.getMsisdn().contains(charString.toLowerCase())) {
                            filteredList.add(row);
                        }
                    }

                    result = filteredList;
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = result;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // The selected item is taken before the swap and found again with indexOf. For
                // example, an item checked at index 3 that the filter moves to index 0 makes
                // lastCheckedPosition 0. If the filter drops it, indexOf gives -1 and no row is
                // checked, while the listener still holds the last number it was given.
                ETR selected = lastCheckedPosition >= 0 ? etrsFiltered.get(lastCheckedPosition) : null;
                etrsFiltered = (ArrayList<ETR>) results.values;
                lastCheckedPosition = etrsFiltered.indexOf(selected);
                notifyDataSetChanged();
            }
        };
    }
}
