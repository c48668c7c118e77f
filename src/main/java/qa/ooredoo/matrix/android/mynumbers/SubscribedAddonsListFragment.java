/*
 * Shows the add-ons a number is subscribed to in a non-scrolling list, and opens
 * AddonsListActivity with the remaining ones when the more button is pressed. setItems keeps the
 * full product list and hands only the subscribed products to the adapter. The button later
 * filters that same stored list for the unsubscribed products. The adapter is created in
 * onViewCreated, so setItems must be called after the view exists, and it must have run before the
 * button is tapped.
 */
package qa.ooredoo.matrix.android.mynumbers;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.leodroidcoder.genericadapter.OnRecyclerItemClickListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import qa.ooredoo.matrix.android.R;
import qa.ooredoo.matrix.android.injectors.ApplicationContextInjector;
import qa.ooredoo.selfcare.sdk.model.MatrixxProduct;

public class SubscribedAddonsListFragment extends AddonsListFragment {


    @BindView(R.id.addonsRV)
    RecyclerView addonsRV;

    MyNumbersAddonsAdapter myNumbersAddonsAdapter;

    @BindView(R.id.btnMoreAddons)
    LinearLayout btnMoreAddons;
    @BindView(R.id.txtMoreAddons)
    AppCompatTextView txtMoreAddons;
    /**
     * Holds the full, unfiltered list from the last setItems call. Both the visible rows and the
     * button's extra are derived from it.
     */
    private List<MatrixxProduct> allAddonsItems;

    public static SubscribedAddonsListFragment newInstance() {

        Bundle args = new Bundle();

        SubscribedAddonsListFragment fragment = new SubscribedAddonsListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Row taps are ignored; the empty listener exists only because the adapter's constructor
        // requires one.
        myNumbersAddonsAdapter = new MyNumbersAddonsAdapter(getActivity(), new OnRecyclerItemClickListener() {
            @Override
            public void onItemClick(int pos) {}
        });

        // Vertical scrolling is turned off for this list, and the layout manager uses the
        // application context rather than the activity.
        addonsRV.setLayoutManager(new LinearLayoutManager(ApplicationContextInjector.getApplicationContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        addonsRV.setAdapter(myNumbersAddonsAdapter);

        btnMoreAddons.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                Intent intent = new Intent(getActivity(), AddonsListActivity.class);
                // Passing false selects the unsubscribed products. The ArrayList built by
                // getSubscribedAddons is cast to Serializable so it can go into the intent. The
                // master and target subscribers are fields inherited from AddonsListFragment.
                intent.putExtra("extraAddonsArray", (Serializable) getSubscribedAddons(allAddonsItems, false));
                intent.putExtra("extraMsterMatrixSubsciber", masterMatrixxSubscriber);
                intent.putExtra("extraTargetMatrixSubsciber", targetMatrixxSubscriber);
                startActivity(intent);
            }
        });

    }

    @Override
    public void setItems(List<MatrixxProduct> items) {
        List<MatrixxProduct> subscribedAddons = getSubscribedAddons(items, true);
        allAddonsItems = items;
        myNumbersAddonsAdapter.setItems(subscribedAddons);
    }

    /**
     * Keeps the order of allItems and copies each product whose subscribed flag equals
     * subscribedVal. For example, flags [true, false, true] give items 0 and 2 when subscribedVal
     * is true, and item 1 when it is false. An empty input gives an empty list.
     */
    private List<MatrixxProduct> getSubscribedAddons(List<MatrixxProduct> allItems, boolean subscribedVal) {
        List<MatrixxProduct> items = new ArrayList<>();
        for (MatrixxProduct addonItem : allItems) {
            if (addonItem.getIsSubscribed() == subscribedVal)
                items.add(addonItem);
        }
        return items;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.my_numbers_subscriber_addons_list, container, false);
        // The returned Unbinder goes into the inherited unbinder field. Binding here fills
        // addonsRV, btnMoreAddons and txtMoreAddons before onViewCreated uses them.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

}
