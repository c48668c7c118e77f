/*
 * Shows usage for the child subscriber picked from the inherited subscriber list. It fills the
 * local units, local data and IDD sections, then expands the section named by the requested
 * segment. newInstance stores the subscriber array and the segment in the arguments. displayUsage
 * sets matrixxSubscriber, and the three boost buttons wired in onViewCreated read that field.
 * Until a child subscriber has been found, taps on them do nothing.
 */
package qa.ooredoo.matrix.android.summary.child;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import qa.ooredoo.matrix.android.R;
import qa.ooredoo.matrix.android.summary.usage.UsageFragment;
import qa.ooredoo.selfcare.sdk.model.MatrixxSegment;
import qa.ooredoo.selfcare.sdk.model.MatrixxSubscriber;

public class UsageChildFragment extends UsageFragment {

    /**
     * These are the value, unit, container and boost-button views for the three segments; this
     * class itself touches only the three boost buttons.
     */
    @BindView(R.id.valueUnits)
    AppCompatTextView valueUnits;
    @BindView(R.id.unitUnits)
    AppCompatTextView unitUnits;
    @BindView(R.id.valueUnitsView)
    LinearLayout valueUnitsView;
    @BindView(R.id.btnRequestBoostUnits)
    LinearLayout btnRequestBoostUnits;
    @BindView(R.id.valueData)
    AppCompatTextView valueData;
    @BindView(R.id.unitData)
    AppCompatTextView unitData;
    @BindView(R.id.valueDataView)
    LinearLayout valueDataView;
    @BindView(R.id.btnRequestBoostData)
    LinearLayout btnRequestBoostData;
    @BindView(R.id.valueIdd)
    AppCompatTextView valueIdd;
    @BindView(R.id.unitIdd)
    AppCompatTextView unitIdd;
    @BindView(R.id.valueIddView)
    LinearLayout valueIddView;
    @BindView(R.id.btnRequestBoostIdd)
    LinearLayout btnRequestBoostIdd;

    /**
     * Passes the subscriber array, as a Serializable, and the segment name through the arguments
     * bundle, so both are kept when the fragment is recreated.
     */
    public static UsageChildFragment newInstance(MatrixxSubscriber[] matrixxSubscriber, String segement) {

        Bundle args = new Bundle();
        args.putSerializable("extraMatrixxSubscriber", matrixxSubscriber);
        args.putString("extraSegement", segement);
        UsageChildFragment fragment = new UsageChildFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void displayUsage(boolean isRequestPresents) {
        // Narrows the inherited list to the child subscriber with the parent's getChildSubscriber.
        // If there is no such subscriber or it has no main plan, nothing is filled and no section
        // is expanded.
        matrixxSubscriber = getChildSubscriber(matrixxSubscribers);
        if(matrixxSubscriber ==null){
            return;
        }
        if (matrixxSubscriber.getMatrixxMainPlan() == null) {
            return ;
        }
        // Each of the three segments is looked up by name and filled the same way. The first label
        // gets total plus display unit; for example, total 500 and unit Mins gives "500 Mins". The
        // second gets remaining in the allocated template for a subscriber-level segment,
        // otherwise in the up-to template. A missing segment leaves its labels unchanged.
        MatrixxSegment matrixxSegment = getSegmentbyName(matrixxSubscriber.getMatrixxMainPlan().getSegments(), "Local_Units");
        if (matrixxSegment != null) {
            reminingUnits.setText(matrixxSegment.getTotal().concat(" ").concat(matrixxSegment.getDisplayUnit()));

            String totalUnitText = matrixxSegment.getIsSubscriberLevel() ? getString(R.string.allocated_value, matrixxSegment.getRemaining(), matrixxSegment.getDisplayUnit()) : getString(R.string.up_to_value, matrixxSegment.getRemaining(), matrixxSegment.getDisplayUnit());

            totalUnits.setText(totalUnitText);
        }
        MatrixxSegment matrixxSegmentData = getSegmentbyName(matrixxSubscriber.getMatrixxMainPlan().getSegments(), "Local_Data");
        if (matrixxSegmentData != null) {
            remainingData.setText(matrixxSegmentData.getTotal().concat(" ").concat(matrixxSegmentData.getDisplayUnit()));
            String totalDataText = matrixxSegmentData.getIsSubscriberLevel() ? getString(R.string.allocated_value, matrixxSegmentData.getRemaining(), matrixxSegmentData.getDisplayUnit()) : getString(R.string.up_to_value, matrixxSegmentData.getRemaining(), matrixxSegmentData.getDisplayUnit());

            totalData.setText(totalDataText);
        }
        MatrixxSegment matrixxSegmentIdd = getSegmentbyName(matrixxSubscriber.getMatrixxMainPlan().getSegments(), "IDD");
        if (matrixxSegmentIdd != null) {
            remainingIdd.setText(matrixxSegmentIdd.getTotal().concat(" ").concat(matrixxSegmentIdd.getDisplayUnit()));
            String totalIddText = matrixxSegmentIdd.getIsSubscriberLevel() ? getString(R.string.allocated_value, matrixxSegmentIdd.getRemaining(), matrixxSegmentIdd.getDisplayUnit()) : getString(R.string.up_to_value, matrixxSegmentIdd.getRemaining(), matrixxSegmentIdd.getDisplayUnit());

            totalIdd.setText(totalIddText);
        }

        // Expand the section of the requested segment once the layout has settled
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The runnable fires half a second later and may run after the view is gone, so it
                // returns early on a null segment or layout. The segment is matched
                // case-insensitively against the same three names.
                if (segment == null || localMinsExpansionLayout == null) {
                    return;
                }
                if(segment.equalsIgnoreCase("Local_Units")) {
                    localMinsExpansionLayout.expand(true);
                }else if(segment.equalsIgnoreCase("Local_Data")) {
                    dataExpansionLayout.expand(true);
                }else if(segment.equalsIgnoreCase("IDD")) {
                    intExpansionLayout.expand(true);
                }
            }
        }, 500);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binding this fragment through ButterKnife resolves UsageChildFragment_ViewBinding, which
        // fills both these fields and the parent's. The unbinder is kept in the inherited field.
        View view = inflater.inflate(R.layout.digital_shahry_child_usage_fragment, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }



    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


        // Each boost button sends a MATRIXX_BOOST request for the child's number, naming its own
        // segment.
        btnRequestBoostUnits.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (matrixxSubscriber == null) {
                    return;
                }
                presenter.matrixxInitiateRequest(matrixxSubscriber.getMsisdn(),"MATRIXX_BOOST","","Local_Units","");

            }
        });

        btnRequestBoostData.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (matrixxSubscriber == null) {
                    return;
                }
                presenter.matrixxInitiateRequest(matrixxSubscriber.getMsisdn(),"MATRIXX_BOOST","","Local_Data","");

            }
        });

        btnRequestBoostIdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (matrixxSubscriber == null) {
                    return;
                }
                presenter.matrixxInitiateRequest(matrixxSubscriber.getMsisdn(),"MATRIXX_BOOST","","IDD","");

            }
        });

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


}
