/*
 * Shows a subscriber's core plan segments (local units, local data and IDD), the monthly price and
 * renewal date, and an optional pending-plan card, and it sends a core plan change request.
 * newInstance packs the core plan, pending plan and subscriber into the fragment arguments.
 * onCreate reads them into fields inherited from the base class, onCreateView binds the views, and
 * onViewCreated fills them through displaySubscriptions. update replaces the same three fields
 * from a UsageRefreshEvent and redraws. afterBoostOrChangeClick overrides a base class hook and
 * forwards the chosen segment ids and current totals to presenter.changeCorePlan.
 */
package qa.ooredoo.matrix.android.summary.subscriptions;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.github.florent37.expansionpanel.ExpansionLayout;

import java.util.Observable;

import mehdi.sakout.fancybuttons.FancyButton;

import qa.ooredoo.matrix.android.R;
import qa.ooredoo.matrix.android.events.UsageRefreshEvent;
import qa.ooredoo.matrix.android.summary.BoostChangePlanFragment;
import qa.ooredoo.selfcare.sdk.model.MatrixxMainPlan;
import qa.ooredoo.selfcare.sdk.model.MatrixxSegment;
import qa.ooredoo.selfcare.sdk.model.MatrixxSubscriber;

/**
 * The subscriptions fragment that has the core plan and IDD subscriptions.
 */
public class SubscriptionsFragment extends BoostChangePlanFragment {

    /**
     * newInstance and onCreate must use these same keys, or onCreate reads null for that plan or
     * subscriber.
     */
    private static final String EXTRA_MATRIX_ORIGNAL_CORE_PLAN =
            "extraMatrixxOrginalCorePlan";
    private static final String EXTRA_MATRIX_PENDING_PLAN =
            "extraPendingPlanMatrix";
    private static final String EXTRA_MATRIX_SUBSCRIBER = "extraSubscriberMatrixx";
    Unbinder unbinder;
    BuildPlanBottomDialogFragment addPhotoBottomDialogFragment;
    @BindView(R.id.btnChangePlan)
    FancyButton btnChangePlan;
    /**
     * These two ids come from the com.libizo resource space, not from the app's own R.
     */
    @BindView(com.libizo.R.id.icon)
    AppCompatImageView icon;
    @BindView(com.libizo.R.id.title)
    TextView title;
    @BindView(R.id.reminingUnits)
    TextView reminingUnits;
    @BindView(R.id.totalUnits)
    TextView totalUnits;
    @BindView(R.id.remainingData)
    TextView remainingData;
    @BindView(R.id.totalData)
    TextView totalData;
    @BindView(R.id.remainingIdd)
    TextView remainingIdd;
    @BindView(R.id.totalIdd)
    TextView totalIdd;
    @BindView(R.id.renewsOnDate)
    TextView renewsOnDate;
    @BindView(R.id.totalCorePlanMonthlyBill)
    TextView totalCorePlanMonthlyBill;
    @BindView(R.id.intHeaderIndicator)
    AppCompatImageView intHeaderIndicator;
    @BindView(R.id.intExpansionLayout)
    ExpansionLayout intExpansionLayout;
    @BindView(R.id.pendingPlanPrice)
    AppCompatTextView pendingPlanPrice;
    @BindView(R.id.pendingPlanCard)
    CardView pendingPlanCard;


    /**
     * Instantiates a new instance of the subscriptions fragment with the selected matrix segments.
     *
     * @param matrixxOrginalCorePlan the core plan matrix segments.
     * @param pendingPlanMatrix      the pending plan matrix segments
     * @param subscriber             the matrix subscriber.
     */
    public static SubscriptionsFragment newInstance(MatrixxMainPlan matrixxOrginalCorePlan,
                                                    MatrixxMainPlan pendingPlanMatrix,
                                                    MatrixxSubscriber subscriber) {
        // The values go into the argument Bundle so Android can re-create the fragment with the
        // same data. A null pending plan is stored as null and later hides the pending card.
        SubscriptionsFragment subscriptionsFragment = new SubscriptionsFragment();
        Bundle args = new Bundle();

        args.putSerializable(EXTRA_MATRIX_ORIGNAL_CORE_PLAN, matrixxOrginalCorePlan);
        args.putSerializable(EXTRA_MATRIX_PENDING_PLAN, pendingPlanMatrix);
        args.putSerializable(EXTRA_MATRIX_SUBSCRIBER, subscriber);

        subscriptionsFragment.setArguments(args);
        return subscriptionsFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The arguments are read without a null check, so this relies on the fragment having been
        // built through newInstance.
        corePlanMatrixx =
                (MatrixxMainPlan) getArguments().getSerializable(EXTRA_MATRIX_ORIGNAL_CORE_PLAN);
        pendingPlanMatrix =
                (MatrixxMainPlan) getArguments().getSerializable(EXTRA_MATRIX_PENDING_PLAN);
        matrixxSubscriber =
                (MatrixxSubscriber) getArguments().getSerializable(EXTRA_MATRIX_SUBSCRIBER);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.subscriptions_fragment, container, false);
        // The Unbinder is kept so onDestroyView can release the bound view fields.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This must run after the views are bound, which is why it is here and not in onCreate.
        displaySubscriptions();
        btnChangePlan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This only asks the presenter to load the core plan; the change request itself is
                // built in afterBoostOrChangeClick.
                presenter.loadMatrixCorePlan();
            }
        });
    }

    /**
     * Fills the views from the current fields and is run again after update. A view whose segment
     * is missing keeps its previous text, because nothing is cleared first.
     */
    private void displaySubscriptions() {
        // With no core plan, nothing is changed, and that includes the pending card's visibility.
        if (corePlanMatrixx == null)
            return;
        // The change button is hidden while a plan change is frozen.
        btnChangePlan.setVisibility(corePlanMatrixx.getPlanChangeFreezed() ? View.GONE : View.VISIBLE);
        if (corePlanMatrixx.getSegments() != null) {
            // Each segment is found by a fixed name. The row text is the display total, a space
            // and the display unit, so a total of "10" and a unit of "GB" give "10 GB".
            MatrixxSegment localUnitsSegment =
                    getSegmentbyName(corePlanMatrixx.getSegments(), "Local_Units");
            if (localUnitsSegment != null) {
                reminingUnits.setText(localUnitsSegment.getDisplayTotal()
                        .concat(" ").concat(localUnitsSegment.getDisplayUnit()));
                // The price line is only set when the segment has a non-empty price; otherwise the
                // old text stays.
                if (!TextUtils.isEmpty(localUnitsSegment.getPrice())) {
                    totalUnits.setText(getString(R.string.price_value, localUnitsSegment.getPrice()));
                }
            }

            MatrixxSegment localDataSegment =
                    getSegmentbyName(corePlanMatrixx.getSegments(), "Local_Data");
            if (localDataSegment != null) {
                remainingData.setText(localDataSegment.getDisplayTotal()
                        .concat(" ").concat(localDataSegment.getDisplayUnit()));
                if (!TextUtils.isEmpty(localDataSegment.getPrice())) {
                    totalData.setText(getString(R.string.price_value, localDataSegment.getPrice()));
                }
            }

            MatrixxSegment IDDSegment =
                    getSegmentbyName(corePlanMatrixx.getSegments(), "IDD");
            if (IDDSegment != null) {
                remainingIdd.setText(IDDSegment.getDisplayTotal()
                        .concat(" ").concat(IDDSegment.getDisplayUnit()));
                if (!TextUtils.isEmpty(IDDSegment.getPrice())) {
                    totalIdd.setText(getString(R.string.price_value, IDDSegment.getPrice()));
                }
            }

            // The monthly bill and renewal date are only set when the segment list exists.
            totalCorePlanMonthlyBill.setText(getString(R.string.price_value, corePlanMatrixx.getPrice()));
            renewsOnDate.setText(getString(R.string.renews_on_date, corePlanMatrixx.getRenewalDate()));
        }

        if (pendingPlanMatrix != null) {
            pendingPlanCard.setVisibility(View.VISIBLE);
            pendingPlanPrice.setText(getString(R.string.new_monthly_plan_xxx_qr, pendingPlanMatrix.getPrice()));
            // The child fragment is looked up by id in the inflated layout and used without a null
            // check, so the layout must contain it.
            NewMonthlyPlanSubscriptionsFragment newMonthlyPlanSubscriptionsFragment =
                    (NewMonthlyPlanSubscriptionsFragment) getChildFragmentManager().findFragmentById(R.id.newMonthlyPlanSubscriptionsFragment);
            newMonthlyPlanSubscriptionsFragment.setMatrixxSegments(pendingPlanMatrix.getSegments());
        } else {
            pendingPlanCard.setVisibility(View.GONE);
        }
    }

    /**
     * Builds the change request from the subscriber's msisdn and group id, the core plan's
     * resource id, and the ids of the chosen IDD, data and core plan segments. It then adds the
     * current plan's totals in the order local data, local units, IDD, passing null for any
     * segment that is missing. totalCost is not used.
     */
    @Override
    protected void afterBoostOrChangeClick(MatrixxSegment data, MatrixxSegment iddData, MatrixxSegment corePlanSegment
            , float totalCost) {
        MatrixxSegment localUnitsSegment =
                getSegmentbyName(corePlanMatrixx.getSegments(), "Local_Units");
        MatrixxSegment localDataSegment =
                getSegmentbyName(corePlanMatrixx.getSegments(), "Local_Data");
        MatrixxSegment IDDSegment =
                getSegmentbyName(corePlanMatrixx.getSegments(), "IDD");

        presenter.changeCorePlan(matrixxSubscriber.getMsisdn(), matrixxSubscriber.getGroupId(),
                corePlanMatrixx.getResourceId(), iddData.getId(),
                data.getId(), corePlanSegment.getId(), localDataSegment != null ?
                        localDataSegment.getTotal() : null, localUnitsSegment != null ? localUnitsSegment.getTotal() : null,
                IDDSegment != null ? IDDSegment.getTotal() : null);
    }

    /**
     * Paying with the wallet takes no action in this fragment.
     */
    @Override
    protected void afterPayWithWalletClick(MatrixxSegment data, MatrixxSegment iddData,
                                           MatrixxSegment corePlanSegment, float totalCost) {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields once the view is gone; the binding throws if it is unbound
        // a second time.
        unbinder.unbind();
    }

    @Override
    public void update(Observable observable, Object data) {
        // The observable must deliver a UsageRefreshEvent, because data is cast without a type
        // check.
        UsageRefreshEvent usageRefreshEvent = (UsageRefreshEvent) data;
        corePlanMatrixx = usageRefreshEvent.getMatrixxOrginalCorePlan();
        pendingPlanMatrix = usageRefreshEvent.getPendingPlanMatrix();
        matrixxSubscriber = usageRefreshEvent.getMatrixxSubscriber();
        // Redraws from the new values, using the same null rules as the first display.
        displaySubscriptions();
    }
}
