/*
 * Shows pickup stores in a paged horizontal grid, lets the user pick one, and passes the chosen
 * store's name to the purchase flow. displayOoredooStores receives a store array, fills in each
 * store's distance from the position held by LocationFragment, sorts the stores nearest first and
 * hands them to StoresAdapter. A click in the adapter writes the chosen position into
 * selecteIndex, and the Next button reads it.
 */
package qa.ooredoo.matrix.android.newpurchasepath.delivery.storepickup;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import butterknife.BindView;
import butterknife.OnClick;

import com.leodroidcoder.genericadapter.OnRecyclerItemClickListener;
import com.libizo.CustomEditText;

import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;

import qa.ooredoo.matrix.android.R;
import qa.ooredoo.matrix.android.newpurchasepath.delivery.LocationFragment;
import qa.ooredoo.matrix.android.utils.Utils;
import qa.ooredoo.selfcare.sdk.model.OoredooStore;

public class StorePickupFragment extends LocationFragment {

    @BindView(R.id.storesRv)
    RecyclerView storesRv;

    @BindView(R.id.edtLocationAddress)
    CustomEditText edtLocationAddress;

    private StoresAdapter storesAdapter;

    /**
     * Position in the adapter's sorted list. -1 means nothing is chosen, and the Next button then
     * does nothing.
     */
    private int selecteIndex = -1;

    public static StorePickupFragment newInstance() {
        Bundle args = new Bundle();
        StorePickupFragment fragment = new StorePickupFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The adapter is built once per fragment instance in onCreate, and onViewCreated attaches
        // it to each newly created view.
        storesAdapter = new StoresAdapter(getActivity(), new OnRecyclerItemClickListener() {
            @Override
            public void onItemClick(int position) {
                selecteIndex = position;

            }
        });
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // PagerSnapHelper makes scrolling settle one page at a time. clipToPadding false lets
        // items draw into the padding area.
        SnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(storesRv);
        storesRv.setClipToPadding(false);
        // Five rows laid out horizontally, so positions 0 to 4 fill the first column top to bottom
        // before the next column starts.
        storesRv.setLayoutManager(new GridLayoutManager(getActivity(), 5, GridLayoutManager.HORIZONTAL, false));
        storesRv.setAdapter(storesAdapter);
        newPurchasePathPresenter.loadOoredooStores();
    }

    @OnClick({R.id.btnNext})
    public void onViewClicked() {
        if (selecteIndex < 0)
            return;
        // The store's name is recorded through dataPasser before the stepper moves on.
        dataPasser.onStorePickup(storesAdapter.getItem(selecteIndex).getName());
        getStepperListener().onClickNext();
    }

    @Override
    protected void displayLocationAddress(String address) {
        edtLocationAddress.setText(address);
    }

    @Override
    public void displayOoredooStores(OoredooStore[] ooredooStores) {
        for (int i = 0; i < ooredooStores.length; i++) {
            // Distance runs from myLatitude/myLongitude to each store's coordinates, which arrive
            // as strings and are parsed to doubles.
            ooredooStores[i].setDistance(Utils.calcDistance(myLatitude, myLongitude, Double.parseDouble(ooredooStores[i].getLatitude()), Double.parseDouble(ooredooStores[i].getLongitude())));
        }

        // Arrays.asList is backed by the array, so sorting the list reorders ooredooStores itself.
        // For distances 3.2, 0.8 and 1.5, the order becomes 0.8, 1.5, 3.2. An empty array passes
        // through, and the adapter gets an empty list.
        Collections.sort(Arrays.asList(ooredooStores), new Comparator<OoredooStore>() {
            @Override
            public int compare(OoredooStore o1, OoredooStore o2) {
                return Double.compare(o1.getDistance(), o2.getDistance());
            }
        });

        storesAdapter.setItems(Arrays.asList(ooredooStores), true);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.pp_store_pickup_fragment;
    }

    /**
     * Adds a bottom gap under every item except the last. The gap is given in dp and converted to
     * pixels for the screen density.
     */
    class SpacingItemDecoration extends RecyclerView.ItemDecoration {
        private int spacing;

        public SpacingItemDecoration(Context context, int padDp) {
            this.spacing = (int) TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, padDp, context.getResources().getDisplayMetrics());
        }

        @Override
        public final void getItemOffsets(Rect outRect, View view, RecyclerView parent,
                                         RecyclerView.State state) {

            // With 4 items, positions 0 to 2 get the gap and position 3 does not.
            if (parent.getChildAdapterPosition(view) != state.getItemCount() - 1) {
                outRect.bottom = spacing;
            }
        }
    }
}
