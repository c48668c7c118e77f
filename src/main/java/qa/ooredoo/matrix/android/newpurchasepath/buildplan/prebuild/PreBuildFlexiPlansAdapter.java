/*
 * Shows pre-built plan products in a RecyclerView, one card per product, each with its price and
 * up to three segment rows. onCreateViewHolder inflates the item layout and gives each holder the
 * adapter's click listener. onBind fills the card from the product and wires the select button to
 * report the holder's adapter position. The hosting fragment turns that position back into a
 * product with getItem.
 */
package qa.ooredoo.matrix.android.newpurchasepath.buildplan.prebuild;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.leodroidcoder.genericadapter.BaseViewHolder;
import com.leodroidcoder.genericadapter.GenericRecyclerViewAdapter;
import com.leodroidcoder.genericadapter.OnRecyclerItemClickListener;

import mehdi.sakout.fancybuttons.FancyButton;

import qa.ooredoo.matrix.android.R;
import qa.ooredoo.matrix.android.injectors.ApplicationContextInjector;
import qa.ooredoo.selfcare.sdk.model.MatrixxProduct;
import qa.ooredoo.selfcare.sdk.model.MatrixxSegment;

public class PreBuildFlexiPlansAdapter extends GenericRecyclerViewAdapter<MatrixxProduct, OnRecyclerItemClickListener, PreBuildFlexiPlansAdapter.PreBuildPlanFlexiViewHolder> {

    private static final String TAG = "TransactionHistoryAdapter";


    public PreBuildFlexiPlansAdapter(Context context, OnRecyclerItemClickListener listener) {
        super(context, listener);
    }


    @Override
    public PreBuildPlanFlexiViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Every card uses the same layout, so viewType is not consulted.
        return new PreBuildPlanFlexiViewHolder(inflate(R.layout.pp_fixed_shahry_flexi_item, parent), getListener());

    }


    /**
     * Holds the bound views for one card; the listener is kept in its own field so the select
     * button's click handler can reach it.
     */
    public class PreBuildPlanFlexiViewHolder extends BaseViewHolder<MatrixxProduct, OnRecyclerItemClickListener> implements View.OnClickListener {

        private OnRecyclerItemClickListener listener;
        @BindView(R.id.planPrice)
        TextView planPrice;
        @BindView(R.id.localUnits)
        TextView localUnits;
        @BindView(R.id.localUnitsValue)
        TextView localUnitsValue;
        @BindView(R.id.localData)
        TextView localData;
        @BindView(R.id.localDataValue)
        TextView localDataValue;
        @BindView(R.id.intMins)
        TextView intMins;
        @BindView(R.id.intMinsValue)
        TextView intMinsValue;
        @BindView(R.id.btn_select)
        FancyButton btn_select;

        public PreBuildPlanFlexiViewHolder(View itemView, OnRecyclerItemClickListener listener) {
            super(itemView, listener);
            this.listener = listener;
            ButterKnife.bind(this, itemView);


        }


        @Override
        public void onBind(MatrixxProduct item) {
            // price_value is a format resource filled with the product price, read through the
            // application context.
            planPrice.setText(ApplicationContextInjector.getApplicationContext().getString(R.string.price_value,item.getPrice()));

            MatrixxSegment[] environment = item.getMatrixxSegmentList();
            // With no segment array, the segment rows are cleared.
            if(environment==null) environment = new MatrixxSegment[0];

            // Segment rows are filled by position: index 0 goes to the units row, 1 to the data
            // row and 2 to the international-minutes row. Rows with no matching segment are
            // cleared.
            if(environment.length>0) {
                MatrixxSegment localeUnits = environment[0];
                localUnitsValue.setText(localeUnits.getName());
                // The *Value view gets the segment name, and the plain view gets the value and
                // display unit joined by a space. For example, value 10 and unit GB give "10 GB".
                localUnits.setText(localeUnits.getValue()+" "+localeUnits.getDisplayUnit());
            } else {
                localUnitsValue.setText("");
                localUnits.setText("");
            }

            if(environment.length>1) {
                MatrixxSegment matrixxSegment = environment[1];
                localDataValue.setText(matrixxSegment.getName());
                localData.setText(matrixxSegment.getValue()+" "+matrixxSegment.getDisplayUnit());
            } else {
                localDataValue.setText("");
                localData.setText("");
            }

            if(environment.length>2) {
                MatrixxSegment matrixxSegment = environment[2];
                intMinsValue.setText(matrixxSegment.getName());
                intMins.setText(matrixxSegment.getValue()+" "+matrixxSegment.getDisplayUnit());
            } else {
                intMinsValue.setText("");
                intMins.setText("");
            }
            // A new listener is set on every bind and replaces the previous one, so a recycled
            // holder reports the position of the item it now shows.
            btn_select.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onItemClick(getAdapterPosition());
                }
            });



        }

        @Override
        public void onClick(View view) {


        }
    }
}
