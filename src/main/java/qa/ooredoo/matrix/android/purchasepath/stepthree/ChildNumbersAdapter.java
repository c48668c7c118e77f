/*
 * Shows a list of child phone numbers in a RecyclerView, optionally followed by one footer row
 * offering more SIMs, and lets a search text narrow the list. It keeps two list references. The
 * full list drives the footer rule and the remaining-SIM count. The filtered list drives the row
 * count, row content and view types, and setList points both at the same list. Row taps, footer
 * taps and delete taps all go to the single ChildNumbersClickItemListener given to the
 * constructor, and replaceData, addItem, removeFooter and the filter each end in
 * notifyDataSetChanged so the whole list redraws.
 */
package qa.ooredoo.matrix.android.purchasepath.stepthree;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import qa.ooredoo.matrix.android.R;
import qa.ooredoo.matrix.android.injectors.ApplicationContextInjector;

public class ChildNumbersAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {


    private static final String TAG = "ChildNumbersAdapter";
    /**
     * Receives row, footer and delete clicks; handed to every view holder when it is created.
     */
    private ChildNumbersClickItemListener childNumbersClickItemListener;

    /**
     * Full list of numbers; null makes getItemCount return 0.
     */
    private List<String> childNumbers;
    /**
     * Numbers currently shown; the same object as childNumbers until a non-empty search replaces
     * it with a new list.
     */
    private List<String> childNumbersFiltered;
    /**
     * Price text inserted into each row's per-month label and into the footer's offer text.
     */
    private String simPrice;

    /**
     * Number of SIMs allowed; once the full list reaches this size the footer row is no longer
     * counted.
     */
    int simCount;

    private static final int TYPE_ITEM = 1;
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_FOOTER = 2;
    /**
     * Cleared only by removeFooter; while false, getItemCount adds no footer slot.
     */
    private boolean showFooter = true;




    /**
     * onAddMoreClick receives the footer's adapter position, and the other two callbacks receive
     * the number shown in the row.
     */
    public interface ChildNumbersClickItemListener {
        void onWorkOrderPhotoClick(String childNumbers);

        void onAddMoreClick(int pos);

        void onDeleteAction(String childNumbers);
    }

    public ChildNumbersAdapter(List<String> childNumbers, int simCount, String simPrice, ChildNumbersClickItemListener itemListener) {
        childNumbersClickItemListener = itemListener;
        this.simCount = simCount;
        this.simPrice = simPrice;
        setList(childNumbers);

    }

    /**
     * Holder for one number row; a tap anywhere on the row reports that row's number.
     */
    public class ChildNumberViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView tv_child_no;

        public ImageView iv_delete;
        private TextView pricePerMonth;

        public View bottomDotsLine;

        private ChildNumbersClickItemListener childNumbersClickItemListener;


        public ChildNumberViewHolder(View view, ChildNumbersClickItemListener childNumbersClickItemListener) {
            super(view);
            view.setOnClickListener(this);
            this.childNumbersClickItemListener = childNumbersClickItemListener;

            bottomDotsLine = view.findViewById(R.id.bottomDotsLine);
            tv_child_no = view.findViewById(R.id.tv_child_no);
            iv_delete = view.findViewById(R.id.iv_delete);
            pricePerMonth = view.findViewById(R.id.pricePerMonth);
        }

        @Override
        public void onClick(View v) {
            // getAdapterPosition gives the holder's current position and getItem reads that index
            // from the filtered list, so the reported number matches the one displayed.
            int position = getAdapterPosition();
            String childNumber = getItem(position);
            childNumbersClickItemListener.onWorkOrderPhotoClick(childNumber);
        }
    }

    /**
     * Holder for the footer row that shows the extra-SIM offer and the remaining count.
     */
    public class FooterViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public ImageButton btnAddMore;
        public TextView textView;

        private ChildNumbersClickItemListener childNumbersClickItemListener;
        TextView getAddtionalSim, remainingSims;

        public FooterViewHolder(View view, ChildNumbersClickItemListener childNumbersClickItemListener) {
            super(view);
            view.setOnClickListener(this);

            this.childNumbersClickItemListener = childNumbersClickItemListener;

            getAddtionalSim = view.findViewById(R.id.getAddtionalSim);
            remainingSims = view.findViewById(R.id.remainingSims);
        }


        @Override
        public void onClick(View v) {
            // The footer sits at the index equal to the filtered list size, so with two visible
            // numbers this passes 2.
            childNumbersClickItemListener.onAddMoreClick(getAdapterPosition());
        }
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Layouts are inflated with the application context from ApplicationContextInjector, not
        // with the parent's context.
        LayoutInflater inflater = LayoutInflater.from(ApplicationContextInjector.getApplicationContext());
        RecyclerView.ViewHolder viewHolder = null;
        Log.d(TAG, "onCreateViewHolder: " + viewType);
        // Only the footer and item types get a holder, and getItemViewType returns no other value.
        if (viewType == TYPE_FOOTER) {
            View v = inflater.inflate(R.layout.add_child_item, parent, false);
            viewHolder = new FooterViewHolder(v, childNumbersClickItemListener);
        } else if (viewType == TYPE_ITEM) {
            View view = inflater.inflate(R.layout.child_number_item, parent, false);
            viewHolder = new ChildNumberViewHolder(view, childNumbersClickItemListener);
        }
        return viewHolder;
    }


    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // Any exception during binding is printed and swallowed, so the row keeps what it showed
        // before and the list does not crash.
        try {
            if (holder instanceof ChildNumberViewHolder) {
                configChildNumber((ChildNumberViewHolder) holder, position);
            } else if (holder instanceof FooterViewHolder) {
                configFooterViewHolder((FooterViewHolder) holder, position);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The slot one past the last filtered number is the footer; with three filtered numbers,
        // position 3 is the footer. That slot exists only when getItemCount adds it.
        if (position == childNumbersFiltered.size()) {
            return TYPE_FOOTER;
        }
        return TYPE_ITEM;
    }

    private boolean isPositionHeader(int position) {
        return position == 0;
    }

    private boolean isPositionFooter(int position) {
        Log.d(TAG, "isPositionFooter: :D");
        return position == childNumbers.size() + 1;
    }

    public void replaceData(List<String> childNumbers) {
        setList(childNumbers);
        notifyDataSetChanged();
    }

    /**
     * Both fields share one list reference, so items added through addItem also show in the
     * filtered view as long as no search has replaced that list.
     */
    private void setList(List<String> childNumbers) {
        this.childNumbers = childNumbers;
        childNumbersFiltered = childNumbers;
    }

    public String getItem(int position) {
        return childNumbersFiltered.get(position);
    }

    /**
     * Adds to the full list, so the list given to the adapter must support add.
     */
    public void addItem(String paymentModel) {
        childNumbers.add(paymentModel);
        notifyDataSetChanged();
    }

    public List<String> getItems() {
        return childNumbers;
    }

    @Override
    public int getItemCount() {

        // The cases are tried in order. No list gives 0. An empty filtered list with the footer on
        // gives 1, the footer alone. A hidden footer, or a full list already holding simCount
        // numbers, gives just the filtered numbers. Otherwise the footer adds one. For example,
        // with simCount 5, two numbers and no search the count is 3, and with simCount 2 it is 2.
        if (childNumbers == null) {

            return 0;

        } else if (childNumbersFiltered.size() == 0 && showFooter) {

            return 1;

        } else if (!showFooter || simCount == childNumbers.size()) {
            return childNumbersFiltered.size();

        } else

            return childNumbersFiltered.size() + 1;


    }

    public void removeFooter() {
        showFooter = false;
        notifyDataSetChanged();
    }

    private void configChildNumber(ChildNumberViewHolder holder, int pos) {
        // The row text and the delete target both come from the filtered list at the bound
        // position.
        holder.tv_child_no.setText(childNumbersFiltered.get(pos));
        holder.pricePerMonth.setText(
                ApplicationContextInjector.getApplicationContext().getString(R.string.price_per_month,
                        simPrice));
        // The listener is attached again on every bind and uses the position captured at bind
        // time, reading the filtered list only when tapped.
        holder.iv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ChildNumbersAdapter.this.childNumbersClickItemListener.onDeleteAction(childNumbersFiltered.get(pos));
            }
        });
        // The dotted separator is hidden only under the last visible number.
        if (pos == childNumbersFiltered.size() - 1) {
            holder.bottomDotsLine.setVisibility(View.GONE);
        } else {
            holder.bottomDotsLine.setVisibility(View.VISIBLE);
        }

    }

    private void configFooterViewHolder(FooterViewHolder footerHolder, int position) {
        footerHolder.getAddtionalSim.setText(
                ApplicationContextInjector.getApplicationContext().getString(R.string.get_additional_sim, simPrice));
        // The remaining count uses the full list, not the filtered one, so simCount 5 with 2
        // numbers shows 3 whatever the search text is.
        footerHolder.remainingSims.setText(
                ApplicationContextInjector.getApplicationContext().getString(R.string.available_for_your_qid,
                        String.valueOf(simCount - childNumbers.size())));
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                // An empty search restores the full list; otherwise a new list of matches is built
                // in the order of childNumbers.
                String charString = constraint.toString();
                if (charString.isEmpty()) {
                    childNumbersFiltered = childNumbers;
                } else {
                    List<String> filteredList = new ArrayList<>();
                    // Each row is checked as a case-sensitive substring against the lowercased
                    // search text.
                    for (String row : childNumbers) {

                        // keep numbers containing the search text
                        if (row.contains(charString.toLowerCase())) {
                            filteredList.add(row);
                        }
                    }

                    // The field is set here as well as being returned in the results.
                    childNumbersFiltered = filteredList;
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = childNumbersFiltered;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Replaces the shown list with the result and redraws; for an empty search the
                // result is childNumbers itself.
                childNumbersFiltered = (ArrayList<String>) results.values;
                notifyDataSetChanged();
            }
        };
    }
}
