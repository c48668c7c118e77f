/*
 * Slider fragment for a booster purchase. It carries the segment array and the current main plan
 * as arguments. After SliderFragment's own view setup, it changes the total label to the
 * total-amount string.
 */
package qa.ooredoo.matrix.android.summary.usage;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import qa.ooredoo.matrix.android.R;
import qa.ooredoo.matrix.android.SliderFragment;
import qa.ooredoo.selfcare.sdk.model.MatrixxMainPlan;
import qa.ooredoo.selfcare.sdk.model.MatrixxSegment;

public class BoosterSliderFragment extends SliderFragment {

    public static BoosterSliderFragment newInstance(MatrixxSegment[] matrixxSegments, MatrixxMainPlan matrixxCurrentMainPlanSummary) {
        Bundle args = new Bundle();
        // These keys match the ones BoosterBottomDialogFragment uses, so the same segments and
        // plan pass straight through to the slider.
        args.putSerializable("extraMatrixSegments", matrixxSegments);
        args.putSerializable("extraMatrixCorePlan", matrixxCurrentMainPlanSummary);
        BoosterSliderFragment fragment = new BoosterSliderFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after super.onViewCreated, so this text replaces whatever the base class set on the
        // label.
        totalMonthlyBillLabel.setText(R.string.total_amount);
    }

}
