/*
 * First purchase step. When its view is created it asks the presenter for the configurations; when
 * they arrive it forwards them through dataPasser and updates the transaction limit from
 * MAX_TRNX_LIMIT. Pressing either plan button records a static label, passes the matching
 * FlexiPlanTypes value to dataPasser and then advances the stepper.
 */
package qa.ooredoo.matrix.android.newpurchasepath.buildplan;

import android.os.Bundle;
import android.view.View;

import androidx.collection.ArrayMap;

import butterknife.OnClick;

import qa.ooredoo.matrix.android.R;
import qa.ooredoo.matrix.android.newpurchasepath.NewPurchasePathFragment;
import qa.ooredoo.matrix.android.utils.Utils;

public class SelectPlanTypeFragment extends NewPurchasePathFragment {

    /**
     * Static, so it is shared by every instance and outlives this fragment; it is empty until a
     * button is pressed, then holds "most_popular_plan" or "buy_own_plan".
     */
    public static String selectedPlanType = "";

    public static SelectPlanTypeFragment newInstance() {
        final Bundle args = new Bundle();
        final SelectPlanTypeFragment selectPlanTypeFragment = new SelectPlanTypeFragment();
        selectPlanTypeFragment.setArguments(args);
        return selectPlanTypeFragment;
    }

    @OnClick({R.id.btnPreBuiltPlan, R.id.btnBuildMyOwnPlan})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnPreBuiltPlan:
                selectedPlanType = "most_popular_plan";
                dataPasser.onSelectPlanType(FlexiPlanTypes.FLEXI_PRE_BUILD_PLAN);
                break;
            case R.id.btnBuildMyOwnPlan:
                selectedPlanType = "buy_own_plan";
                dataPasser.onSelectPlanType(FlexiPlanTypes.FLEXI_CUSTOM_BUILD_PLAN);
                break;
        }
        // Runs after either case, so the stepper moves on only after the plan type has been handed
        // to dataPasser.
        getStepperListener().onClickNext();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        newPurchasePathPresenter.matrixxConfiguration();
    }

    @Override
    public void onMatrixxConfigurations(ArrayMap<String, String> configurations) {
        // The full map goes to dataPasser before this step reads anything from it; only the
        // maximum transaction limit is used here.
        dataPasser.onMatrixxConfigurations(configurations);

        final float maxTransactionLimit = Utils.parseFloat(configurations.get(MatrixxConfigurationsKeys.MAX_TRNX_LIMIT));
        updateTransLimit(maxTransactionLimit);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.pp_select_flexi_plan_type_layout;
    }
}
