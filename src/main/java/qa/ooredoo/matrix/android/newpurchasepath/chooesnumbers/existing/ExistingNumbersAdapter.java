/*
 * Shows a list of Msisdn numbers as single-choice rows. The adapter keeps one chosen position in
 * itemSelected. A tap on a row or on its radio button stores that position and redraws every row,
 * so only the chosen row gets the selected background and a checked radio. The position is then
 * passed to the listener given at construction.
 */
package qa.ooredoo.matrix.android.newpurchasepath.chooesnumbers.existing;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.leodroidcoder.genericadapter.BaseViewHolder;
import com.leodroidcoder.genericadapter.GenericRecyclerViewAdapter;
import com.leodroidcoder.genericadapter.OnRecyclerItemClickListener;

import java.util.List;

import qa.ooredoo.matrix.android.R;
import qa.ooredoo.selfcare.sdk.model.Msisdn;

public class ExistingNumbersAdapter extends GenericRecyclerViewAdapter<Msisdn, OnRecyclerItemClickListener, ExistingNumbersAdapter.ExistingNumberViewHolder> {

    private static final String TAG = "TransactionHistoryAdapter";
    /**
     * Position of the chosen row, where -1 means no row is chosen.
     */
    private int itemSelected = -1;

    public ExistingNumbersAdapter(Context context, OnRecyclerItemClickListener listener) {
        super(context, listener);
    }

    @Override
    public ExistingNumberViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ExistingNumberViewHolder(inflate(R.layout.pp_choose_exsiting_number_item, parent), getListener());
    }

    @Override
    public void setItems(List<Msisdn> items) {
        // Resetting before super.setItems stops a position from the old list from highlighting a
        // different number in the new list.
        itemSelected = -1;
        super.setItems(items);
    }

    public class ExistingNumberViewHolder extends BaseViewHolder<Msisdn, OnRecyclerItemClickListener> implements View.OnClickListener {

        @BindView(R.id.number)
        TextView number;
        @BindView(R.id.numberType)
        TextView numberType;
        @BindView(R.id.radNumber)
        RadioButton radNumber;

        @BindView(R.id.root)
        LinearLayout root;
        private OnRecyclerItemClickListener listener;

        public ExistingNumberViewHolder(View itemView, OnRecyclerItemClickListener listener) {
            super(itemView, listener);
            this.listener = listener;
            itemView.setOnClickListener(this);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onBind(Msisdn item) {

            // The background and the radio state are set on every bind, in both branches, because
            // recycled holders would otherwise keep the look of an earlier row.
            if (getAdapterPosition() == itemSelected) {
                root.setBackgroundResource(R.drawable.denomination_rounded_bg_selected);
            } else {
                root.setBackgroundResource(R.drawable.denomination_rounded_bg);
            }

            number.setText(item.getMsisdn());
            numberType.setText(item.getDisplayType());

            // Clicks on the radio button go to the same handler, so tapping the button selects the
            // row just as tapping elsewhere in the row does.
            radNumber.setOnClickListener(this::onClick);

            radNumber.setChecked(getAdapterPosition() == itemSelected);

        }

        @Override
        public void onClick(View v) {

            // notifyDataSetChanged rebinds all rows so the previously chosen row loses its
            // highlight. For example, tapping the third row sets itemSelected to 2 and reports 2
            // to the listener.
            itemSelected = getAdapterPosition();

            notifyDataSetChanged();

            listener.onItemClick(itemSelected);
        }


    }
}
