/*
 * Feeds MatrixxSubscriber items into a RecyclerView list. The adapter inflates one row layout per
 * holder, each holder writes a subscriber's number and alias into its row, and a tap on a row
 * reports that row's position to the click listener given to the adapter. The items themselves are
 * stored and set through the generic base adapter, so the holder only renders the item it is
 * handed and forwards clicks.
 */
package qa.ooredoo.matrix.android.summary.settings;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.leodroidcoder.genericadapter.BaseViewHolder;
import com.leodroidcoder.genericadapter.GenericRecyclerViewAdapter;
import com.leodroidcoder.genericadapter.OnRecyclerItemClickListener;

import qa.ooredoo.matrix.android.R;
import qa.ooredoo.selfcare.sdk.model.MatrixxSubscriber;

public class MatrixxSubscribersAdapter extends GenericRecyclerViewAdapter<MatrixxSubscriber, OnRecyclerItemClickListener, MatrixxSubscribersAdapter.MatrixxSubscriberViewHolder> {
    private static final String TAG = "TerminateNumbersAdapter";

    public MatrixxSubscribersAdapter(Context context, OnRecyclerItemClickListener listener) {
        super(context, listener);
    }

    @NonNull
    @Override
    public MatrixxSubscribersAdapter.MatrixxSubscriberViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Every view type gets the same row layout, so the type argument i is not used; the
        // adapter's listener is passed on to each holder.
        return new MatrixxSubscribersAdapter.MatrixxSubscriberViewHolder(inflate(R.layout.terminate_numbers_item, viewGroup), getListener());
    }

    public class MatrixxSubscriberViewHolder extends BaseViewHolder<MatrixxSubscriber, OnRecyclerItemClickListener> implements View.OnClickListener {
        @BindView(com.libizo.R.id.icon)
        AppCompatImageView icon;
        @BindView(R.id.tv_name)
        TextView userName;
        @BindView(R.id.tv_number)
        TextView mobileNumber;
        private OnRecyclerItemClickListener listener;

        public MatrixxSubscriberViewHolder(View itemView, OnRecyclerItemClickListener listener) {
            super(itemView, listener);
            this.listener = listener;
            // The whole row, not one child view, is the tap target.
            itemView.setOnClickListener(this);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onBind(MatrixxSubscriber item) {
            // Only the number and alias are written; the icon view is bound but keeps whatever the
            // layout gives it.
            mobileNumber.setText(item.getMsisdn());
            userName.setText(item.getAliasName());
        }

        @Override
        public void onClick(View view) {
            // Sends the position, not the item, so the receiver has to look the item up in the
            // adapter; getAdapterPosition follows the current data set and can be
            // RecyclerView.NO_POSITION while the row is being removed.
            listener.onItemClick(getAdapterPosition());
        }
    }
}
