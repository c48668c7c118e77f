/*
 * Shows ETR numbers as single-choice rows and filters them by a text match on the number. It keeps
 * two lists. numbers is the full list set by setOriginalList, and filtering searches it.
 * numbersFiltered is the last filter result, which is the list shown. itemSelected is the checked
 * row's position among the shown items: onBind checks each radio button from it, a click updates
 * it and redraws all rows, and publishing a filter result moves it to the selected item's new
 * position, or to -1 if that item is gone.
 */
package qa.ooredoo.matrix.android.newpurchasepath.chooesnumbers.free;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.leodroidcoder.genericadapter.BaseViewHolder;
import com.leodroidcoder.genericadapter.GenericRecyclerViewAdapter;
import com.leodroidcoder.genericadapter.OnRecyclerItemClickListener;

import java.util.ArrayList;
import java.util.List;

import qa.ooredoo.matrix.android.R;
import qa.ooredoo.selfcare.sdk.model.ETR;

public class FreeNumbersAdapter extends GenericRecyclerViewAdapter<ETR, OnRecyclerItemClickListener, FreeNumbersAdapter.FreeNumberViewHolder> implements Filterable {
    private static final String TAG = "TransactionHistoryAdapter";

    private List<ETR> numbersFiltered;
    private List<ETR> numbers;


    /**
     * -1 means no row is checked; otherwise it is a position in the items now shown, not in the
     * full list.
     */
    private int itemSelected = -1;

    public FreeNumbersAdapter(Context context, OnRecyclerItemClickListener listener) {
        super(context, listener);
    }

    @Override
    public FreeNumberViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FreeNumberViewHolder(inflate(R.layout.pp_choose_free_number_item, parent), getListener());
    }

    public void setOriginalList(List<ETR> numbers) {
        this.numbers = numbers;
    }

    @Override
    public void setItems(List<ETR> items) {
        // A new list makes the old position meaningless, so the check is cleared before the items
        // change.
        itemSelected = -1;
        super.setItems(items);
    }

    public void refresh() {
        itemSelected = -1;
        notifyDataSetChanged();
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                String charString = charSequence.toString();
                if (charString.isEmpty()) {
                    // An empty query shows the full list as given to setOriginalList.
                    numbersFiltered = numbers;
                } else {
                    List<ETR> filteredList = new ArrayList<>();
                    // Filter the full list so that shortening the query widens the results again
                    for (ETR row : numbers != null ? numbers : getItems()) {
                        // Matches anywhere in the number; for example, the query 55 keeps 33551234
                        // and drops 33661234.
                        if (row.getMsisdn().contains(charString.toLowerCase())) {
                            filteredList.add(row);
                        }
                    }
                    numbersFiltered = filteredList;
                }
                FilterResults filterResults = new FilterResults();
                filterResults.values = numbersFiltered;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // The selected item is read before the items are replaced, because itemSelected
                // refers to the old shown list.
                ETR selected = itemSelected >= 0 ? getItem(itemSelected) : null;
                numbersFiltered = (ArrayList<ETR>)results.values;
                setItems(numbersFiltered, true);
                // indexOf gives -1 when the selected item was filtered out, which unchecks it; if
                // it was at position 4 and is now third, itemSelected becomes 2.
                itemSelected = numbersFiltered.indexOf(selected);
            }
        };
    }

    public class FreeNumberViewHolder extends BaseViewHolder<ETR, OnRecyclerItemClickListener> implements View.OnClickListener {

        private OnRecyclerItemClickListener listener;
        @BindView(R.id.radNumber)
        RadioButton radNumber;
        @BindView(R.id.number)
        TextView number;


        public FreeNumberViewHolder(View itemView, OnRecyclerItemClickListener listener) {
            super(itemView, listener);
            this.listener = listener;
            // The whole row, and from onBind the radio button as well, both call onClick, so
            // tapping either one selects the row.
            itemView.setOnClickListener(this);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onBind(ETR ETR) {
            number.setText(ETR.getMsisdn());
            radNumber.setOnClickListener(this::onClick);
            // Only the row whose position equals itemSelected is checked, which keeps the choice
            // to a single row.
            radNumber.setChecked(getAdapterPosition() == itemSelected);
        }


        @Override
        public void onClick(View v) {
            // getAdapterPosition can return -1 for a row that is no longer bound; the fragment's
            // listener then records no item.
            itemSelected = getAdapterPosition();
            // Redraws every row so that the previously checked row is unchecked as well.
            notifyDataSetChanged();
            listener.onItemClick(itemSelected);
        }
    }
}
