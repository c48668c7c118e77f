/*
 * Lists pre-built plans and submits the one the user selects. The adapter is created once in
 * onCreate. onViewCreated asks the presenter for the plans and attaches the adapter, and the
 * presenter delivers the plans through showMatrixxPreBuildPlans. Tapping a card records its
 * position and sends only that product's id to the presenter. On success the fragment forwards the
 * chosen product and the child-SIM price to dataPasser and moves the stepper forward.
 */
package qa.ooredoo.matrix.android.newpurchasepath.buildplan.prebuild;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.leodroidcoder.genericadapter.OnRecyclerItemClickListener;

import java.util.ArrayList;
import java.util.Arrays;

import qa.ooredoo.matrix.android.R;
import qa.ooredoo.matrix.android.injectors.ApplicationContextInjector;
import qa.ooredoo.matrix.android.newpurchasepath.NewPurchasePathFragment;
import qa.ooredoo.selfcare.sdk.model.MatrixxProduct;

public class PreBuildFlexiPlansFragment extends NewPurchasePathFragment {

    @BindView(R.id.preBuildPlansRv)
    RecyclerView preBuildPlansRv;
    private PreBuildFlexiPlansAdapter preBuildFlexiPlansAdapter;
    /**
     * -1 means no card has been tapped; while it stays negative, a successful add only updates the
     * limit.
     */
    private int selectedPlan = -1;
    /**
     * Set through onChildSimsPrice, and stays 0 if that callback never runs.
     */
    private float childSmiPrice;


    public static PreBuildFlexiPlansFragment newInstance() {

        Bundle args = new Bundle();

        PreBuildFlexiPlansFragment fragment = new PreBuildFlexiPlansFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        preBuildFlexiPlansAdapter = new PreBuildFlexiPlansAdapter(ApplicationContextInjector.getApplicationContext(), new OnRecyclerItemClickListener() {
            @Override
            public void onItemClick(int i) {
                selectedPlan = i;
                // Only the fourth argument, the product id, is filled; the three segment ids are
                // empty strings.
                newPurchasePathPresenter.matrixxAddMainPlan("","","",preBuildFlexiPlansAdapter.getItem(i).getId());
            }
        });
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        newPurchasePathPresenter.matrixxPreBuiltCorePlans();
        preBuildPlansRv.setAdapter(preBuildFlexiPlansAdapter);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.pp_pre_build_plans_fragment;
    }

    @Override
    public void showMatrixxPreBuildPlans(MatrixxProduct[] matrixxProducts) {
        // Arrays.asList gives a fixed-size list, so the products are copied into an ArrayList
        // before being passed to setItems.
        preBuildFlexiPlansAdapter.setItems(new ArrayList<>(Arrays.asList(matrixxProducts)),true);
    }

    @Override
    public void onMatrixxAddMainPlanSuccess(float price) {
        updateTransLimit(price);
        // updateTransLimit runs first, so the price is applied even when no card was tapped and
        // the hand-off is skipped.
        if(selectedPlan<0) return;
        // getItem looks up the product by the position recorded when the card was tapped.
        dataPasser.onPreBuildPlanSelected(preBuildFlexiPlansAdapter.getItem(selectedPlan),childSmiPrice);
        getStepperListener().onClickNext();
    }

    @Override
    public void onChildSimsPrice(float childSimsPrice) {
        this.childSmiPrice = childSimsPrice;
    }
}
