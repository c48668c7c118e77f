/*
 * First step of the purchase stepper, where the user shapes a plan from three slider segments.
 * When the view is created, the presenter is asked to load the core plan. The presenter answers
 * through showAllSegements, which puts a slider fragment into the content frame and copies each
 * slider change into the segment fields and the total price. The Next button passes the chosen
 * segments' values, units and prices, plus the total and the child SIM price, to dataPasser, then
 * moves the stepper forward.
 */
package qa.ooredoo.matrix.android.purchasepath.stepone;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.stepstone.stepper.StepperLayout;
import com.stepstone.stepper.VerificationError;

import java.util.List;

import mehdi.sakout.fancybuttons.FancyButton;

import qa.ooredoo.matrix.android.R;
import qa.ooredoo.matrix.android.SliderFragment;
import qa.ooredoo.matrix.android.purchasepath.StepperFragment;
import qa.ooredoo.matrix.android.purchasepath.stepfive.MatrixxPurchasePathPaymentPresenter;
import qa.ooredoo.selfcare.sdk.model.Country;
import qa.ooredoo.selfcare.sdk.model.MatrixxSegment;

public class BuildPlanFragment extends StepperFragment implements BuildPlanContract.View {
    private static final String TAG = "BuildPlanFragment";

    /**
     * Null until the slider reports a change. Next does nothing while any of the three segment
     * fields is still null.
     */
    protected MatrixxSegment dataSegement;
    protected MatrixxSegment unitSegment;
    protected MatrixxSegment iddSegement;
    /**
     * Latest total reported by the slider. Stays 0 until the first onTotalChange.
     */
    protected float totalPrice;
    /**
     * Set by onChildSimsPrice. Stays 0 if that callback never runs, and is passed on as it is.
     */
    protected float childSimsPrice;
    @BindView(R.id.topView)
    LinearLayout topView;
    @BindView(R.id.btnNext)
    FancyButton btnNext;
    Unbinder unbinder;
    private MatrixxCorePlanPresenter presenter;
    private MatrixxPurchasePathPaymentPresenter presenter2;
    private Country[] countries;

    /**
     * The bundle is empty; the fragment still gets a non-null arguments object.
     */
    public static BuildPlanFragment newInstance() {
        Bundle args = new Bundle();
        BuildPlanFragment fragment = new BuildPlanFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built in onCreate, so one presenter serves every view this fragment creates. It holds
        // this fragment as its view.
        presenter = new MatrixxCorePlanPresenter(this, MatrixxPlanFetcher.newInstance());
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.build_plan_fragment, container, false);
        // Fills topView and btnNext from the new root. The returned unbinder is released in
        // onDestroyView.
        unbinder = ButterKnife.bind(this, root);
        btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Requires a choice on all three sliders since the last load.
                if (unitSegment != null &&
                        dataSegement != null &&
                        iddSegement != null) {
                    // Argument order is fixed: values for units, data and iddSegement; then their
                    // units in the same order; then their prices; then the total and the child SIM
                    // price. Swapping two arguments would mix up the segments.
                    dataPasser.onStepOneDataPass(unitSegment.getValue(),
                            dataSegement.getValue(),
                            iddSegement.getValue(),
                            unitSegment.getUnit(),
                            dataSegement.getUnit(),
                            iddSegement.getUnit(),
                            unitSegment.getPrice(),
                            dataSegement.getPrice(),
                            iddSegement.getPrice(),
                            totalPrice, childSimsPrice);
                    // Runs only after the selection has been passed on.
                    getStepperListener().onClickNext();
                }

            }
        });
        return root;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs on every view creation, so coming back to this step loads the segments again and
        // replaces the slider.
        presenter.loadCorePlan();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Overridden with an empty body, so the parent class's menu-visibility handling is not run.
     */
    @Override
    public void setMenuVisibility(final boolean visible) {

    }

    @Override
    public void onNextClicked(StepperLayout.OnNextClickedCallback callback) {
        // The stepper's own Next path always moves on; the selection checks live in btnNext's
        // listener.
        callback.goToNextStep();
    }

    @Override
    public void onBackClicked(StepperLayout.OnBackClickedCallback callback) {

    }

    @Override
    public void onCompleteClicked(StepperLayout.OnCompleteClickedCallback callback) {

    }

    /**
     * Returning null tells the stepper library that this step has no verification error.
     */
    @Override
    public VerificationError verifyStep() {
        return null;
    }

    @Override
    public void onSelected() {

    }

    @Override
    public void onError(@NonNull VerificationError error) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the view references bound in onCreateView once the views are destroyed.
        unbinder.unbind();
    }

    @Override
    public void showAllSegements(MatrixxSegment[] matrixxSegments) {
        SliderFragment sliderFragment = SliderFragment.newInstance(matrixxSegments, null, false);
        // Each slider callback overwrites its matching field, so Next always sends the latest
        // choices.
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
                BuildPlanFragment.this.totalPrice = totalPrice;
            }
        });
        // replace on content_frame swaps out a slider from an earlier load instead of adding a
        // second one.
        getFragmentManager().beginTransaction()
                .replace(R.id.content_frame, sliderFragment, "esim_logout")
                .commit();
        // The top section is shown only once the segments have arrived.
        topView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showDataSegements(List<MatrixxSegment> matrixxSegments) {

    }

    @Override
    public void showInternationalSegements(List<MatrixxSegment> matrixxSegments) {

    }

    @Override
    public void showUnitsSegements(List<MatrixxSegment> matrixxSegments) {

    }


    @Override
    public void onCountriesLoad(Country[] countries) {
        this.countries = countries;
    }

    @Override
    public void onChildSimsPrice(float childSimsPrice) {
        this.childSimsPrice = childSimsPrice;
    }

    private void setMonthlyBill() {

    }
}
