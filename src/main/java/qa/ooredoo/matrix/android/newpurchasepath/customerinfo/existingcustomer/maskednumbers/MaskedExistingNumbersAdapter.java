/*
 * RecyclerView adapter that shows each Msisdn as a button labelled with its number. Taps are
 * reported by adapter position to the OnRecyclerItemClickListener given at construction. The
 * generic base adapter holds the items. Each holder created here inflates pp_masked_number_item,
 * gets the adapter's listener and binds its button through Butter Knife.
 */
package qa.ooredoo.matrix.android.newpurchasepath.customerinfo.existingcustomer.maskednumbers;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.leodroidcoder.genericadapter.BaseViewHolder;
import com.leodroidcoder.genericadapter.GenericRecyclerViewAdapter;
import com.leodroidcoder.genericadapter.OnRecyclerItemClickListener;

import mehdi.sakout.fancybuttons.FancyButton;

import qa.ooredoo.matrix.android.R;
import qa.ooredoo.selfcare.sdk.model.Msisdn;

public class MaskedExistingNumbersAdapter extends GenericRecyclerViewAdapter<Msisdn, OnRecyclerItemClickListener, MaskedExistingNumbersAdapter.MaskedNumberViewHolder> {

    private static final String TAG = "TransactionHistoryAdapter";

    public MaskedExistingNumbersAdapter(Context context, OnRecyclerItemClickListener listener) {
        super(context, listener);
    }

    @Override
    public MaskedNumberViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new MaskedNumberViewHolder(inflate(R.layout.pp_masked_number_item, viewGroup), getListener());
    }

    public class MaskedNumberViewHolder extends BaseViewHolder<Msisdn, OnRecyclerItemClickListener> implements View.OnClickListener {
        @BindView(R.id.btnNumber)
        FancyButton btnNumber;

        private OnRecyclerItemClickListener listener;

        public MaskedNumberViewHolder(View itemView, OnRecyclerItemClickListener listener) {
            super(itemView, listener);
            this.listener = listener;
            itemView.setOnClickListener(this);
            // Binding fills btnNumber, which onBind writes to. It must run before the first
            // onBind.
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onBind(Msisdn number) {
            this.btnNumber.setText(number.getMsisdn());
            // The button gets the same handler as the row, so a tap on either one reports this
            // holder's position.
            this.btnNumber.setOnClickListener(this::onClick);
        }

        @Override
        public void onClick(View v) {
            // getAdapterPosition returns RecyclerView.NO_POSITION (-1) if the item was removed
            // before the click arrived. The listener receives that value unchanged.
            listener.onItemClick(getAdapterPosition());
        }

    }

}
