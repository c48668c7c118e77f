/*
 * Concrete step for choosing the primary number. It uses its own layout, reports the order's child
 * numbers as already taken and marks every request as master. Back jumps the stepper straight to
 * position 3.
 */
package qa.ooredoo.matrix.android.newpurchasepath.chooesnumbers;

import android.os.Bundle;

import com.stepstone.stepper.StepperLayout;

import java.util.List;

import qa.ooredoo.matrix.android.R;
import qa.ooredoo.selfcare.sdk.model.ETR;

public class SelectPrimaryNumberFragment extends SelectNumberFragment {

    public SelectPrimaryNumberFragment() {
    }


    //New instance
    public static SelectPrimaryNumberFragment newInstance() {
        Bundle args = new Bundle();
        SelectPrimaryNumberFragment fragment = new SelectPrimaryNumberFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onBackClicked(StepperLayout.OnBackClickedCallback callback) {
        getStepperListener().moveToPos(3);

    }

    @Override
    protected int getLayoutRes() {
        return R.layout.pp_select_primary_number_fragment;
    }

    @Override
    protected List<ETR> getChildNumbers() {
        // Child numbers come straight from the shared order, so they count as reserved in both
        // picker lists.
        return getMatrixOrder().getChildNumbers();
    }

    @Override
    protected boolean isMaster() {
        return true;
    }
}
