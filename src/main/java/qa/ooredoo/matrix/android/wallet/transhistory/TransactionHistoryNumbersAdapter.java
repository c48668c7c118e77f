/*
 * Shows a list of subscriber numbers whose rows can each be toggled on and off, and reports the
 * numbers of the rows that are selected. A click on a row flips that row's flag in the shared
 * sparse array, passes the position to the listener, then rebinds the row. Binding shows or hides
 * the check icon from that flag. Selection is keyed by adapter position, so the flags apply to
 * whatever items sit at those positions when getSelectedMatrixSubscribers reads them.
 */
package qa.ooredoo.matrix.android.wallet.transhistory;

import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.leodroidcoder.genericadapter.BaseViewHolder;
import com.leodroidcoder.genericadapter.GenericRecyclerViewAdapter;
import com.leodroidcoder.genericadapter.OnRecyclerItemClickListener;

import java.util.ArrayList;
import java.util.List;

import qa.ooredoo.matrix.android.R;
import qa.ooredoo.selfcare.sdk.model.MatrixxSubscriber;

public class TransactionHistoryNumbersAdapter extends GenericRecyclerViewAdapter<MatrixxSubscriber, OnRecyclerItemClickListener, TransactionHistoryNumbersAdapter.NumberHolder> {

    int selectedPosition = -1;
    /**
     * Maps adapter position to a selected flag; a position that was never clicked is absent and
     * reads as false.
     */
    SparseBooleanArray sparseBooleanArray = new SparseBooleanArray();

    public TransactionHistoryNumbersAdapter(Context context, OnRecyclerItemClickListener listener) {
        super(context, listener);
    }

    @Override
    public NumberHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new NumberHolder(inflate(R.layout.transaction_history_filter_number_item, parent), getListener());
    }

    @Override
    public void onBindViewHolder(NumberHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // Visibility is set both ways on every bind, because a recycled holder still shows the
        // icon state of the row it held before.
        holder.iconSelect.setVisibility(sparseBooleanArray.get(position) ? View.VISIBLE : View.GONE);
    }

    public List<String> getSelectedMatrixSubscribers() {
        int key;
        List<String> subscriberList = new ArrayList<>();
        // SparseBooleanArray keeps its keys in ascending order, so numbers come out in list order:
        // with rows 3 and 1 selected, item 1's number comes first, then item 3's.
        for (int i = 0; i < sparseBooleanArray.size(); i++) {
            // deselected positions stay in the array with a false value
            if (!sparseBooleanArray.valueAt(i)) {
                continue;
            }
            key = sparseBooleanArray.keyAt(i);
            subscriberList.add(getItems().get(key).getMsisdn());
        }

        return subscriberList;
    }

    public class NumberHolder extends BaseViewHolder<MatrixxSubscriber, OnRecyclerItemClickListener> {

        @BindView(R.id.mobileNumber)
        TextView mobileNumber;
        @BindView(R.id.aliasName)
        TextView aliasName;
        @BindView(R.id.iconSelect)
        AppCompatImageView iconSelect;
        @BindView(com.libizo.R.id.icon)
        AppCompatImageView icon;


        /**
         * Selection toggling is attached only when a listener is given; with a null listener, rows
         * can't be selected at all.
         */
        public NumberHolder(View itemView, final OnRecyclerItemClickListener listener) {
            super(itemView, listener);
            ButterKnife.bind(this, itemView);
            if (listener != null) {
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // An absent or false flag becomes true, and a true flag becomes false;
                        // clicking row 2 twice leaves key 2 stored as false.
                        sparseBooleanArray.put(getAdapterPosition(), !sparseBooleanArray.get(getAdapterPosition()));

                        listener.onItemClick(getAdapterPosition());
                        // Rebinding the row makes onBindViewHolder apply the new flag to the check
                        // icon.
                        notifyItemChanged(getAdapterPosition());
                    }
                });
            }
        }

        @Override
        public void onBind(MatrixxSubscriber item) {
            mobileNumber.setText(item.getMsisdn());
            aliasName.setText(item.getAliasName());
        }
    }
}
