/*
 * Feeds the grid of top-up denominations and keeps a single selection across all its rows. Every
 * view holder reads and writes the adapter's shared selectedPos. A tap redraws the old and new
 * selected rows, then reports the position to the listener, which is how the fragment learns what
 * was picked.
 */
package qa.ooredoo.matrix.android.wallet.topup;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.leodroidcoder.genericadapter.BaseViewHolder;
import com.leodroidcoder.genericadapter.GenericRecyclerViewAdapter;
import com.leodroidcoder.genericadapter.OnRecyclerItemClickListener;

import qa.ooredoo.matrix.android.R;
import qa.ooredoo.matrix.android.injectors.ApplicationContextInjector;
import qa.ooredoo.selfcare.sdk.model.MatrixxSegment;

public class WalletTopUpAdapter extends GenericRecyclerViewAdapter<MatrixxSegment, OnRecyclerItemClickListener, WalletTopUpAdapter.TopupDenominationViewHolder> {
    private static final String TAG = "TransactionHistoryAdapter";
    /**
     * -1 means no denomination is selected yet, so no row matches it and every row draws
     * unselected.
     */
    private int selectedPos = -1;

    public WalletTopUpAdapter(Context context, OnRecyclerItemClickListener listener) {
        super(context, listener);
    }

    @Override
    public TopupDenominationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each holder gets the adapter's listener so it can report taps itself, bypassing the base
        // class's click handling.
        return new TopupDenominationViewHolder(inflate(R.layout.wallet_topup_denomination_item, parent), getListener());
    }

    public class TopupDenominationViewHolder extends BaseViewHolder<MatrixxSegment, OnRecyclerItemClickListener> implements View.OnClickListener {
        @BindView(R.id.value)
        TextView value;
        @BindView(R.id.unit)
        TextView unit;
        @BindView(R.id.viewContainer)
        LinearLayout viewContainer;
        private OnRecyclerItemClickListener listener;

        public TopupDenominationViewHolder(View itemView, OnRecyclerItemClickListener listener) {
            super(itemView, listener);
            this.listener = listener;
            itemView.setOnClickListener(this);
            // Binding after setOnClickListener is fine here, because the listener is set on the
            // item view itself, not on a bound child view.
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onBind(MatrixxSegment matrixxSegment) {
            // Selection state is drawn on every bind, so a recycled row never keeps another
            // position's highlight; selected rows get the selected background plus red text, all
            // others the plain background and black text.
            viewContainer.setBackgroundResource(selectedPos == getAdapterPosition() ? R.drawable.denomination_rounded_bg_selected : R.drawable.denomination_rounded_bg);
            unit.setTextColor(selectedPos == getAdapterPosition() ? ContextCompat.getColor(ApplicationContextInjector.getApplicationContext(), R.color.red) : ContextCompat.getColor(ApplicationContextInjector.getApplicationContext(), R.color.black));
            value.setTextColor(selectedPos == getAdapterPosition() ? ContextCompat.getColor(ApplicationContextInjector.getApplicationContext(), R.color.red) : ContextCompat.getColor(ApplicationContextInjector.getApplicationContext(), R.color.black));
            // Only the value text is set per item; the unit view keeps whatever its layout defines
            // and only changes colour.
            value.setText(matrixxSegment.getValue());
        }

        @Override
        public void onClick(View view) {
            // Example: selectedPos is 2 and row 5 is tapped. Row 2 is redrawn unselected,
            // selectedPos becomes 5, then row 5 is redrawn highlighted. The listener is then told
            // position 5.
            notifyItemChanged(selectedPos);
            selectedPos = getAdapterPosition();
            notifyItemChanged(selectedPos);
            // getAdapterPosition is read again rather than reusing selectedPos; both give the same
            // value here, since nothing changes between the two reads.
            listener.onItemClick(getAdapterPosition());
        }
    }
}
