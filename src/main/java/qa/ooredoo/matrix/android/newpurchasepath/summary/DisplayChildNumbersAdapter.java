/*
 * Lists child numbers for the summary screen. Each row shows the number, a SIM price shared by
 * every row, and a price and type label chosen from the number's type code. The list and the
 * shared price are set at construction and held as given. Rows of type 722 also show an
 * outstanding bill line, which other rows keep hidden.
 */
package qa.ooredoo.matrix.android.newpurchasepath.summary;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import qa.ooredoo.matrix.android.R;
import qa.ooredoo.selfcare.sdk.model.ETR;

public class DisplayChildNumbersAdapter extends RecyclerView.Adapter<DisplayChildNumbersAdapter.DisplayChildNumberViewHolder> {
    private Context context;
    private List<ETR> childNumbersList;
    /**
     * One value shown in every row's SIM price, formatted through the price_value string.
     */
    private String childPriceValue;

    public DisplayChildNumbersAdapter(Context context, List<ETR> childNumbersList, String childPriceValue) {
        this.context = context;
        this.childNumbersList = childNumbersList;
        this.childPriceValue = childPriceValue;
    }

    @Override
    public DisplayChildNumberViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.display_child_number_item, parent, false);
        return new DisplayChildNumberViewHolder(view);
    }

    @Override
    public void onBindViewHolder(DisplayChildNumberViewHolder holder, int position) {
        ETR eTR = childNumbersList.get(position);
        holder.tv_childNumber.setText(childNumbersList.get(position).getMsisdn());
        holder.simchildPrice.setText(context.getString(R.string.price_value, childPriceValue));
        // Both outstanding bill views are hidden at the start of every bind, because a recycled
        // holder may come from a 722 row that showed them.
        holder.outstandingBill.setVisibility(View.GONE);
        holder.outStandingBillValue.setVisibility(View.GONE);
        // A number type outside these three cases leaves childPrice and the type label with
        // whatever an earlier bind wrote.
        switch (eTR.getNumberType()) {
            // free number
            case 720:
                // The price is shown as the literal 0.0, not the record's own price.
                holder.childPrice.setText(context.getString(R.string.price_value, "0.0"));
                holder.tvchildNumberType.setText(context.getString(R.string.free_number));
                break;
            // special number
            case 721:
                // Special numbers show the record's own price.
                holder.childPrice.setText(context.getString(R.string.price_value, childNumbersList.get(position).getPrice()));
                holder.tvchildNumberType.setText(context.getString(R.string.special_number));
                break;
            // migration to digital shahry
            case 722:
                holder.tvchildNumberType.setText(context.getString(R.string.migrate_to_digital_shahry));
                // For this type the record's price goes to the outstanding bill value, while
                // childPrice shows 0.0.
                holder.childPrice.setText(context.getString(R.string.price_value, "0.0"));
                holder.outstandingBill.setVisibility(View.VISIBLE);
                holder.outStandingBillValue.setVisibility(View.VISIBLE);
                holder.outStandingBillValue.setText(context.getString(R.string.price_value, childNumbersList.get(position).getPrice()));
        }
    }

    @Override
    public int getItemCount() {
        // The count follows the list passed in, which is stored by reference. Rows added to that
        // list appear only after the owner calls one of the adapter's notify methods.
        return childNumbersList.size();
    }


    public class DisplayChildNumberViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.tv_childNumber)
        TextView tv_childNumber;

        @BindView(R.id.childPrice)
        TextView childPrice;
        @BindView(R.id.tvchildNumberType)
        TextView tvchildNumberType;

        @BindView(R.id.simchildPrice)
        TextView simchildPrice;

        @BindView(R.id.outstandingBill)
        TextView outstandingBill;

        @BindView(R.id.outStandingBillValue)
        TextView outStandingBillValue;


        /**
         * ButterKnife.bind fills the six view fields as soon as the holder is built, before
         * onBindViewHolder runs.
         */
        public DisplayChildNumberViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        @Override
        public void onClick(View view) {

        }
    }
}
