/*
 * Lists MatrixxProduct add-ons in a RecyclerView, with one my_numbers_addon_item row per product.
 * onCreateViewHolder inflates the row and gives it the listener held by
 * GenericRecyclerViewAdapter. Each AddonViewHolder binds its views, reports a tap anywhere on the
 * row as an adapter position, and onBind writes the product's name and expiry date.
 */
package qa.ooredoo.matrix.android.mynumbers;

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
import qa.ooredoo.selfcare.sdk.model.MatrixxProduct;

public class MyNumbersAddonsAdapter extends GenericRecyclerViewAdapter<MatrixxProduct, OnRecyclerItemClickListener, MyNumbersAddonsAdapter.AddonViewHolder> {

    public MyNumbersAddonsAdapter(Context context, OnRecyclerItemClickListener onRecyclerItemClickListener) {
        super(context, onRecyclerItemClickListener);
    }

    @Override
    public AddonViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every view type gets the same layout; because getLayoutId is protected, a subclass can
        // change the row layout without touching this method.
        return new AddonViewHolder(inflate(getLayoutId(), parent), getListener());
    }

    protected int getLayoutId() {
        return R.layout.my_numbers_addon_item;
    }

    public class AddonViewHolder extends BaseViewHolder<MatrixxProduct, OnRecyclerItemClickListener> {
        @BindView(com.libizo.R.id.icon)
        AppCompatImageView icon;

        @BindView(com.libizo.R.id.title)
        AppCompatTextView title;

        @BindView(R.id.expiryDate)
        TextView expiryDate;

        @BindView(R.id.arrow)
        AppCompatImageView arrow;

        @BindView(R.id.sepratorView)
        View sepratorView;

        /**
         * The listener is captured as a final parameter for the click handler, so a null listener
         * makes a tap on the row throw.
         */
        public AddonViewHolder(View itemView, final OnRecyclerItemClickListener listener) {
            super(itemView, listener);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getAdapterPosition can return RecyclerView.NO_POSITION (-1) while the list
                    // is changing, and that value reaches the listener as is.
                    listener.onItemClick(getAdapterPosition());
                }
            });
        }

        @Override
        public void onBind(MatrixxProduct matrixxSegment) {
            // The parameter holds a product despite its name; its name and expiry strings go
            // straight into setText.
            title.setText(matrixxSegment.getName());
            expiryDate.setText(matrixxSegment.getExpiryDate());
        }
    }
}
