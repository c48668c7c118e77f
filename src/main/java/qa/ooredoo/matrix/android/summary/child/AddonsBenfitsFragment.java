/*
 * Shows one add-on in detail: its external id, name and price, a non-scrolling list of its
 * segments, and Cancel and Subscribe buttons. newInstance stores the segment array and the product
 * in the arguments. onCreate reads them back and builds the segment adapter, onCreateView inflates
 * and binds the views, and onViewCreated fills them and wires the buttons. The buttons act only by
 * reporting to the BenfitCallback the host sets through setBenfitCallback; with no callback set,
 * taps are ignored.
 */
package qa.ooredoo.matrix.android.summary.child;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.leodroidcoder.genericadapter.OnRecyclerItemClickListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import mehdi.sakout.fancybuttons.FancyButton;

import qa.ooredoo.matrix.android.BaseFragment;
import qa.ooredoo.matrix.android.R;
import qa.ooredoo.matrix.android.injectors.ApplicationContextInjector;
import qa.ooredoo.selfcare.sdk.model.MatrixxProduct;
import qa.ooredoo.selfcare.sdk.model.MatrixxSegment;

public class AddonsBenfitsFragment extends BaseFragment {

    protected static final String EXTRA_MATRIXX_SEGEMENT = "extraMatrixSegement";
    protected static final String EXTRA_MATRIXX_PRODUCT = "extraMatrixProduct";
    @BindView(R.id.addonName)
    AppCompatTextView addonName;
    @BindView(R.id.addonDesc)
    TextView addonDesc;
    @BindView(R.id.price)
    AppCompatTextView price;
    @BindView(R.id.priceView)
    LinearLayout priceView;
    @BindView(R.id.benefitsAddonsRV)
    RecyclerView benefitsAddonsRV;
    @BindView(R.id.btnCancel)
    FancyButton btnCancel;
    @BindView(R.id.btnSubscribe)
    FancyButton btnSubscribe;
    private AddonsBenfitsAdapter addonsBenfitsAdapter;
    private MatrixxSegment[] matrixxSegment;
    private MatrixxProduct matrixxProduct;
    /**
     * Receiver of button taps supplied by the host; it may be null.
     */
    private BenfitCallback benfitCallback;

    /**
     * Kept so onDestroyView can clear the bound view fields.
     */
    protected Unbinder unbinder;

    public AddonsBenfitsFragment() {

    }

    /**
     * Both values are put in the arguments bundle as Serializable, so they survive the fragment
     * being re-created from its arguments.
     */
    public static AddonsBenfitsFragment newInstance(MatrixxSegment[] matrixxSegment, MatrixxProduct matrixxProduct) {

        Bundle bundle = new Bundle();
        bundle.putSerializable(EXTRA_MATRIXX_SEGEMENT, matrixxSegment);
        bundle.putSerializable(EXTRA_MATRIXX_PRODUCT, matrixxProduct);
        AddonsBenfitsFragment fragment = new AddonsBenfitsFragment();
        fragment.setArguments(bundle);
        return fragment;

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments must have been set by newInstance; the array and product are read once here
        // and kept for every later view creation.
        matrixxSegment = (MatrixxSegment[]) getArguments().getSerializable(EXTRA_MATRIXX_SEGEMENT);
        matrixxProduct = (MatrixxProduct) getArguments().getSerializable(EXTRA_MATRIXX_PRODUCT);
        // The item-click listener is empty, so tapping a segment row does nothing.
        addonsBenfitsAdapter = new AddonsBenfitsAdapter(ApplicationContextInjector.getApplicationContext(), new OnRecyclerItemClickListener() {
            @Override
            public void onItemClick(int pos) {

            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // getLayoutRes is protected, so a subclass can supply a different layout that has the same
        // view ids.
        View view = inflater.inflate(getLayoutRes(), container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        addonName.setText(matrixxProduct.getExternalId());
        addonDesc.setText(matrixxProduct.getName());
        // The price is formatted through the price_value string resource, with the product's price
        // as its argument.
        price.setText(getString(R.string.price_value, matrixxProduct.getPrice()));

        // The overridden layout manager stops the RecyclerView from scrolling vertically on its
        // own; the segment rows still lay out as a vertical list.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(ApplicationContextInjector.getApplicationContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };

        benefitsAddonsRV.setLayoutManager(linearLayoutManager);
        // Copying into an ArrayList gives the adapter its own growable list, instead of the
        // fixed-size view over the array that Arrays.asList returns.
        List<MatrixxSegment> matrixxSegments = new ArrayList<>(Arrays.asList(matrixxSegment));
        addonsBenfitsAdapter.setItems(matrixxSegments);
        benefitsAddonsRV.setAdapter(addonsBenfitsAdapter);
        intiUI();
    }

    protected int getLayoutRes() {
        return R.layout.addons_benefits_fragment;
    }

    /**
     * Each listener reads benfitCallback when tapped, not when wired, so a callback set after the
     * view exists is still used.
     */
    protected void intiUI() {
        btnSubscribe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (benfitCallback != null) {
                    benfitCallback.onSubscribeClick(matrixxProduct);
                }
            }
        });

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (benfitCallback != null) {
                    benfitCallback.onCancelClick();
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the view fields. The fragment's data and adapter outlive the view and
        // are reused on the next onCreateView.
        unbinder.unbind();
    }


    public BenfitCallback getBenfitCallback() {
        return benfitCallback;
    }

    public void setBenfitCallback(BenfitCallback benfitCallback) {
        this.benfitCallback = benfitCallback;
    }

    /**
     * Implemented by the host to act on the two buttons; Subscribe passes back the product this
     * fragment was created with.
     */
    public interface BenfitCallback {
        void onSubscribeClick(MatrixxProduct matrixxProduct);

        void onCancelClick();
    }

}
