/*
 * Shows MatrixxProduct add-ons in a RecyclerView, one row per product inflated from
 * addon_item_layout. The generic base adapter holds the items and the listener, and
 * onCreateViewHolder passes that listener to each AddonViewHolder. onBind writes the product's
 * external id and name into the row and hides the action area for products already subscribed. A
 * tap anywhere on the row reports only the row position through onItemClick, so the caller looks
 * the product up itself.
 */
package qa.ooredoo.matrix.android.summary.child;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.leodroidcoder.genericadapter.BaseViewHolder;
import com.leodroidcoder.genericadapter.GenericRecyclerViewAdapter;
import com.leodroidcoder.genericadapter.OnRecyclerItemClickListener;

import qa.ooredoo.matrix.android.R;
import qa.ooredoo.selfcare.sdk.model.MatrixxProduct;

public class AddonsAdapter extends GenericRecyclerViewAdapter<MatrixxProduct, AddonsAdapter.AddonsOnRecyclerItemClickListener, AddonsAdapter.AddonViewHolder> {

    public AddonsAdapter(Context context, AddonsOnRecyclerItemClickListener listener) {
        super(context, listener);
    }

    @Override
    public AddonViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AddonViewHolder(inflate(R.layout.addon_item_layout, parent), getListener());
    }


    /**
     * Adds a per-product callback to the base item-click listener; the holder below reports taps
     * through onItemClick, not onMatrixxProductClick.
     */
    public interface AddonsOnRecyclerItemClickListener extends OnRecyclerItemClickListener {

        void onMatrixxProductClick(MatrixxProduct matrixxProduct);

    }


    public class AddonViewHolder extends BaseViewHolder<MatrixxProduct, AddonsOnRecyclerItemClickListener> implements View.OnClickListener {


        @BindView(com.libizo.R.id.icon)
        AppCompatImageView icon;
        @BindView(R.id.addonName)
        AppCompatTextView addonName;
        @BindView(R.id.addonDesc)
        TextView addonDesc;
        @BindView(R.id.unit)
        AppCompatTextView unit;
        @BindView(R.id.actionView)
        LinearLayout actionView;

        public AddonViewHolder(View view, AddonsOnRecyclerItemClickListener onRecyclerItemClickListener) {
            super(view, onRecyclerItemClickListener);
            // The whole row view is the click target, and the holder itself handles the tap.
            view.setOnClickListener(this);
            // Binding fills the @BindView fields; onBind depends on them being set here.
            ButterKnife.bind(this, view);
        }

        @Override
        public void onBind(MatrixxProduct item) {
            addonName.setText(item.getExternalId());
            addonDesc.setText(item.getName());
            // Example: a product with getIsSubscribed true gets GONE, so its action area takes no
            // space; an unsubscribed one shows it.
            actionView.setVisibility(item.getIsSubscribed() ? View.GONE : View.VISIBLE);
        }

        @Override
        public void onClick(View v) {
            // The position is read at tap time, so it reflects the row's current place in the
            // adapter, not the place it had when bound.
            getListener().onItemClick(getAdapterPosition());
        }
    }
}
