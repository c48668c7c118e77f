/*
 * Shows a segment array as a non-scrolling list of SubscriptionItem rows. The adapter is created
 * in onCreate, and childsRv is bound in onCreateView. setMatrixxSegments needs both, so call it
 * only after the view exists. Each call rebuilds the row list through fillItems, which turns every
 * segment into a label, an amount with its unit, an optional formatted price and an icon. It then
 * attaches the adapter. getSegmentName turns the three known segment codes into strings and gives
 * an empty label for any other code.
 */
package qa.ooredoo.matrix.android.summary.subscriptions;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.leodroidcoder.genericadapter.OnRecyclerItemClickListener;

import java.util.ArrayList;
import java.util.List;

import qa.ooredoo.matrix.android.BaseFragment;
import qa.ooredoo.matrix.android.R;
import qa.ooredoo.matrix.android.injectors.ApplicationContextInjector;
import qa.ooredoo.selfcare.sdk.model.MatrixxSegment;

public class NewMonthlyPlanSubscriptionsFragment extends BaseFragment {

    @BindView(R.id.childsRv)
    RecyclerView childsRv;
    private MatrixxSegment[] matrixxSegments;

    public MatrixxSegment[] getMatrixxSegments() {
        return matrixxSegments;
    }

    /**
     * Calling this before onCreate or onCreateView fails on the null adapter or RecyclerView. Each
     * call replaces every row and reattaches the adapter.
     */
    public void setMatrixxSegments(MatrixxSegment[] matrixxSegments) {
        this.matrixxSegments = matrixxSegments;
        usageChildsAdapter.setItems(fillItems());

        childsRv.setAdapter(usageChildsAdapter);
    }

    Unbinder unbinder;


    private NewMonthlyPlanSubscriptionsAdapter usageChildsAdapter;

    public static NewMonthlyPlanSubscriptionsFragment newInstance() {

        Bundle bundle = new Bundle();
        NewMonthlyPlanSubscriptionsFragment fragment = new NewMonthlyPlanSubscriptionsFragment();
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The row click listener is empty, so tapping a row has no effect.
        usageChildsAdapter = new NewMonthlyPlanSubscriptionsAdapter(ApplicationContextInjector.getApplicationContext(), new OnRecyclerItemClickListener() {
            @Override
            public void onItemClick(int position) {

            }
        });
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.new_monthly_plan_childs_fragment, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // With vertical scrolling turned off, the list lays out every row for the surrounding
        // layout instead of scrolling on its own.
        childsRv.setLayoutManager(new LinearLayoutManager(ApplicationContextInjector.getApplicationContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });


    }

    protected List<SubscriptionItem> fillItems() {
        List<SubscriptionItem> items = new ArrayList<>();
        SubscriptionItem item;
        // A null array fails here. An empty array yields an empty list.
        for (MatrixxSegment matrixxSegment : getMatrixxSegments()) {


             // The amount is displayTotal, a space and displayUnit, for example "10" and "GB" give
             // "10 GB". An empty price yields "" instead of a formatted price_value string.
             // getString requires the fragment to be attached.
             item = new SubscriptionItem(getSegmentName(matrixxSegment), matrixxSegment.getDisplayTotal().concat(" ").concat(matrixxSegment.getDisplayUnit()), !matrixxSegment.getPrice().isEmpty() ? getString(R.string.price_value, matrixxSegment.getPrice()) : "", "", getMatrixSegmentIcon(matrixxSegment.getSegment()));
            items.add(item);
        }
        return items;
    }

    private String getSegmentName(MatrixxSegment matrixxSegment){
        String segment = "";
        // A switch on a null code would throw. A code such as "Roaming" matches no case and keeps
        // the empty label.
        switch (matrixxSegment.getSegment()){
            case "Local_Units":
                segment =  getString(R.string.local_units);
                break;
            case "Local_Data":
                segment = getString(R.string.data);
                break;
            case "IDD":
                segment =  getString(R.string.idd_mins);
                break;

        }
        return segment;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinds the views bound in onCreateView, which set unbinder.
        unbinder.unbind();
    }
}
