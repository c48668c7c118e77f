/*
 * Lets the user build a custom plan from three slider-chosen segments and then submit it. When the
 * view is created, the fragment asks the presenter for the core plan. The presenter later calls
 * showAllSegements with the segment array, which puts a SliderFragment into content_frame and
 * stores every slider change in this fragment's fields. Clicking the build button sends the three
 * segment ids to the presenter. The success callback then hands the segments, total price and
 * child-SIM price to dataPasser and moves the stepper forward.
 */
package qa.ooredoo.matrix.android.newpurchasepath.buildplan.custombuild;

import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import qa.ooredoo.matrix.android.R;
import qa.ooredoo.matrix.android.SliderFragment;
import qa.ooredoo.matrix.android.newpurchasepath.NewPurchasePathFragment;
import qa.ooredoo.selfcare.sdk.model.MatrixxSegment;

public class CustomFlexiBuildPlanFragment extends NewPurchasePathFragment {

    /**
     * The three segment fields stay null until their slider first reports a change.
     */
    private MatrixxSegment dataSegement;
    private MatrixxSegment unitSegment;
    private MatrixxSegment iddSegement;
    /**
     * Holds the last total the slider reported; it is passed on unchanged after a successful add.
     */
    private float totalPrice;
    /**
     * Set by the presenter through onChildSimsPrice, and stays 0 if that callback never runs.
     */
    private float childSimsPrice;

    public static CustomFlexiBuildPlanFragment newInstance() {

        Bundle args = new Bundle();

        CustomFlexiBuildPlanFragment fragment = new CustomFlexiBuildPlanFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.pp_build_your_own_flexi_plan_layout;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        newPurchasePathPresenter.loadCorePlan();
    }


    @Override
    public void showAllSegements(MatrixxSegment[] matrixxSegments) {
        SliderFragment sliderFragment = SliderFragment.newInstance(matrixxSegments, null, false);
        sliderFragment.setOnSliderChangeListner(new SliderFragment.OnSliderChangeListner() {
            @Override
            public void onDataSliderChange(MatrixxSegment matrixxSegment) {
                dataSegement = matrixxSegment;
            }

            @Override
            public void onUnitSliderChange(MatrixxSegment matrixxSegment) {
                unitSegment = matrixxSegment;
            }

            @Override
            public void onIddSliderChange(MatrixxSegment matrixxSegment) {
                iddSegement = matrixxSegment;
            }

            @Override
            public void onTotalChange(float totalPrice) {
                CustomFlexiBuildPlanFragment.this.totalPrice = totalPrice;
            }
        });

        // replace swaps out any slider already in content_frame, so a repeated segment load shows
        // one slider rather than a stack of them.
        getFragmentManager().beginTransaction().replace(R.id.content_frame, sliderFragment, SliderFragment.class.getName()).commit();
    }

    @Override
    public void onChildSimsPrice(float price) {
        this.childSimsPrice = price;
    }

    @OnClick(R.id.btnBuildMyOwnPlan)
    public void onViewClicked() {
        // The segment ids fill the first three arguments and the fourth is empty, the reverse of
        // the pre-built screen, which sends only a product id.
        newPurchasePathPresenter.matrixxAddMainPlan(unitSegment.getId(), dataSegement.getId(), iddSegement.getId(), "");
    }

    @Override
    public void onMatrixxAddMainPlanSuccess(float price) {
        updateTransLimit(price);
        // Reads the values the slider listener stored most recently, so they reflect the slider
        // state when the add succeeds, not when the button was clicked.
        dataPasser.onBuildCustomPlan(unitSegment, dataSegement, iddSegement, totalPrice, childSimsPrice);
        getStepperListener().onClickNext();
    }
}
