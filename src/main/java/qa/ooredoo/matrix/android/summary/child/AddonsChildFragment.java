/*
 * Shows a subscriber's add-ons in two non-scrolling lists, those already subscribed and suggested
 * ones not yet subscribed, and opens a sliding panel with an add-on's details when a row is
 * tapped. onCreate reads the subscriber array from the arguments and picks one subscriber into the
 * inherited matrixxSubscriber field through getChildSubscriber. It then builds both adapters.
 * onViewCreated splits that subscriber's add-on products between the lists by their subscribed
 * flag. In the panel, Subscribe sends an initiate request through the inherited presenter and
 * collapses the panel, and Cancel only collapses it.
 */
package qa.ooredoo.matrix.android.summary.child;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import java.util.ArrayList;
import java.util.List;

import qa.ooredoo.matrix.android.R;
import qa.ooredoo.matrix.android.injectors.ApplicationContextInjector;
import qa.ooredoo.matrix.android.summary.BoostChangePlanFragment;
import qa.ooredoo.selfcare.sdk.model.MatrixxProduct;
import qa.ooredoo.selfcare.sdk.model.MatrixxSegment;
import qa.ooredoo.selfcare.sdk.model.MatrixxSubscriber;

public class AddonsChildFragment extends BoostChangePlanFragment {

    @BindView(R.id.subscribedAddonsRV)
    RecyclerView subscribedAddonsRV;
    @BindView(R.id.suggestionsAddonsRv)
    RecyclerView suggestionsAddonsRv;
    @BindView(R.id.sliding_layout)
    SlidingUpPanelLayout slidingLayout;
    private AddonsAdapter subscribedAddonsAdapter;
    private AddonsAdapter suggestionAddonsAdapter;
    /**
     * Holds the full array from the arguments; only the subscriber chosen from it feeds the lists.
     */
    private MatrixxSubscriber[] matrixxSubscribers;
    Unbinder unbinder;

    public AddonsChildFragment() {
    }

    public static AddonsChildFragment newInstance(MatrixxSubscriber[] matrixxSubscribers) {

        Bundle bundle = new Bundle();
        bundle.putSerializable("extraMatrixxSubscriber", matrixxSubscribers);
        AddonsChildFragment fragment = new AddonsChildFragment();
        fragment.setArguments(bundle);
        return fragment;

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This key must match the literal that newInstance writes.
        matrixxSubscribers = (MatrixxSubscriber[]) getArguments().getSerializable("extraMatrixxSubscriber");
        // The assigned field is inherited from BoostChangePlanFragment and is used later for the
        // product lists and the subscribe request.
        matrixxSubscriber = getChildSubscriber(matrixxSubscribers);
        subscribedAddonsAdapter = new AddonsAdapter(ApplicationContextInjector.getApplicationContext(), new AddonsAdapter.AddonsOnRecyclerItemClickListener() {
            @Override
            public void onMatrixxProductClick(MatrixxProduct matrixxProduct) {
                
            }

            @Override
            public void onItemClick(int pos) {
                // The tapped product is looked up by adapter position, and its segment array
                // becomes the detail list.
                showAddBenefits(subscribedAddonsAdapter.getItem(pos), subscribedAddonsAdapter.getItem(pos).getMatrixxSegmentList());
            }
        });

        suggestionAddonsAdapter = new AddonsAdapter(ApplicationContextInjector.getApplicationContext(), new AddonsAdapter.AddonsOnRecyclerItemClickListener() {
            @Override
            public void onMatrixxProductClick(MatrixxProduct matrixxProduct) {
                
            }

            @Override
            public void onItemClick(int pos) {
                // Same flow as the subscribed list, so suggested and subscribed add-ons open the
                // same detail panel.
                showAddBenefits(suggestionAddonsAdapter.getItem(pos), suggestionAddonsAdapter.getItem(pos).getMatrixxSegmentList());
            }
        });

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.addons_child_fragment, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


        // Both lists have vertical scrolling turned off, so neither RecyclerView scrolls on its
        // own.
        suggestionsAddonsRv.setLayoutManager(new LinearLayoutManager(ApplicationContextInjector.getApplicationContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });


        subscribedAddonsRV.setLayoutManager(new LinearLayoutManager(ApplicationContextInjector.getApplicationContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });


        subscribedAddonsRV.setAdapter(subscribedAddonsAdapter);
        suggestionsAddonsRv.setAdapter(suggestionAddonsAdapter);
        // The true/false split sends each product to one of the two lists, keeping the order of
        // the source array.
        subscribedAddonsAdapter.setItems(filterMatrixxProducts(true));
        suggestionAddonsAdapter.setItems(filterMatrixxProducts(false));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Always returns a list, never null, so both adapters get items even when the subscriber has
     * no add-ons.
     */
    private List<MatrixxProduct> filterMatrixxProducts(boolean isSubscribed) {
        List<MatrixxProduct> filterList = new ArrayList<>();
        MatrixxProduct[] matrixxPlanDetails = getMatrixxProducts();
        if (matrixxPlanDetails == null)
            return filterList;
        for (MatrixxProduct matrixxPlanDetail : matrixxPlanDetails) {
            // Example: products A (subscribed), B and C (not subscribed) give [A] for true and [B,
            // C] for false.
            if (matrixxPlanDetail.getIsSubscribed() == isSubscribed) {
                filterList.add(matrixxPlanDetail);
            }
        }
        return filterList;
    }


    /**
     * Walks from the subscriber to its add-ons to the product list and returns null at the first
     * missing link, so callers need only one null check.
     */
    private MatrixxProduct[] getMatrixxProducts() {
        if (matrixxSubscriber == null) {
            return null;
        }
        if (matrixxSubscriber.getMatrixxAddOns() == null) {
            return null;
        }
        if (matrixxSubscriber.getMatrixxAddOns().getMatrixxProductList() == null) {
            return null;
        }
        return matrixxSubscriber.getMatrixxAddOns().getMatrixxProductList();
    }

    private void showAddBenefits(MatrixxProduct matrixxProduct, MatrixxSegment[] matrixxSegments) {

        // Each tap builds a new detail fragment; the replace below swaps out any earlier one in
        // the panel.
        AddonsBenfitsFragment fragment = AddonsBenfitsFragment.newInstance(matrixxSegments, matrixxProduct);
        fragment.setBenfitCallback(new AddonsBenfitsFragment.BenfitCallback() {
            @Override
            public void onSubscribeClick(MatrixxProduct matrixxProduct) {
                // Sends the subscriber's MSISDN, the fixed type "MATRIXX_ADDONS", the product's id
                // and external id, and an empty last argument.
                presenter.matrixxInitiateRequest(matrixxSubscriber.getMsisdn(), "MATRIXX_ADDONS", matrixxProduct.getId(), matrixxProduct.getExternalId(), "");
                // The panel collapses right after the request is sent; collapsing here does not
                // depend on the request's outcome.
                slidingLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
            }

            @Override
            public void onCancelClick() {
                slidingLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
            }
        });
        // The detail fragment goes into the panel's content frame as a child fragment, under the
        // tag "esim_logout".
        getChildFragmentManager().beginTransaction().replace(R.id.content_frame_addons_benefits, fragment, "esim_logout").commit();
        // Expanding shows the panel; Subscribe and Cancel both return it to COLLAPSED.
        slidingLayout.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);
    }


    /**
     * Both boost and change callbacks overridden from BoostChangePlanFragment do nothing on this
     * screen.
     */
    @Override
    protected void afterBoostOrChangeClick(MatrixxSegment matrixxSegement1, MatrixxSegment matrixxSegment2, MatrixxSegment matrixxSegment3, float planRenewal) {

    }

    @Override
    protected void afterPayWithWalletClick(MatrixxSegment matrixxSegement1, MatrixxSegment matrixxSegment2, MatrixxSegment matrixxSegment3, float planRenewal) {

    }
}
