/*
 * Lists subscribers in a recycler, each row showing number, alias and the remaining amount of one
 * chosen plan segment, with an optional trailing row for adding a number. getItemCount adds one
 * when addPlus is set, getItemViewType marks that extra last position as the add row, and
 * onCreateViewHolder picks the layout and holder by that type. Both holders report clicks to the
 * shared listener as the adapter position, so a click on the add row arrives as a position equal
 * to the number of subscribers.
 */
package qa.ooredoo.matrix.android.summary.manageallowances;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.leodroidcoder.genericadapter.BaseViewHolder;
import com.leodroidcoder.genericadapter.GenericRecyclerViewAdapter;
import com.leodroidcoder.genericadapter.OnRecyclerItemClickListener;

import qa.ooredoo.matrix.android.R;
import qa.ooredoo.matrix.android.injectors.ApplicationContextInjector;
import qa.ooredoo.selfcare.sdk.model.MatrixxMainPlan;
import qa.ooredoo.selfcare.sdk.model.MatrixxSegment;
import qa.ooredoo.selfcare.sdk.model.MatrixxSubscriber;
import qa.ooredoo.selfcare.sdk.model.MatrixxWallet;

public class NumbersAdapter extends GenericRecyclerViewAdapter<MatrixxSubscriber, OnRecyclerItemClickListener, BaseViewHolder<MatrixxSubscriber, OnRecyclerItemClickListener>> {
    private static final int ADD_SIM_TYPE = 0;
    private static final int NUMBER_TYPE = 1;
    int selectedPosition = -1;

    /**
     * Segment name whose remaining amount each row shows, matched ignoring case; the value
     * "wallet" can also be served from the plan's wallet when no segment matches.
     */
    private String segment;
    private boolean addPlus;

    public NumbersAdapter(Context context, String segment, boolean addPlus, OnRecyclerItemClickListener listener) {
        super(context, listener);
        this.segment = segment;
        this.addPlus = addPlus;
    }

    @Override
    public BaseViewHolder<MatrixxSubscriber, OnRecyclerItemClickListener> onCreateViewHolder(ViewGroup parent, int viewType) {

        if (viewType == ADD_SIM_TYPE) {
            return new AddNumberHolder(inflate(R.layout.add_number_item, parent), getListener());
        }

        return new NumberHolder(inflate(R.layout.manage_allowance_number_item, parent), getListener());
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
    }

    @Override
    public int getItemViewType(int position) {
        // the extra trailing row is the "add number" item
        if (position == getItems().size() && addPlus) {
            return ADD_SIM_TYPE;
        }
        return NUMBER_TYPE;
    }

    @Override
    public int getItemCount() {
        // With three subscribers and addPlus true this returns 4; positions 0 to 2 become number
        // rows and position 3 becomes the add row.
        if (!addPlus)
            return super.getItemCount();
        else
            return super.getItemCount() + 1;
    }

    public class NumberHolder extends BaseViewHolder<MatrixxSubscriber, OnRecyclerItemClickListener> {
        @BindView(com.libizo.R.id.icon)
        AppCompatImageView icon;
        @BindView(R.id.mobileNumber)
        TextView mobileNumber;
        @BindView(R.id.aliasName)
        TextView aliasName;
        @BindView(R.id.usage)
        TextView usage;

        public NumberHolder(View view, OnRecyclerItemClickListener listener) {
            super(view, listener);
            ButterKnife.bind(this, view);
            // With no listener, number rows get no click handler at all, while the add row always
            // registers one.
            if (listener != null) {
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.onItemClick(getAdapterPosition());
                    }
                });
            }
        }


        @Override
        public void onBind(MatrixxSubscriber item) {
            mobileNumber.setText(item.getMsisdn());
            aliasName.setText(item.getAliasName());

            if (item.getMatrixxMainPlan() != null) {
                MatrixxSegment segmentDetails = getSegmentbyName(item.getMatrixxMainPlan(), segment);
                if (segmentDetails != null) {
                    usage.setVisibility(View.VISIBLE);
                    // Text is remaining, a space, then display unit: remaining "10" with display
                    // unit "GB" shows "10 GB". For the wallet the unit is the qr_unit string.
                    usage.setText(segmentDetails.getRemaining().concat(" ").concat(segmentDetails.getDisplayUnit()));
                } else
                    usage.setVisibility(View.GONE);
            } else
                usage.setVisibility(View.GONE);
        }

    }

    /**
     * Returns the first plan segment whose name equals segmentName ignoring case. If none matches
     * and segmentName is "wallet", it builds a segment from the wallet's available amount and
     * subscriber-level flag, with qr_unit as both unit and display unit. Otherwise it returns
     * null.
     */
    private MatrixxSegment getSegmentbyName(MatrixxMainPlan planDetails, String segmentName) {
        MatrixxSegment segmentDetails=null;
        if (planDetails == null)
            return null;

        if (planDetails.getSegments() != null) {
            for (MatrixxSegment segment : planDetails.getSegments()) {
               if (segment.getSegment().equalsIgnoreCase(segmentName)) {
                    segmentDetails=segment;
                    break;
                }
            }
        }

        // the wallet is not a plan segment, so build one from the wallet balance
        MatrixxWallet wallet = planDetails.getMatrixxWallet();
        // A real segment named wallet takes precedence over the built one, because this only runs
        // when the loop found no match.
        if(segmentDetails==null&&wallet!=null&&"wallet".equalsIgnoreCase(segmentName)){
            segmentDetails=new MatrixxSegment();
            segmentDetails.setSegment("wallet");
            segmentDetails.setRemaining(wallet.getAvailableAmount());
            segmentDetails.setUnit(ApplicationContextInjector.getApplicationContext().getString(R.string.qr_unit));
            segmentDetails.setDisplayUnit(ApplicationContextInjector.getApplicationContext().getString(R.string.qr_unit));
            segmentDetails.setIsSubscriberLevel(wallet.getIsSubscriberLevel());
        }

        return segmentDetails;

    }

    public class AddNumberHolder extends BaseViewHolder<MatrixxSubscriber, OnRecyclerItemClickListener>
            implements View.OnClickListener {
        public AddNumberHolder(View view, OnRecyclerItemClickListener listener) {
            super(view, listener);
            view.setOnClickListener(this);
        }

        @Override
        public void onBind(MatrixxSubscriber item) {
        }

        /**
         * The add row reports its own adapter position, so the listener tells it apart by
         * comparing that position with the subscriber count.
         */
        @Override
        public void onClick(View view) {
            getListener().onItemClick(getAdapterPosition());
        }
    }
}
