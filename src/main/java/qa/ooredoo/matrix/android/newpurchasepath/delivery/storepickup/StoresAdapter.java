/*
 * Binds store records to list rows showing name, business hours, closing time and distance, with a
 * radio button marking one chosen row. The chosen position is kept in the adapter's itemSelected,
 * which all holders share. A click on a row or its radio button updates that position, redraws
 * every row, and forwards the position to the listener supplied by the fragment.
 */
package qa.ooredoo.matrix.android.newpurchasepath.delivery.storepickup;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.leodroidcoder.genericadapter.BaseViewHolder;
import com.leodroidcoder.genericadapter.GenericRecyclerViewAdapter;
import com.leodroidcoder.genericadapter.OnRecyclerItemClickListener;

import qa.ooredoo.matrix.android.R;
import qa.ooredoo.matrix.android.utils.Utils;
import qa.ooredoo.selfcare.sdk.model.OoredooStore;

public class StoresAdapter extends GenericRecyclerViewAdapter<OoredooStore, OnRecyclerItemClickListener, StoresAdapter.StoreViewHolder> {

    private static final String TAG = "TransactionHistoryAdapter";
    private Context context;
    /**
     * -1 means no row is checked.
     */
    private int itemSelected = -1;

    public StoresAdapter(Context context, OnRecyclerItemClickListener listener) {
        super(context, listener);
        this.context = context;
    }

    @Override
    public StoreViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each holder gets the same listener the adapter was built with.
        return new StoreViewHolder(inflate(R.layout.pp_store_pickup_item, parent), getListener());
    }

    public class StoreViewHolder extends BaseViewHolder<OoredooStore, OnRecyclerItemClickListener> implements View.OnClickListener {

        @BindView(R.id.btnRadioSelected)
        RadioButton btnRadioSelected;

        @BindView(R.id.tv_store_name)
        TextView tvStoreName;

        @BindView(R.id.tvDeliveryMsg)
        TextView tvDeliveryMsg;

        @BindView(R.id.tvtime)
        TextView tvtime;

        @BindView(R.id.distance)
        TextView distance;

        private OnRecyclerItemClickListener listener;

        public StoreViewHolder(View itemView, OnRecyclerItemClickListener listener) {
            super(itemView, listener);
            this.listener = listener;
            // The row and the radio button both use this holder's onClick, so tapping either one
            // selects the row.
            itemView.setOnClickListener(this);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onBind(OoredooStore candidate) {
            tvStoreName.setText(candidate.getName());
            tvDeliveryMsg.setText(candidate.getBusinessHours());
            tvtime.setText(candidate.getClosingTime());
            // Utils.getDistanceAsText formats the distance that StorePickupFragment sets on each
            // store before passing the list in.
            distance.setText(Utils.getDistanceAsText(context, candidate.getDistance()));
            btnRadioSelected.setOnClickListener(this::onClick);
            // Recycled holders reset their check state here, so only the row at itemSelected shows
            // as checked.
            btnRadioSelected.setChecked(getAdapterPosition() == itemSelected);
        }

        @Override
        public void onClick(View view) {
            // getAdapterPosition returns -1 while the position is unknown. In that case no row
            // ends up checked and the listener receives -1.
            itemSelected = getAdapterPosition();
            // A full redraw is needed because the previously checked row must also be unchecked.
            notifyDataSetChanged();
            listener.onItemClick(itemSelected);
        }
    }
}
