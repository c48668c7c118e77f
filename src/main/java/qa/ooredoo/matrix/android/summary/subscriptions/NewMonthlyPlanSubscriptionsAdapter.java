/*
 * Adapts a list of SubscriptionItem to rows inflated from usage_child_item. Each holder binds its
 * views through ButterKnife in its constructor. onBind then copies the item's name, number, value,
 * unit and icon resource into them. The click listener given to the adapter is passed unchanged
 * into every holder it creates.
 */
package qa.ooredoo.matrix.android.summary.subscriptions;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.leodroidcoder.genericadapter.BaseViewHolder;
import com.leodroidcoder.genericadapter.GenericRecyclerViewAdapter;
import com.leodroidcoder.genericadapter.OnRecyclerItemClickListener;

import qa.ooredoo.matrix.android.R;

public class NewMonthlyPlanSubscriptionsAdapter extends GenericRecyclerViewAdapter<SubscriptionItem, OnRecyclerItemClickListener,
        NewMonthlyPlanSubscriptionsAdapter.SubscriptionItemHolder> {
    public NewMonthlyPlanSubscriptionsAdapter(Context context, OnRecyclerItemClickListener listener) {
        super(context, listener);
    }

    @Override
    public SubscriptionItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // getListener() hands the adapter's listener to each new holder, so all rows share one
        // listener.
        return new SubscriptionItemHolder(inflate(R.layout.usage_child_item, parent), getListener());
    }

    /**
     * An inner class, so each holder keeps a reference to its adapter.
     */
    public class SubscriptionItemHolder extends BaseViewHolder<SubscriptionItem, OnRecyclerItemClickListener> {
        public SubscriptionItemHolder(View itemView, OnRecyclerItemClickListener listener) {
            super(itemView, listener);
            // Binding in the constructor ensures the fields are set before any onBind call.
            ButterKnife.bind(this, itemView);
        }

        @BindView(com.libizo.R.id.icon)
        AppCompatImageView icon;

        @BindView(R.id.number)
        TextView number;

        @BindView(R.id.aliasName)
        TextView aliasName;

        @BindView(R.id.value)
        TextView value;

        @BindView(R.id.unit)
        TextView unit;

        @BindView(R.id.valueView)
        LinearLayout valueView;

        @BindView(R.id.sepratorView)
        View sepratorView;

        /**
         * Only five of the bound views are written here. valueView and sepratorView keep whatever
         * state the layout gives them.
         */
        @Override
        public void onBind(SubscriptionItem item) {
            aliasName.setText(item.getName());
            number.setText(item.getNumber());
            value.setText(item.getValue());
            unit.setText(item.getUnit());
            // getImageRes must return a drawable resource id, because setImageResource loads it
            // directly.
            icon.setImageResource(item.getImageRes());
        }
    }

}
