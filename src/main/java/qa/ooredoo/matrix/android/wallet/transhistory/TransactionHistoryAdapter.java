/*
 * RecyclerView adapter that shows TransactionHistory records as rows. Each holder inflates the
 * transaction_history_item layout, binds its views, fills them from one record, and reports taps
 * by position to the listener the adapter was built with, which every holder receives through
 * getListener().
 */
package qa.ooredoo.matrix.android.wallet.transhistory;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.leodroidcoder.genericadapter.BaseViewHolder;
import com.leodroidcoder.genericadapter.GenericRecyclerViewAdapter;
import com.leodroidcoder.genericadapter.OnRecyclerItemClickListener;

import qa.ooredoo.matrix.android.R;
import qa.ooredoo.selfcare.sdk.model.TransactionHistory;

public class TransactionHistoryAdapter extends GenericRecyclerViewAdapter<TransactionHistory, OnRecyclerItemClickListener, TransactionHistoryAdapter.TransactionHistoryViewHolder> {

    private static final String TAG = "TransactionHistoryAdapter";

    public TransactionHistoryAdapter(Context context, OnRecyclerItemClickListener listener) {
        super(context, listener);
    }


    @Override
    public TransactionHistoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TransactionHistoryViewHolder(inflate(R.layout.transaction_history_item, parent), getListener());
    }


    public class TransactionHistoryViewHolder extends BaseViewHolder<TransactionHistory, OnRecyclerItemClickListener> implements View.OnClickListener {

        @BindView(com.libizo.R.id.icon)
        AppCompatImageView icon;
        @BindView(R.id.tv_name)
        AppCompatTextView tvName;
        @BindView(R.id.tv_number)
        TextView tvNumber;
        @BindView(R.id.value)
        AppCompatTextView value;
        @BindView(R.id.unit)
        TextView unit;


        private OnRecyclerItemClickListener listener;

        public TransactionHistoryViewHolder(View itemView, OnRecyclerItemClickListener listener) {
            super(itemView, listener);
            this.listener = listener;
            // The holder itself handles row clicks, so the adapter needs a non-null listener:
            // onClick calls it without a check.
            itemView.setOnClickListener(this);
            ButterKnife.bind(this, itemView);
        }


        @Override
        public void onBind(TransactionHistory item) {
            //set data
            tvName.setText(item.getTransactionTitle());
            tvNumber.setText(item.getDescription());
            value.setText(item.getPrice());
            // Each field is shown as the record's string without formatting; the time stamp fills
            // the view named unit.
            unit.setText(item.getTimeStamp());
        }

        @Override
        public void onClick(View v) {
            // getAdapterPosition returns NO_POSITION (-1) if the row was removed before the tap is
            // handled, and that value is passed on unchanged.
            listener.onItemClick(getAdapterPosition());
        }
    }


}
