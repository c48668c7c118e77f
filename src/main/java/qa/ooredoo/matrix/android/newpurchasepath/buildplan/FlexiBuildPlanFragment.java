/*
 * Plan-building step that hosts one of two child fragments in content_frame_build_plan, chosen
 * each time the step is selected from the plan type on the current MatrixOrder. A custom-build
 * type loads CustomFlexiBuildPlanFragment, and any other value loads PreBuildFlexiPlansFragment.
 * The chosen child gets this step's StepperListener so its navigation reaches the same stepper.
 */
package qa.ooredoo.matrix.android.newpurchasepath.buildplan;

import android.os.Bundle;

import qa.ooredoo.matrix.android.R;
import qa.ooredoo.matrix.android.newpurchasepath.MatrixOrder;
import qa.ooredoo.matrix.android.newpurchasepath.NewPurchasePathFragment;
import qa.ooredoo.matrix.android.newpurchasepath.buildplan.custombuild.CustomFlexiBuildPlanFragment;
import qa.ooredoo.matrix.android.newpurchasepath.buildplan.prebuild.PreBuildFlexiPlansFragment;

public class FlexiBuildPlanFragment extends NewPurchasePathFragment  {


    public static FlexiBuildPlanFragment newInstance() {
        final Bundle args = new Bundle();
        final FlexiBuildPlanFragment flexiBuildPlanFragment = new FlexiBuildPlanFragment();
        flexiBuildPlanFragment.setArguments(args);
        return flexiBuildPlanFragment;
    }



    /**
     * getPlanType() must be non-null here because equalsIgnoreCase is called on it. The match
     * ignores case, so "FLEXICUSTOMBUILDPLAN" also takes the custom branch.
     */
    @Override
    public void onSelected() {
        final MatrixOrder matrixOrder = getMatrixOrder();

        if (matrixOrder.getPlanType().equalsIgnoreCase(FlexiPlanTypes.FLEXI_CUSTOM_BUILD_PLAN)) {

            final CustomFlexiBuildPlanFragment buildPlanFragment = CustomFlexiBuildPlanFragment.newInstance();
            buildPlanFragment.setStepperListener(getStepperListener());
            // replace removes whatever child is already in the frame, so selecting the step again
            // swaps the content rather than stacking fragments; the class name serves as the tag.
            getFragmentManager().beginTransaction()
                    .replace(R.id.content_frame_build_plan, buildPlanFragment,
                            CustomFlexiBuildPlanFragment.class.getName())
                    .commit();

        } else {

            final PreBuildFlexiPlansFragment preBuildFlexiPlansFragment = PreBuildFlexiPlansFragment.newInstance();
            preBuildFlexiPlansFragment.setStepperListener(getStepperListener());
            getFragmentManager().beginTransaction()
                    .replace(R.id.content_frame_build_plan, preBuildFlexiPlansFragment,
                            PreBuildFlexiPlansFragment.class.getName())
                    .commit();

        }
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.pp_build_plan_fragment;
    }
}
